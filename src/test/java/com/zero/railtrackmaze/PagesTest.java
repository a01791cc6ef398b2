/*
 * Drives the pages around the board (home, settings, world choice, level list and exit dialog)
 * with taps and keys, and checks the static page flags and the saved progress. Tests that build a
 * second HeadlessGame with fresh set to false check that what one run saved in the GameLevel
 * preferences is read back on start.
 */
package com.zero.railtrackmaze;

import static org.junit.Assert.*;

import java.security.Permission;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;

/** The pages around the game, each reached by touches as a player makes them. */
public class PagesTest {

	@Test
	public void startLoadsProgressAndOpensHomeAfterSplash() {
		// The first game clears the saved progress, so the 7 stored next is the only progress
		// there is.
		new HeadlessGame();
		Preferences prefs = Gdx.app.getPreferences("GameLevel");
		prefs.putInteger("GameLevel", 7);
		prefs.flush();
		HeadlessGame game = new HeadlessGame(false);
		assertTrue(game.game.getScreen() instanceof GamePlay);
		assertTrue(GamePlay.isHomepage);
		assertEquals(7, MyGdxGame.gameLevel);
	}

	@Test
	public void homeButtonsLeadToTheirPages() {
		HeadlessGame game = new HeadlessGame();
		// Home buttons: 400,265 opens the world choice, 400,175 continues, 755,170 shares, 55,170
		// rates and 755,315 opens settings.
		game.tap(400, 265);
		assertTrue(GamePlay.isMainLevel);
		assertFalse(GamePlay.isHomepage);

		game = new HeadlessGame();
		MyGdxGame.gameLevel = 4;
		game.tap(400, 175);
		assertTrue(GamePlay.isGameplay);
		assertEquals(4, GamePlay.levelno);
		assertTrue(MyGdxGame.waterbgdraw);

		game = new HeadlessGame();
		game.tap(755, 170);
		assertEquals("[share]", game.asked.toString());
		// RateUrl is set so that the rate tap has a page to open, and the opened list records that
		// page.
		Homepage.RateUrl = "https://play.google.com/store/apps/details?id=com.zero.railtrackmaze";
		game.tap(55, 170);
		assertEquals("[" + Homepage.RateUrl + "]", game.opened.toString());
		game.tap(755, 315);
		assertTrue(GamePlay.isSettingsound);
	}

	@Test
	public void settingsToggleSoundAndMusicAndGoBack() {
		HeadlessGame game = new HeadlessGame();
		game.tap(755, 315);
		// Taps at 530,240 toggle sound and taps at 530,150 toggle music; a second tap restores the
		// setting.
		game.tap(530, 240);
		assertFalse(GamePlay.soundOn);
		game.tap(530, 150);
		assertFalse(GamePlay.musicOn);
		game.tap(530, 150);
		assertTrue(GamePlay.musicOn);
		game.tap(85, 235);
		assertFalse(GamePlay.isSettingsound);
		assertTrue(GamePlay.isHomepage);
	}

	@Test
	public void worldChoiceOpensLevelListWhoseUnlockedLevelsPlay() {
		HeadlessGame game = new HeadlessGame();
		MyGdxGame.gameLevel = 2;
		game.tap(400, 265);
		// The tap at 405,240 picks the desert world and switches the screen to the level list.
		game.tap(405, 240);
		assertTrue(MyGdxGame.desertbgdraw && !MyGdxGame.waterbgdraw && !MyGdxGame.icebgdraw);
		assertTrue(game.game.getScreen() instanceof LevelScreen);
		assertTrue(GamePlay.isPageLevel);

		// With gameLevel 2, the tap at 300,350 lands on locked level 3 and does nothing, while the
		// tap at 300,250 opens level 2.
		game.tap(300, 350);
		assertTrue("level 3 is locked", game.game.getScreen() instanceof LevelScreen);
		game.tap(300, 250);
		assertTrue(game.game.getScreen() instanceof GamePlay);
		assertTrue(GamePlay.isGameplay);
		assertEquals(2, GamePlay.levelno);
	}

	@Test
	public void levelListScrollsAndGoesBackToWorlds() {
		HeadlessGame game = new HeadlessGame();
		game.tap(400, 265);
		game.tap(635, 240);
		assertTrue(MyGdxGame.icebgdraw);
		// These are raw screen coordinates with y pointing down, so the finger moves 200 pixels
		// down, and the list offset becomes -4.5.
		Gdx.input.getInputProcessor().touchDown(300, 100, 0, 0);
		Gdx.input.getInputProcessor().touchDragged(300, 300, 0);
		assertEquals(-4.5f, LevelScreen.y, 0.01f);
		game.tap(77, 237);
		assertTrue(game.game.getScreen() instanceof GamePlay);
		assertTrue(GamePlay.isMainLevel);

		game.tap(635, 240);
		// The game polls the back key with isKeyPressed on a frame rather than through a key
		// event, so one frame with it held returns to the worlds.
		game.pressedKey = Keys.BACK;
		game.frames(1);
		assertTrue(game.game.getScreen() instanceof GamePlay);
		assertTrue(GamePlay.isMainLevel);

		// The key is released so that later frames do not read it again.
		game.pressedKey = -1;
		game.tap(30, 450);
		assertTrue(GamePlay.isHomepage);
	}

	@Test
	public void exitDialogNoReturnsHomeAndYesSavesAndQuits() {
		HeadlessGame game = new HeadlessGame();
		// Back on home opens the exit dialog and asks for an interstitial.
		Gdx.input.getInputProcessor().keyDown(Keys.BACK);
		assertTrue(GamePlay.isdialogExit);
		assertEquals("[indad]", game.asked.toString());
		game.frames(30);
		game.tap(555, 227);
		assertFalse(GamePlay.isdialogExit);
		assertTrue(GamePlay.isHomepage);

		MyGdxGame.gameLevel = 9;
		Gdx.input.getInputProcessor().keyDown(Keys.BACK);
		game.frames(30);
		final int[] exitStatus = { -1 };
		// Records the exit status and throws instead of letting System.exit stop the JVM; the
		// empty checkPermission allows everything else, and the manager is removed in finally.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission permission) {
			}

			public void checkExit(int status) {
				exitStatus[0] = status;
				throw new SecurityException("exit");
			}
		});
		try {
			game.tap(220, 227);
		} finally {
			System.setSecurityManager(null);
		}
		assertEquals(0, exitStatus[0]);
		// Yes saves gameLevel before quitting, so 9 is found in the preferences.
		assertEquals(9, Gdx.app.getPreferences("GameLevel").getInteger("GameLevel"));
	}

	@Test
	public void progressSurvivesARestart() {
		HeadlessGame game = new HeadlessGame();
		MyGdxGame.gameLevel = 5;
		// A star count is set so the restart below can check that stars are saved as well.
		MyGdxGame.starArray[3] = 2;
		game.tap(400, 265);
		game.tap(405, 240);
		game.tap(300, 150);
		game.tap(80, 80);
		assertTrue(GamePlay.isHomepage);

		// The statics are reset and the game is rebuilt without clearing the preferences, as on a
		// restart; desertbgdraw coming back shows that the chosen world is also restored.
		HeadlessGame.resetStatics();
		new HeadlessGame(false);
		assertEquals(5, MyGdxGame.gameLevel);
		assertEquals(2, MyGdxGame.starArray[3]);
		assertTrue(MyGdxGame.desertbgdraw);
	}
}
