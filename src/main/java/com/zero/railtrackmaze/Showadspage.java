/*
 * Shows the rewarded-video dialog: the image at xdraw-600 slides right while firstdraw is false,
 * and after a button press slides back until xdraw falls below 0, then clears
 * GamePlay.adsrewardpage. adshowing chooses between the watch-ad art and the no-ad art and changes
 * what the buttons do. When no ad is shown, both buttons ask the platform to load one.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class Showadspage {

	public static int xdraw=0;
	public static boolean adshowing=false;
	public static boolean firstdraw;

	public Showadspage() {
		
	}

	public void adDialog(SpriteBatch sb) {
		if(firstdraw==false){
			// xdraw climbs toward 800, so the image's left edge moves from -600 toward about 200.
			if(xdraw<800){
				xdraw=xdraw+GamePlay.uispeed;
			}
		}
		if(firstdraw){
			// Uses >= 0 so the close finishes only once xdraw has gone negative.
			if(xdraw>=0){
				xdraw=xdraw-GamePlay.uispeed;
			}else{
				GamePlay.adsrewardpage=false;
				firstdraw=false;
				xdraw=0;
			}
		}

		sb.draw(Images.exit1, 0, 0);
		
		if(adshowing){
		sb.draw(Images.showvideoads, xdraw-600, 100);
		}else{
			sb.draw(Images.novideoads, xdraw-600, 100);
		}
	}
	public void adshowDialog_onTouch(float x,float y) {
		Rectangle rect;

		if (adshowing) {

			rect = new Rectangle(240, 115, 120, 80);
			if (rect.contains(x, y)) {
				firstdraw=true;

				if (GamePlay.soundOn) {
					Images.click.stop();
					Images.click.play();
				}
			} else if (new Rectangle(400, 115, 120, 80).contains(x, y)) {
				firstdraw=true;

				if (GamePlay.soundOn) {
					Images.click.stop();
					Images.click.play();
				}
				MyGdxGame.rewardads();

				 GamePlay.resetGame=true;
		           GamePlay. isGameplay=true;
		           // Watching the ad advances to the next level at once. If levelno was 4 and
		           // gameLevel 4, levelno becomes 5, equal to gameLevel+1, so gameLevel unlocks to
		           // 5. From levelno 2 it becomes 3 and gameLevel stays.
		           GamePlay.levelno=GamePlay.levelno+1;
			           if(GamePlay.levelno==MyGdxGame.gameLevel+1){
				           MyGdxGame.gameLevel=MyGdxGame.gameLevel+1;  
			           }
				// Saves the new progress and reloads it into the statics.
				MyGdxGame.saveState();
				MyGdxGame.getState();
			}
		} else {
			rect = new Rectangle(240, 115, 120, 80);
			if (rect.contains(x, y)) {
				firstdraw=true;

				if (GamePlay.soundOn) {
					Images.click.stop();
					Images.click.play();
				}
				MyGdxGame.rewardadsload();

			} else if (new Rectangle(400, 115, 120, 80).contains(x, y)) {
				firstdraw=true;

				if (GamePlay.soundOn) {
					Images.click.stop();
					Images.click.play();
				}
				
				MyGdxGame.rewardadsload();	
			}
		}
	}
}
