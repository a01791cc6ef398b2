/*
 * Draws the home screen each frame: background, a looping train, a rocking rate icon, and a menu
 * panel that slides up while the title slides down. The play and settings buttons only set
 * firstdraw and a target. homepage then slides the panel and title away and switches the GamePlay
 * flags once the title is off-screen. The second button jumps straight into gameplay without the
 * slide. Train positions, the rate angle and the frame counters are static, so they carry over
 * between Homepage instances.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Homepage {

	TextureAtlas atlas;
	TextureAtlas secondAtlas;
	TextureRegion pipe;
	TextureRegion pipe1;
	TextureRegion music;
	TextureRegion music1;
	/**
	 * Train cars start 70 px apart and each travels 1350 px before wrapping, so the spacing never
	 * drifts.
	 */
	private static int xtrainmove = -150;
	private static int xtrainmove1 = -220;
	private static int xtrainmove2 = -290;
	private static int xtrainmove3 = -360;
	private static int xtrainmove4 = -430;
	private static int xtrainmove5 = -500;
	Exit_Dialog exitDialog = new Exit_Dialog();

	private int ydraw;
	private boolean firstdraw = false;
	private boolean play;
	private boolean settingpage = false;
	private int ydraw1 = 1200;
	private static float rateangle=0;
	private static int idleframes=0;
	private static int framecount;
	private static boolean rotate;
	/**
	 * Set by AndroidLauncher.onCreate; opened by the rate button.
	 */
	public static String RateUrl;

	public Homepage(MyGdxGame myGdxGame) {
		
	}

	public void touch_type(float x, float y) {

		if (new Rectangle(290, 230, 250, 70).contains(x, y)) {
			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
				
			}
			
			firstdraw = true;
			play = true;
			
			//MainlevelPage
			MainlevelPage.xdraw = 810;
			// Resets the level-list and settings slide positions so those screens animate in
			// fresh.
			MainlevelPage.ydraw = 800;
			
			//Settingsound
			GamePlay.isSettingsound = false;
			Settingsound.ydraw1 = 600;
			Settingsound.ydraw2 = 510;
			Settingsound.xdraw = -100;
			Settingsound.ydraw = -100;

		} else if (new Rectangle(290, 140, 250, 70).contains(x, y)) {

			GamePlay.isPageLevel=false;
			GamePlay.isGameplay = true;
			GamePlay.isHomepage = false;
			GamePlay.isMainLevel = false;
			GamePlay.resetGame = true;
			// Moves levelno up to the highest unlocked level; with gameLevel 7 and levelno 3, play
			// starts at 7.
			if (MyGdxGame.gameLevel >= GamePlay.levelno) {
				GamePlay.levelno = MyGdxGame.gameLevel;
			}
			// Falls back to the water background when neither desert nor ice is selected.
			if (!MyGdxGame.desertbgdraw  && !MyGdxGame.icebgdraw) {
				MainlevelPage.waterbgdraw = true;
				MyGdxGame.waterbgdraw = MainlevelPage.waterbgdraw;
			}
			
			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
				
			}
			GamePlay.isSettingsound = false;
			Settingsound.ydraw1 = 600;
			Settingsound.ydraw2 = 510;
			Settingsound.xdraw = -100;
			Settingsound.ydraw = -100;

		} else if (new Rectangle(715, 280, 80, 70).contains(x, y)) {

			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
				
			}

			firstdraw = true;
			settingpage = true;
		}

		else if (new Rectangle(715, 135, 80, 70).contains(x, y)) {

			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
				
			}
			MyGdxGame.sharemethod();

		}

		else if (new Rectangle(15, 280, 80, 70).contains(x, y)) {
			// this button area has no action
		}

		else if (new Rectangle(15, 135, 80, 70).contains(x, y)) {

			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
				
			}
			
			Gdx.net.openURI(RateUrl);

		}

	}

	public void homepage(SpriteBatch batch) {
		
		batch.draw(Images.homebg,0,0);
		batch.draw(Images.trainpath, 0, 320);
		trainrun(batch);
		// After 100 idle frames, rateangle rises 0 to 20 in 0.5 steps (40 frames), then falls back
		// (40 frames) before the idle count restarts. It is used as the rate icon's rotation in
		// degrees.
		idleframes++;
		if(idleframes>100){
			
			if(!rotate){
				if(rateangle<20){
					rateangle = rateangle + 0.5f;
					
				}else {
					rotate=true;
					
				}
				
			}
			if(rotate){
				if(rateangle>0){
					rateangle = rateangle - 0.5f;
					
				}else {
					rotate=false;
					idleframes=0;
				}
				
			}
		}

		// The menu panel offset ydraw rises 0 to 500 (drawn at ydraw - 460), and the title ydraw1
		// falls from 1200 to 300.
		if (!firstdraw) {
			if (ydraw < 500) {
				ydraw = ydraw + GamePlay.uispeed;
			}
			
			
			if (ydraw1 > 300) {
				ydraw1 = ydraw1 - GamePlay.uispeed;
			}
		}

		if (firstdraw) {
			if (ydraw > 0) {
				ydraw = ydraw - GamePlay.uispeed;

			}
			// The screen switch waits for the title to reach 1200, not for the panel to finish
			// sliding.
			if (ydraw1 < 1200) {
				ydraw1 = ydraw1 + GamePlay.uispeed;

			} else {
				if (play) {

					GamePlay.isHomepage = false;
					GamePlay.isMainLevel = true;

					play = false;
					firstdraw = false;
				}
				if (settingpage) {

					GamePlay.isHomepage = false;
					GamePlay.isSettingsound = true;
					settingpage = false;
					firstdraw = false;
				}

			}

		}
		
		
		batch.draw(Images.homebg1, 0, ydraw - 500+40);
		
		
		// Rotates the rate icon about its centre by rateangle degrees.
		batch.draw(Images.rateit, 15, ydraw - 500 + 85+40, Images.rateit.getWidth() / 2, Images.rateit.getHeight() / 2,
				Images.rateit.getWidth(), Images.rateit.getHeight(), 1, 1, rateangle, 0, 0, Images.rateit.getWidth(),
				Images.rateit.getHeight(), false, false);
		
		batch.draw(Images.name, 220, ydraw1);
		
	}
	public static void trainrun(SpriteBatch batch){
		// Each car moves 1 px per frame and jumps back to its start on reaching its end. For
		// example, the engine runs from -150 to 1200 and the last car from -500 to 850, so all six
		// wrap on the same frame.
		if (xtrainmove <= 1200) {
			xtrainmove = xtrainmove + 1;
		}
		if (xtrainmove == 1200) {
			xtrainmove = -150;

		}
		if (xtrainmove1 <= 1130) {
			xtrainmove1 = xtrainmove1 + 1;
		}
		if (xtrainmove1 == 1130) {
			xtrainmove1 = -220;

		}
		if (xtrainmove2 <= 1060) {
			xtrainmove2 = xtrainmove2 + 1;
		}
		if (xtrainmove2 == 1060) {
			xtrainmove2 = -290;

		}
		
		if (xtrainmove3 <= 990) {
			xtrainmove3 = xtrainmove3 + 1;
		}
		if (xtrainmove3 == 990) {
			xtrainmove3 = -360;

		}
		if (xtrainmove4 <= 920) {
			xtrainmove4 = xtrainmove4 + 1;
		}
		if (xtrainmove4 == 920) {
			xtrainmove4 = -430;

		}
		if (xtrainmove5 <= 850) {
			xtrainmove5 = xtrainmove5 + 1;
		}
		if (xtrainmove5 == 850) {
			xtrainmove5 = -500;

		}
		
		// framecount cycles through 0 to 6, so trainfog must hold at least seven frames.
		if (framecount < 6) {
			framecount = framecount + 1;
		} else {
			framecount = 0;
		}
		batch.draw(Images.train, xtrainmove, 403);
		batch.draw(Images.trainbox, xtrainmove1, 403);
		batch.draw(Images.trainbox2, xtrainmove2, 403);
		batch.draw(Images.trainbox, xtrainmove3, 403);
		batch.draw(Images.trainbox, xtrainmove4, 403);
		batch.draw(Images.trainbox2, xtrainmove5, 403);
		
		// The smoke frame is drawn at the engine's position, after the cars.
		batch.draw(Images.trainfog[framecount], xtrainmove, 403);
	}
}
