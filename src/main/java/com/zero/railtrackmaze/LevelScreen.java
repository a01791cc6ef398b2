/*
 * Shows a scrolling level-select list and starts the chosen level. The constructor fills the
 * static position list with button centres, registers the touch handler and pauses the train
 * sound. render then draws the background, the sliding menu image and one unlocked or locked
 * button per position, and advances any fling glide. The vertical offset y is static and shared by
 * render, the touch handler and every instance, so the scroll position outlives the screen object.
 * Tapping an unlocked button, the home box or the back key sets GamePlay's static flags and
 * switches to a new GamePlay, while editor mode lets a tap move a chosen button instead.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.Date;

public class LevelScreen implements Screen {
	private OrthographicCamera camera;
	MainlevelPage mainlevel;

	/**
	 * Rebuilt by each constructor, so buttons moved in editor mode keep their new place only until
	 * the next LevelScreen is built.
	 */
	public static ArrayList<Myvector> position; 
	public static float screenh, screenw;
	private int counter ,cur_x, cur_y;
	/**
	 * xdraw and xdraw1 are slide-in offsets, lx and ly the last touch point in virtual
	 * coordinates, acc the current glide step and vel the speed measured on release.
	 */
	private float xdraw, xdraw1, lx, ly, acc,vel;
	/**
	 * Added to every button's Y when drawing and hit-testing; the constructor never resets it, so
	 * scrolling is kept between visits.
	 */
	public static float y;
	private boolean iseditor = false;
	private boolean set,move;
	private int k = 0;
	
	/**
	 * Sets the scroll range through getlimit, which allows 22.25 screen heights of travel.
	 */
	private float  noOfimage = 23.25f;
	/**
	 * i_vel means the glide is speeding up and d_vel that it is slowing down; start_up and
	 * start_down choose the glide direction.
	 */
	public static boolean i_vel = false, d_vel = false ;
	public static boolean start_up = false, start_down = false ;
	private long time_up, time_down;
	private Date date ;
	
	private MyGdxGame stGame;
	
	 /**
	  * render polls the back key only after show has set this.
	  */
	 private boolean isBackButtonActive;
	 
	public LevelScreen(MyGdxGame stGame) {
		this.stGame=stGame;
		// Unlocked buttons start 800 units to the left and slide in.
		xdraw1 = -800;
		position = new ArrayList<Myvector>();
		addPosition();
		
		screenw = MyGdxGame.screenW;
		screenh = MyGdxGame.screenH;
		xdraw = -500;

		camera = new OrthographicCamera();
		camera.setToOrtho(false, screenw, screenh);
		Images.movingtrain.setLooping(false);
		Images.movingtrain.pause();
		
		Touch();
	}

	/**
	 * Adds 110 centres, all at x 380, with y from 150 to 11050 in steps of 100; index i is level i
	 * + 1.
	 */
	private void addPosition() {
		position.add(new Myvector(380, 150));
		position.add(new Myvector(380, 250));
		position.add(new Myvector(380, 350));
		position.add(new Myvector(380, 450));
		position.add(new Myvector(380, 550));
		position.add(new Myvector(380, 650));
		position.add(new Myvector(380, 750));
		position.add(new Myvector(380, 850));
		position.add(new Myvector(380, 950));
		position.add(new Myvector(380, 1050));
		position.add(new Myvector(380, 1150));
		position.add(new Myvector(380, 1250));
		position.add(new Myvector(380, 1350));
		position.add(new Myvector(380, 1450));
		position.add(new Myvector(380, 1550));
		position.add(new Myvector(380, 1650));
		position.add(new Myvector(380, 1750));
		position.add(new Myvector(380, 1850));
		position.add(new Myvector(380, 1950));
		position.add(new Myvector(380, 2050));
		position.add(new Myvector(380, 2150));
		position.add(new Myvector(380, 2250));
		position.add(new Myvector(380, 2350));
		position.add(new Myvector(380, 2450));
		position.add(new Myvector(380, 2550));
		position.add(new Myvector(380, 2650));
		position.add(new Myvector(380, 2750));
		position.add(new Myvector(380, 2850));
		position.add(new Myvector(380, 2950));
		position.add(new Myvector(380, 3050));
		position.add(new Myvector(380, 3150));
		position.add(new Myvector(380, 3250));
		position.add(new Myvector(380, 3350));
		position.add(new Myvector(380, 3450));
		position.add(new Myvector(380, 3550));
		position.add(new Myvector(380, 3650));
		position.add(new Myvector(380, 3750));
		position.add(new Myvector(380, 3850));
		position.add(new Myvector(380, 3950));
		position.add(new Myvector(380, 4050));
		position.add(new Myvector(380, 4150));
		position.add(new Myvector(380, 4250));
		position.add(new Myvector(380, 4350));
		position.add(new Myvector(380, 4450));
		position.add(new Myvector(380, 4550));
		position.add(new Myvector(380, 4650));
		position.add(new Myvector(380, 4750));
		position.add(new Myvector(380, 4850));
		position.add(new Myvector(380, 4950));
		position.add(new Myvector(380, 5050));
		position.add(new Myvector(380, 5150));
		position.add(new Myvector(380, 5250));
		position.add(new Myvector(380, 5350));
		position.add(new Myvector(380, 5450));
		position.add(new Myvector(380, 5550));
		position.add(new Myvector(380, 5650));
		position.add(new Myvector(380, 5750));
		position.add(new Myvector(380, 5850));
		position.add(new Myvector(380, 5950));
		position.add(new Myvector(380, 6050));
		position.add(new Myvector(380, 6150));
		position.add(new Myvector(380, 6250));
		position.add(new Myvector(380, 6350));
		position.add(new Myvector(380, 6450));
		position.add(new Myvector(380, 6550));
		position.add(new Myvector(380, 6650));
		position.add(new Myvector(380, 6750));
		position.add(new Myvector(380, 6850));
		position.add(new Myvector(380, 6950));
		position.add(new Myvector(380, 7050));
		position.add(new Myvector(380, 7150));
		position.add(new Myvector(380, 7250));
		position.add(new Myvector(380, 7350));
		position.add(new Myvector(380, 7450));
		position.add(new Myvector(380, 7550));
		position.add(new Myvector(380, 7650));
		position.add(new Myvector(380, 7750));
		position.add(new Myvector(380, 7850));
		position.add(new Myvector(380, 7950));
		position.add(new Myvector(380, 8050));
		position.add(new Myvector(380, 8150));
		position.add(new Myvector(380, 8250));
		position.add(new Myvector(380, 8350));
		position.add(new Myvector(380, 8450));
		position.add(new Myvector(380, 8550));
		position.add(new Myvector(380, 8650));
		position.add(new Myvector(380, 8750));
		position.add(new Myvector(380, 8850));
		position.add(new Myvector(380, 8950));
		position.add(new Myvector(380, 9050));
		position.add(new Myvector(380, 9150));
		position.add(new Myvector(380, 9250));
		position.add(new Myvector(380, 9350));
		position.add(new Myvector(380, 9450));
		position.add(new Myvector(380, 9550));
		position.add(new Myvector(380, 9650));
		position.add(new Myvector(380, 9750));
		position.add(new Myvector(380, 9850));
		position.add(new Myvector(380, 9950));
		position.add(new Myvector(380, 10050));
		position.add(new Myvector(380, 10150));
		position.add(new Myvector(380, 10250));
		position.add(new Myvector(380, 10350));
		position.add(new Myvector(380, 10450));
		position.add(new Myvector(380, 10550));
		position.add(new Myvector(380, 10650));
		position.add(new Myvector(380, 10750));
		position.add(new Myvector(380, 10850));
		position.add(new Myvector(380, 10950));
		position.add(new Myvector(380, 11050));
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		stGame.batch.setProjectionMatrix(camera.combined);

		stGame.batch.begin();
		stGame.batch.draw(Images.homebg, 0, 0);
		// The menu image moves 20 per frame: from -500 it reaches 60 after 28 frames and stops
		// there, so it is drawn at x 40.
		if (xdraw < 50) {
			xdraw += 20;
		}
		stGame.batch.draw(Images.mainmenu, xdraw - 20, 180);

		counter++;

		if (counter == 361)
			counter = 0;
		
		for (int i = 0; i < position.size(); i++) {
			if (i < MyGdxGame.gameLevel) {
				// This step sits inside the loop, so it runs once per unlocked button each frame,
				// and the slide is faster when more levels are unlocked.
				if (xdraw1 < 0) {
					xdraw1 += GamePlay.uispeed;
				}
				stGame.batch.draw(
						Images.unlock,
						position.get(i).X - (Images.unlock.getWidth() / 2) + xdraw1,
						y + position.get(i).Y - (Images.unlock.getHeight() / 2),
						465, 78);
				// Each digit is drawn on its own at a fixed offset: level 42 (i = 41) draws "4" at
				// +15 and "2" at +30, and level 105 draws "1", "0", "5" at 0, 22 and 40.
				if (i < 9) {
					Images.headerfont26.draw(stGame.batch, (i + 1) + "",
							xdraw1 + (position.get(i).X + 20), y + position.get(i).Y
									+ (20));
				} else if (i >= 9 && i < 99) {
					
					Images.headerfont26.draw(
							stGame.batch, ((i + 1) / 10) + "", xdraw1 + position.get(i).X + (15),
							y + position.get(i).Y + (20));
					
					Images.headerfont26.draw(
							stGame.batch, ((i + 1) % 10) + "", xdraw1 + position.get(i).X + (30),
							y + position.get(i).Y + (20));
				} else if (i >= 99 && i < 998) {
					Images.headerfont26.draw(
							stGame.batch, (((i + 1) / 100)) + "", xdraw1 +
							position.get(i).X , y
									+ position.get(i).Y + (20));
					Images.headerfont26.draw(
							stGame.batch, (((i + 1) % 100)/10) + "", xdraw1 + position.get(i).X + (22),
							y + position.get(i).Y + (20));
					Images.headerfont26.draw(
							stGame.batch, (((i + 1) % 100)%10) + "", xdraw1 + position.get(i).X + (40),
							y + position.get(i).Y + (20));
				}
			} else {
					// Locked buttons show no level number.
					stGame.batch.draw(Images.levellock, xdraw1 +
						position.get(i).X - (Images.levellock.getWidth() / 2),
						y + position.get(i).Y - (Images.levellock.getHeight() / 2),
						460, 78);

			}

		}

		// Shows the index k of the button that editor taps will move.
		if (iseditor) {
			Images.headerfont26.draw(stGame.batch,
					k+"", 240, 735);
		}
			
			stGame.batch.end();
			// The back key is polled every frame, not delivered as an event.
			if (isBackButtonActive)
			{
				if (Gdx.input.isKeyPressed(Keys.BACK))
				{
					GamePlay.bak=true;
					GamePlay.isPageLevel=false;
					GamePlay.isMainLevel=true;
					stGame.setScreen(new GamePlay(stGame));
				}
			}

			// acc grows by screenh * 0.00125 per frame until it passes vel, then shrinks until it
			// drops below zero, which ends the glide; y moves screenh * acc / 400 per frame. With
			// screenh 800 and vel 20, acc rises for 21 frames and falls for 22.
			if (start_up) {
				if (i_vel)
					acc = (float) (acc + screenh * 0.00125);
				if (d_vel)
					acc = (float) (acc - screenh * 0.00125);
				if (acc > vel) {
					i_vel = false;
					d_vel = true;
				}
				if (acc < 0) {
					d_vel = false;
					start_up = false;
					acc = 0;
				}
				// Lowering y reveals higher levels, and the glide stops at -getlimit().
				if (y > -getlimit()) {
					y = y - (screenh * Math.abs(acc * 2 / 800));
					
				} else
					y = -getlimit();

			}
			
			if (start_down ) {
				if (i_vel)
					acc = (float) (acc + screenh * 0.00125);
				if (d_vel)
					acc = (float) (acc - screenh * 0.00125);
				if (acc > vel) {
					i_vel = false;
					d_vel = true;
				}
				if (acc < 0) {
					d_vel = false;
					start_down = false;
					acc = 0;
				}
				// This test means y < 0, so the downward glide stops at 0, the unscrolled
				// position.
				if (getlimit() + y < getlimit()) {
					y = y + (screenh * Math.abs(acc * 2 / 800));

				} else
					y = 0;

			}
		
	}

	/**
	 * Replaces any earlier input processor; the constructor calls this.
	 */
	public void Touch() {
		Gdx.input.setInputProcessor(new InputAdapter() {

			@Override
			public boolean touchDown(int x, int y, int pointer, int button) {
				// Map screen coordinates onto the 800x480 virtual screen
				cur_x = x * MyGdxGame.screenW / Gdx.graphics.getWidth();
	             // Input y counts down from the top while drawing counts up from the bottom, hence
	             // the flip.
	             cur_y = MyGdxGame.screenH - y * MyGdxGame.screenH / Gdx.graphics.getHeight();
	             // Tap area of the home button.
	             Rectangle home=new Rectangle(40, 200, 75, 75);
					if(home.contains(cur_x, cur_y))
						{
							if(GamePlay.soundOn)
							{
								Images.click.stop();
								Images.click.play();
							}
							
							GamePlay.isPageLevel=false;
							GamePlay.isMainLevel=true;
							stGame.setScreen(new GamePlay(stGame));
						}
				// In editor mode the box at the left edge raises k up to the last index, the box
				// at x 460 lowers it down to 0, and any other tap arms set so touchUp can move
				// button k.
				if (iseditor) {
					if (new Rectangle(0, 780,
							30,
							30).contains(cur_x,cur_y)) {
							k++;
							if(k>=position.size())
								k=position.size()-1;
					} else if (new Rectangle(460, 780,
								30,
								30).contains(cur_x,cur_y)) {
						k--;	
						if(k<=0)
								k=0;
					}else  
						set=true;
				}
				
				date = new Date();
				// Restarts the glide step and records the press time used for the release speed.
				acc = 0;
				time_down = date.getTime();
				move=false;
				return false;
			}

			@Override
			public boolean touchDragged(int x, int y, int pointer) {
				
				lx = x * MyGdxGame.screenW / Gdx.graphics.getWidth();
				ly = MyGdxGame.screenH - y * MyGdxGame.screenH / Gdx.graphics.getHeight();
				move=true;
				// Distance is measured from the press point, not the previous drag event, so once
				// past 3% of screenh every drag event moves y by screenh * .009375 (7.5 when
				// screenh is 800).
				if (ly - cur_y < (-screenh * .03)) {
					// The bound is checked before stepping, so y can pass -getlimit() by up to one
					// step.
					if (LevelScreen.y > -getlimit() )
						LevelScreen.y = (float) (LevelScreen.y - (screenh * .009375));
				}
				if (ly - cur_y > (screenh * .03)) {
					if (getlimit() + LevelScreen.y < getlimit())
						LevelScreen.y = (float) (LevelScreen.y + (screenh * .009375));
				}
              
				return false;
			}

			@Override
			public boolean touchUp(int x, int y, int pointer, int button) {
		
				lx = x * MyGdxGame.screenW / Gdx.graphics.getWidth();
				ly = MyGdxGame.screenH - y * MyGdxGame.screenH / Gdx.graphics.getHeight();
				if(iseditor)
				{	
					// Only a still tap moves the button; subtracting y turns the screen point into
					// list coordinates.
					if(set&&!move)
					{
						set=false;
						position.get(k).X=lx;
						position.get(k).Y=-LevelScreen.y+ly;
					}
				}
				date = new Date();
				time_up = date.getTime();
				// Units per millisecond, times 10. A release in the same millisecond as the press
				// counts as one millisecond, so vel stays finite and the fling can end.
				vel = Math.abs((ly - cur_y )/ Math.max(1, time_up - time_down)) * 10;
				// A release within 0.625% of screenh of the press point counts as a tap even after
				// drag events.
				if (ly - cur_y >= (-screenh * .00625) && ly - cur_y <= (screenh * .00625))
					move=false;
			
				// The threshold is screenh / 64. Moving 100 units in 50 ms gives vel 20, which
				// starts a glide when screenh is 800 (threshold 12.5).
				if (vel >= ((screenh * .25)/16)) {
					move=true;
					// Moving the finger down starts start_up, which lowers y so the list follows
					// the finger.
					if (ly - cur_y < (-screenh * .03)) {
						start_up = true;
						i_vel = true;
						start_down=false;
					}
					if (ly - cur_y > (screenh * .03)) {
						start_down=true;
						start_up=false;
						i_vel = true;
					}
				
				}
				// Only a tap selects a button; a drag or fling never does.
				if(!move){
				for (int i = 0; i < position.size(); i++) {
					     // As wide as the 465-wide drawn button, but without the xdraw1 slide
					     // offset.
					     Rectangle hitZone = new Rectangle(position.get(i).X - (Images.unlock.getWidth() / 2),
			    			 LevelScreen.y + position.get(i).Y - (Images.unlock.getHeight() / 2),
								465,
								78);
			            if(hitZone.contains(lx,ly))
			         	{	
			            	// This guard covers the whole inner if, so editor taps never start a
			            	// level.
			            	if(!iseditor)
			         		if (i < MyGdxGame.gameLevel) {
			         			if(GamePlay.soundOn)
								{
									Images.click.stop();
									Images.click.play();
								}
			         		// Level numbers are one-based, while button indices start at 0.
			         		GamePlay.levelno = i + 1;
			        			GamePlay.isPageLevel=false;
			        			GamePlay.isGameplay = true;
			        			GamePlay.isHomepage=false;
			        			GamePlay.isMainLevel=false;
			        			GamePlay.resetGame=true;
			        			stGame.setScreen(new GamePlay(stGame));
			        			
				             }
			         	}
				}
				
			}
				return false;
			}
		});
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		// Back handling starts only once the screen is shown.
		setBackButtonActive(true);
	}
	
	 private void setBackButtonActive(boolean isBackButtonActive)
	 {
	  // Catching the back key keeps the system from handling it, so render can switch screens
	  // instead.
	  Gdx.input.setCatchBackKey(true);
	  this.isBackButtonActive = isBackButtonActive;
	 }

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}
	
	/**
	 * Lowest allowed y as a positive amount: (23.25 - 1) * screenh, for example 17800 when screenh
	 * is 800.
	 */
	public float getlimit() {
		
		return ((noOfimage - 1) * screenh);
	}

}
