/*
 * Draws the settings panel over the home background and the running train, sliding the title down,
 * the sound and music toggles up, and the back button in from the left by GamePlay.uispeed each
 * frame. setting_Touch tests hit areas built from the current slide positions, so the toggles
 * respond where they are drawn. Leaving via back clears GamePlay.isSettingsound and restores the
 * start positions, so the next visit replays the slide-in.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class Settingsound {
public static int xdraw=-100;
public static int ydraw=-100;
public static int ydraw1=600;
public static int ydraw2=510;

	public Settingsound() {

	}

	public void setting_Show(SpriteBatch sb) {
		sb.draw(Images.homebg, 0, 0);
		sb.draw(Images.trainpath, 0, 320);

		Homepage.trainrun(sb);
		
		if(ydraw<100){
			ydraw=ydraw+GamePlay.uispeed;
		}

		
		sb.draw(Images.settings, 220, ydraw);

		
		// The sound toggle settles near y 235 and the music toggle near y 140.
		if(ydraw1>235){
			ydraw1=ydraw1-GamePlay.uispeed;
		}
		if(ydraw2>140){
			ydraw2=ydraw2-GamePlay.uispeed;
		}

		
                if (GamePlay.soundOn) {
                    sb.draw(Images.on, 480, ydraw1);
                } else {
                    sb.draw(Images.off, 480, ydraw1);
                }
                if (GamePlay.musicOn) {

                    sb.draw(Images.on, 480, ydraw2);
                } else {
                    sb.draw(Images.off, 480, ydraw2);
                }

		if(xdraw<50){
			xdraw=xdraw+GamePlay.uispeed;
		}

		sb.draw(Images.backp, xdraw, 180);
                		
	}

	public void setting_Touch(float x, float y) {
		Rectangle rect;
		// Built from the live ydraw2 so the music hit area follows the moving image.
		rect = new Rectangle(480, ydraw2, Images.on.getWidth(), Images.on.getHeight());
		if(rect.contains(x, y)){
			if(GamePlay.musicOn){
				GamePlay.musicOn=false;
				Images.rainmusic.setLooping(false);
				Images.rainmusic.pause();
			}else{
				GamePlay.musicOn=true;
				Images.rainmusic.setLooping(true);
				Images.rainmusic.play();
			}
			if(GamePlay.soundOn){
			Images.click.stop();
			Images.click.play();
			}
		}
		 // The sound toggle's hit area follows the live ydraw1 in the same way.
		 rect = new Rectangle(480, ydraw1, Images.on.getWidth(), Images.on.getHeight());
		if(rect.contains(x, y)){
			if(GamePlay.soundOn){
				GamePlay.soundOn=false;
			}else{
				GamePlay.soundOn=true;
			}
			// Tested after the toggle, so switching sound off is silent and switching it on
			// clicks.
			if(GamePlay.soundOn){
			Images.click.stop();
			Images.click.play();
			}
		}
		rect = new Rectangle(55, 200, 65, 75);
		if (rect.contains(x, y)) {
			if(GamePlay.soundOn){
			Images.click.stop();
			Images.click.play();
			}

			// Sets the home-page flag only when not in a game, so closing settings during play
			// returns to the game.
			if(GamePlay.isGameplay==false){
				GamePlay.isHomepage=true;
			}
			GamePlay.isSettingsound=false;
			ydraw1=600;
			ydraw2=510;
			xdraw=-100;
			ydraw=-100;
		}
	}
}
