/*
 * Runs the level-failed panel, which slides in from the left and, after its home or retry button
 * is touched, slides out before switching GamePlay flags and saving state.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class Failed_Dialog {
	private boolean retry;
	public boolean firstdraw = false;
	private boolean home;
	private int xdraw;

	public void gameover(SpriteBatch batch) {

		if (!firstdraw) {
			if (xdraw < 800) {
				xdraw = xdraw + GamePlay.uispeed;
			}
		}

		if (firstdraw) {
			if (xdraw >= 0) {
				xdraw = xdraw - GamePlay.uispeed;

			} else {

				if (home) {

					GamePlay.isHomepage = true;
					GamePlay.isGameplay = false;
					GamePlay.resetGame = true;
					GamePlay.iscompleted = false;
					home = false;

					MyGdxGame.saveState();
					MyGdxGame.getState();

				}
				if (retry) {
					GamePlay.isfailed = false;
					GamePlay.resetGame = true;
					// Retry assumes GamePlay.trainlist holds at least one train, and clears the
					// first train's nottargetreach flag.
					GamePlay.trainlist.get(0).nottargetreach = false;
					GamePlay.isGameplay = true;

					retry = false;

					MyGdxGame.saveState();
					MyGdxGame.getState();

				}
				// Resets the panel so it slides in from 0 next time, and clears GamePlay.funccall.
				firstdraw = false;
				xdraw = 0;
				GamePlay.funccall = false;
			}

		}

		batch.draw(Images.failed, xdraw - 800, 0);

	}

	public void gameover_Touch(float x, float y) {

		// Left button goes home, right button retries; each clears the other choice.
		if (new Rectangle(221, 180, 150, 140).contains(x, y)) {
			retry = false;
			firstdraw = true;
			home = true;
			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
			}
		}
		if (new Rectangle(470, 180, 150, 140).contains(x, y)) {
			home = false;
			firstdraw = true;
			retry = true;
			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
			}

		}

	}

}
