package com.zero.railtrackmaze;

import org.lwjgl.glfw.GLFW;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

/**
 * Desktop start in an 800x480 window, the phone's stand-in. A desktop has no ad service or share
 * sheet, so its Share only logs what it is asked, and Escape stands for the back key.
 */
public class DesktopLauncher {
	public static void main(String[] arg) {
		Homepage.RateUrl = "https://play.google.com/store/apps/details?id=com.zero.railtrackmaze";
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Rail Track Maze");
		config.setWindowedMode(MyGdxGame.screenW, MyGdxGame.screenH);
		// The game moves everything per frame; a phone's display draws at most 60 a second.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new MyGdxGame(new Share() {
			public void indad() {
				Gdx.app.log("Share", "indad");
			}

			public void rewardload() {
				Gdx.app.log("Share", "rewardload");
			}

			public void reward() {
				Gdx.app.log("Share", "reward");
			}

			public void rate() {
				Gdx.app.log("Share", "rate");
			}

			public void share() {
				Gdx.app.log("Share", "share");
			}
		}), config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				// A desktop keyboard has no back key; Escape is the phone's, for key events and
				// for isKeyPressed alike.
				return new DefaultLwjgl3Input(window) {
					@Override
					public int getGdxKeyCode(int lwjglKeyCode) {
						return lwjglKeyCode == GLFW.GLFW_KEY_ESCAPE ? Keys.BACK
								: super.getGdxKeyCode(lwjglKeyCode);
					}
				};
			}
		};
	}
}
