/*
 * Runs the level-complete panel: each frame gamecomplete slides the panel image in from the left,
 * and after a button touch slides it back out, then applies that button's action.
 * gamecomplete_Touch only records the choice and sets firstdraw, so the action waits until the
 * slide-out finishes. After the action the panel state resets so the next completion starts from
 * zero. Progress is advanced in MyGdxGame.gameLevel and saved with saveState.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class Completed {
	private boolean soundset;
	public boolean firstdraw;
	private boolean home;
	private boolean retry;
	private boolean nextpage;
	/**
	 * Slide offset: the panel is drawn at xdraw - 800, so 0 is fully off-screen left and 800 fully
	 * in view.
	 */
	public int xdraw;

	public void gamecomplete(SpriteBatch batch) {

		if (!firstdraw) {
			// Grows by uispeed per frame; with a uispeed of 20 the slide-in takes 40 frames.
			if (xdraw < 800) {
				xdraw = xdraw + GamePlay.uispeed;
			}
		}

		if (firstdraw) {
			// Shrinks until it goes below zero, so the chosen action runs on the first frame after
			// xdraw drops under 0.
			if (xdraw >= 0) {
				xdraw = xdraw - GamePlay.uispeed;

			} else {

				if (home) {
					MyGdxGame.indads();
					GamePlay.isHomepage = true;
					GamePlay.isGameplay = false;
					GamePlay.resetGame = true;
					GamePlay.iscompleted = false;
					// levelno moves on first, as for the next button, so gameLevel only advances
					// when the finished level is the newest unlocked one. With gameLevel 5,
					// finishing level 5 unlocks 6, but replaying level 3 does not.
					GamePlay.levelno++;
					if (GamePlay.levelno == MyGdxGame.gameLevel + 1) {
						MyGdxGame.gameLevel++;
					}
					MyGdxGame.saveState();
					MyGdxGame.getState();
					home = false;

				} else if (nextpage) {
					GamePlay.iscompleted = false;
					GamePlay.resetGame = true;
					GamePlay.isGameplay = true;
					nextpage = false;
					GamePlay.levelno++;
					MyGdxGame.indads();

					// Passing the last level (levelno becomes TotalLevel + 1) raises the
					// railtrackmazepro flag.
					if (GamePlay.levelno == MyGdxGame.TotalLevel + 1){
						GamePlay.railtrackmazepro = true;
					}
					if (GamePlay.levelno == MyGdxGame.gameLevel + 1) {
						MyGdxGame.gameLevel++;

					}
					MyGdxGame.saveState();
					MyGdxGame.getState();

				} else if (retry) {
					GamePlay.iscompleted = false;
					GamePlay.resetGame = true;
					GamePlay.isGameplay = true;
					retry = false;
					MyGdxGame.indads();
					MyGdxGame.saveState();
					MyGdxGame.getState();

				} else if (soundset) {
					GamePlay.isSettingsound = true;
					soundset = false;
				}

				 // Resets the panel so the next completion slides in again from 0, and clears
				 // GamePlay.funccall.
				 firstdraw = false;
				 xdraw = 0;
				 GamePlay.funccall = false;
				

			}

		}

		batch.draw(Images.levelcomplete, xdraw - 800, 70);

	}

	public void gamecomplete_Touch(float x, float y) {
		// The five hit areas do not overlap, so one touch selects at most one button.
		if (new Rectangle(140, 180, 150, 140).contains(x, y)) {
			firstdraw = true;
			home = true;
			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
			}
		}
		if (new Rectangle(330, 180, 150, 140).contains(x, y)) {
			firstdraw = true;
			retry = true;
			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
			}
		}
		if (new Rectangle(530, 180, 150, 140).contains(x, y)) {
			firstdraw = true;
			nextpage = true;
			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
			}
		}

		if (new Rectangle(720, 270, 70, 70).contains(x, y)) {
			firstdraw = true;
			soundset = true;
			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
			}
		}
		
		if (new Rectangle(720, 150, 70, 70).contains(x, y)) {
			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
				
			}
			// Sharing does not set firstdraw, so the panel stays open.
			MyGdxGame.sharemethod();
		}


	}

}
