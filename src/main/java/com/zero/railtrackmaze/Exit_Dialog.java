/*
 * Shows the exit confirmation: a fixed backdrop plus a panel that slides in from the left, and
 * after a button touch slides out before either returning home or saving and closing the app.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class Exit_Dialog {

	private boolean firstdraw;
	private boolean exiting;
	private boolean home;
	/**
	 * Slide offset: the panel is drawn at xdraw - 810, starting off-screen at 0.
	 */
	private int xdraw;

	public void exitDialog(SpriteBatch batch) {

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
					GamePlay.isdialogExit = false;

					home = false;

				}
				// Progress is saved before the app is ended. System.exit stops the process right
				// after Gdx.app.exit, and any throwable from either call is ignored.
				if (exiting) {

					GamePlay.isdialogExit = false;
					MyGdxGame.saveState();
					MyGdxGame.getState();
					try {

						Gdx.app.exit();
						System.exit(0);
					} catch (Throwable e) {

					}

				}

				firstdraw = false;
				xdraw = 0;
			}

		}
		batch.draw(Images.exit1, 0, 0);
		batch.draw(Images.exit, xdraw - 810, 0);

	}

	public void exitDialog_onTouch(float x, float y) {

		// Left button exits the app, right button returns to the home page.
		if (new Rectangle(145, 155, 150, 145).contains(x, y)) {
			home = false;
			firstdraw = true;
			exiting = true;
			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
			}
		} else if (new Rectangle(480, 155, 150, 145).contains(x, y)) {
			exiting = false;
			firstdraw = true;
			home = true;
			if (GamePlay.soundOn) {
				Images.click.stop();
				Images.click.play();
			}

		}

	}

}
