/*
 * Shows the level-selection page: level images slide in from the right and the top, and a theme
 * choice slides them back out before switching to LevelScreen. A touch on a theme button sets
 * firstdraw, which reverses the slide in mainlevelpage_Show on later frames. Slide positions are
 * static, so they carry over between instances until the transition resets them to 810 and 800.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class MainlevelPage {

	public static int xdraw=810;
	public static int ydraw=800;
	public static boolean waterbgdraw;
	public static boolean desertbgdraw;
	public static boolean icebgdraw;

	private MyGdxGame sGame;
	private boolean firstdraw;

	public MainlevelPage(MyGdxGame sGame) {
		this.sGame=sGame;
		GamePlay.bak=false;

	}

	public void mainlevelpage_Show(SpriteBatch sb) {
		sb.draw(Images.homebg, 0, 0);

		// While no choice has been made, each frame moves the images by GamePlay.uispeed toward
		// their resting spots (x near 0, y near 380); the steps can overshoot, since only the
		// current value is tested.
		if(firstdraw==false){
			if(xdraw>0){
				xdraw=xdraw-GamePlay.uispeed;
			}
			if(ydraw>380){
				ydraw=ydraw-GamePlay.uispeed;
			}
		}
		if(firstdraw){
			if(xdraw<810){
				xdraw=xdraw+GamePlay.uispeed;

			}
			// Only ydraw decides when the slide-out ends; reaching 800 swaps the screen and
			// restores the start positions for the next visit.
			if(ydraw<800){
				ydraw=ydraw+GamePlay.uispeed;
			}else{
				((Game)Gdx.app.getApplicationListener()).setScreen(new LevelScreen(sGame));
				GamePlay.isMainLevel=false;
				GamePlay.isPageLevel=true;
				firstdraw=false;
				xdraw=810;
				ydraw=800;
			}
		}

		sb.draw(Images.level2, 230, ydraw);
		sb.draw(Images.level1, xdraw, 0);
		sb.draw(Images.backbutton, 0, 400);

	}
	public void mainlevelPage_Touch(float screenX, float screenY) {
		// Each theme button sets its own flag and clears the other two, then copies all three into
		// MyGdxGame, whose saveState writes them to preferences.
		if (new Rectangle(100, 175, 130, 130).contains(screenX, screenY)) {
			if(GamePlay.soundOn){
			Images.click.stop();
			Images.click.play();
			}
			firstdraw=true;
			waterbgdraw=true;
			desertbgdraw=false;
			icebgdraw=false;

			MyGdxGame.waterbgdraw=waterbgdraw;
			MyGdxGame.desertbgdraw=desertbgdraw;
			MyGdxGame.icebgdraw=icebgdraw;

		}else	if (new Rectangle(340, 175, 130, 130).contains(screenX, screenY)) {
			if(GamePlay.soundOn){
			Images.click.stop();
			Images.click.play();
			}
			firstdraw=true;
			desertbgdraw=true;
			waterbgdraw=false;
			icebgdraw=false;

			MyGdxGame.waterbgdraw=waterbgdraw;
			MyGdxGame.desertbgdraw=desertbgdraw;
			MyGdxGame.icebgdraw=icebgdraw;
			
		}else	if (new Rectangle(570, 175, 130, 130).contains(screenX, screenY)) {
			if(GamePlay.soundOn){
			Images.click.stop();
			Images.click.play();
			}
			firstdraw=true;
			icebgdraw=true;
			desertbgdraw=false;
			waterbgdraw=false;

			MyGdxGame.waterbgdraw=waterbgdraw;
			MyGdxGame.desertbgdraw=desertbgdraw;
			MyGdxGame.icebgdraw=icebgdraw;
		}else	if (new Rectangle(0, 420, 60, 60).contains(screenX, screenY)) {
			if(GamePlay.soundOn){
			Images.click.stop();
			Images.click.play();
			}
			firstdraw=true;
			GamePlay.isHomepage=true;
			sGame.setScreen(new GamePlay(sGame));
		}
	}

}
