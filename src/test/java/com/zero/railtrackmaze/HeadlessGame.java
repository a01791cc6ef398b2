package com.zero.railtrackmaze;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

/**
 * Runs MyGdxGame on libGDX's headless backend, frame by frame on the test's thread: a GL stand-in
 * that draws nothing, an 800x480 screen, and touches handed to the input processor the game
 * installed, in screen coordinates (y down), as a player's finger gives them.
 */
class HeadlessGame {
	final MyGdxGame game;
	/** What the game asked of its Share host, in order. */
	final List<String> asked = new ArrayList<>();
	/** The pages the game asked the system to open. */
	final List<String> opened = new ArrayList<>();
	int pressedKey = -1;
	private InputProcessor processor;

	HeadlessGame() {
		this(true);
	}

	/** With fresh false the saved progress of an earlier run is kept, as after a restart. */
	HeadlessGame(boolean fresh) {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		// Apart from the desktop start's own saved progress.
		config.preferencesDirectory = ".prefs/railtrackmaze-tests/";
		final HeadlessApplication backend = new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		game = new MyGdxGame((Share) Proxy.newProxyInstance(Share.class.getClassLoader(), new Class<?>[] { Share.class },
				(proxy, method, args) -> asked.add(method.getName())));
		Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
				new Class<?>[] { Application.class }, (proxy, method, args) -> method.getName().equals("getApplicationListener")
						? game : method.invoke(backend, args));
		Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[] { Net.class },
				(proxy, method, args) -> method.getName().equals("openURI") && opened.add((String) args[0]));
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					if (method.getName().equals("glGetShaderiv") || method.getName().equals("glGetProgramiv")) {
						((IntBuffer) args[2]).put(0, 1);
					}
					Class<?> type = method.getReturnType();
					return type == boolean.class ? Boolean.FALSE : type == float.class ? 0f
							: type.isPrimitive() && type != void.class ? 1 : type == String.class ? "" : null;
				});
		Gdx.graphics = new MockGraphics() {
			public int getWidth() {
				return MyGdxGame.screenW;
			}

			public int getHeight() {
				return MyGdxGame.screenH;
			}
		};
		Gdx.input = new MockInput() {
			public void setInputProcessor(InputProcessor inputProcessor) {
				processor = inputProcessor;
			}

			public InputProcessor getInputProcessor() {
				return processor;
			}

			public boolean isKeyPressed(int key) {
				return key == pressedKey;
			}
		};
		resetStatics();
		if (fresh) {
			Gdx.app.getPreferences("GameLevel").clear();
			Gdx.app.getPreferences("GameLevel").flush();
		}
		game.create();
		frames(40);
	}

	/** The game keeps its pages' state in statics; each test starts from a fresh install. */
	static void resetStatics() {
		GamePlay.isHomepage = GamePlay.isGameplay = GamePlay.isSettingsound = GamePlay.isMainLevel = false;
		GamePlay.isPageLevel = GamePlay.isdialogExit = GamePlay.isfailed = GamePlay.iscompleted = false;
		GamePlay.adsrewardpage = GamePlay.railtrackmazepro = GamePlay.resetGame = GamePlay.bak = false;
		GamePlay.levelno = 1;
		MyGdxGame.gameLevel = 1;
		MyGdxGame.starArray = new int[MyGdxGame.TotalLevel];
		MyGdxGame.waterbgdraw = MyGdxGame.desertbgdraw = MyGdxGame.icebgdraw = false;
		Showadspage.adshowing = Showadspage.firstdraw = false;
		Showadspage.xdraw = 0;
		Settingsound.xdraw = Settingsound.ydraw = -100;
		Settingsound.ydraw1 = 600;
		Settingsound.ydraw2 = 510;
		MainlevelPage.xdraw = 810;
		MainlevelPage.ydraw = 800;
		LevelScreen.y = 0;
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			game.render();
		}
	}

	/** A tap at (x, y) of the 800x480 game screen (y up), then enough frames for panels to slide. */
	void tap(float x, float y) {
		touch(x, y);
		frames(60);
	}

	void touch(float x, float y) {
		int screenY = (int) (MyGdxGame.screenH - y);
		Gdx.input.getInputProcessor().touchDown((int) x, screenY, 0, 0);
		Gdx.input.getInputProcessor().touchUp((int) x, screenY, 0, 0);
	}

	/** Taps the centre of board cell (row, col); row 0 is the top row. */
	void tapCell(int row, int col) {
		touch(GamePlay.leftgap + col * 70 + 35, GamePlay.bottomgap + (GamePlay.row_count - 1 - row) * 70 + 35);
		frames(1);
	}
}
