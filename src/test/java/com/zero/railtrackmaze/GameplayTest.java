/*
 * Plays levels through the same touch handling a player uses and checks the board codes, the train
 * run and the panels that follow it. play() sets the level before tapping Continue, so the board
 * that loads is the one chosen. runTrain taps each start cell, then steps frames until the
 * completed or failed flag is set. Coordinates passed to tap are game-screen points with y
 * pointing up.
 */
package com.zero.railtrackmaze;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;

import com.badlogic.gdx.Gdx;

/** The boards and the panels around them, played through GamePlay's input processor. */
public class GameplayTest {

	/** From home, Continue opens the highest unlocked level. */
	private HeadlessGame play(int level) {
		// The new game resets every static to level 1, so the level set next decides which board
		// Continue opens.
		HeadlessGame game = new HeadlessGame();
		MyGdxGame.gameLevel = level;
		game.tap(400, 175);
		return game;
	}

	/** Taps the start and runs frames until the train arrives or is lost. */
	private void runTrain(HeadlessGame game) {
		// Scans the whole board for codes 21 to 24, the start pieces, and taps each one to set the
		// train going.
		for (int row = 0; row < GamePlay.row_count; row++) {
			for (int col = 0; col < GamePlay.col_count; col++) {
				if (GamePlay.temGameMatrix[row][col] >= 21 && GamePlay.temGameMatrix[row][col] <= 24) {
					game.tapCell(row, col);
				}
			}
		}
		// The frame cap of 6000, about 100 seconds at 60 frames a second, ends the loop even when
		// the train neither arrives nor crashes.
		for (int frame = 0; frame < 6000 && !GamePlay.iscompleted && !GamePlay.isfailed; frame++) {
			game.frames(1);
		}
	}

	@Test
	public void everyLevelIsSolvedByItsTapsAndNextLeadsOnToThePromo() throws Exception {
		HeadlessGame game = play(1);
		BufferedReader solutions = new BufferedReader(
				new InputStreamReader(getClass().getResourceAsStream("/solutions.txt"), "UTF-8"));
		// solutions.txt holds one line per level, and each tap is two digits for row and column;
		// for example, "44" taps row 4, column 4, and subtracting '0' limits both to 0 through 9.
		for (int level = 1; level <= MyGdxGame.TotalLevel; level++) {
			assertEquals(level, GamePlay.levelno);
			for (String tap : solutions.readLine().split(" ")) {
				game.tapCell(tap.charAt(0) - '0', tap.charAt(1) - '0');
			}
			runTrain(game);
			assertTrue("level " + level, GamePlay.iscompleted);
			game.tap(605, 250);
			// Next unlocks the following level; after the last level, gameLevel is expected to be
			// TotalLevel + 1.
			assertEquals(Math.min(level + 1, MyGdxGame.TotalLevel + 1), MyGdxGame.gameLevel);
		}
		// After the last level a promo page shows, and tapping it opens the other app's store page
		// and clears the flag.
		assertTrue(GamePlay.railtrackmazepro);
		game.tap(400, 260);
		assertEquals("[https://play.google.com/store/apps/details?id=com.example.otherapp]", game.opened.toString());
		assertFalse(GamePlay.railtrackmazepro);
	}

	@Test
	public void untouchedBoardDoesNotReachTheFinish() {
		HeadlessGame game = play(1);
		runTrain(game);
		assertFalse(GamePlay.iscompleted);
	}

	@Test
	public void wrongSettingBlastsAndFailedPanelRetriesOrGoesHome() {
		HeadlessGame game = play(1);
		// Each tap on the cell advances its code by one, 14 to 15 to 16, and 16 is a wrong setting
		// that sends the train to a crash.
		game.tapCell(4, 4);
		game.tapCell(4, 4);
		assertEquals(16, GamePlay.temGameMatrix[4][4]);
		runTrain(game);
		assertTrue(GamePlay.isfailed);
		assertFalse(GamePlay.iscompleted);

		// Retry restores the board's starting code, 14.
		game.tap(545, 250);
		assertFalse(GamePlay.isfailed);
		assertTrue(GamePlay.isGameplay);
		assertEquals(14, GamePlay.temGameMatrix[4][4]);

		game.tapCell(4, 4);
		game.tapCell(4, 4);
		runTrain(game);
		game.tap(296, 250);
		assertTrue(GamePlay.isHomepage);
		assertFalse(GamePlay.isGameplay);
	}

	@Test
	public void completePanelRetrySettingsShareAndHomeUnlocking() {
		HeadlessGame game = play(1);
		// A single tap, giving code 15, is enough to solve level 1.
		game.tapCell(4, 4);
		runTrain(game);
		// These frames let the complete panel slide in before its buttons are tapped.
		game.frames(30);
		game.tap(755, 185);
		assertEquals("[share]", game.asked.toString());
		game.tap(405, 250);
		assertFalse(GamePlay.iscompleted);
		assertEquals(1, GamePlay.levelno);
		assertEquals(14, GamePlay.temGameMatrix[4][4]);

		game.tapCell(4, 4);
		runTrain(game);
		game.frames(30);
		game.tap(755, 305);
		assertTrue(GamePlay.isSettingsound);
		game.tap(85, 235);
		assertFalse(GamePlay.isSettingsound);
		assertTrue(GamePlay.iscompleted);

		game.frames(30);
		game.tap(215, 250);
		assertTrue(GamePlay.isHomepage);
		// Home from the complete panel saves the unlocked level 2 to the preferences.
		assertEquals(2, MyGdxGame.gameLevel);
		assertEquals(2, Gdx.app.getPreferences("GameLevel").getInteger("GameLevel"));
	}

	@Test
	public void speedResetAndHomeButtons() {
		HeadlessGame game = play(1);
		// The speed button toggles the train's speed between 3 and 5.
		game.tap(150, 240);
		assertEquals(5, GamePlay.trainlist.get(0).trainspeed);
		game.tap(150, 240);
		assertEquals(3, GamePlay.trainlist.get(0).trainspeed);

		game.tapCell(4, 4);
		assertEquals(15, GamePlay.temGameMatrix[4][4]);
		game.tap(40, 240);
		assertEquals(14, GamePlay.temGameMatrix[4][4]);

		// Home saves whatever gameLevel holds, here 3, even though that level was never won.
		MyGdxGame.gameLevel = 3;
		game.tap(80, 80);
		assertTrue(GamePlay.isHomepage);
		assertEquals(3, Gdx.app.getPreferences("GameLevel").getInteger("GameLevel"));
	}

	@Test
	public void skipByVideoWatchesOrAsksForOne() {
		HeadlessGame game = play(1);
		// Skip opens the reward page and asks for a video to load; the button at 300 closes the
		// page without skipping.
		game.tap(80, 160);
		assertTrue(GamePlay.adsrewardpage);
		assertEquals("[rewardload]", game.asked.toString());
		game.tap(300, 155);
		assertFalse(GamePlay.adsrewardpage);
		assertEquals("[rewardload, rewardload]", game.asked.toString());

		Showadspage.adshowing = true;
		game.tap(80, 160);
		game.tap(300, 155);
		assertFalse(GamePlay.adsrewardpage);
		assertEquals(1, GamePlay.levelno);

		// With adshowing set, the button at 460 asks for the reward, moves play on to level 2 and
		// saves that level.
		game.tap(80, 160);
		game.tap(460, 155);
		assertTrue(game.asked.contains("reward"));
		assertFalse(GamePlay.adsrewardpage);
		assertEquals(2, GamePlay.levelno);
		assertEquals(2, MyGdxGame.gameLevel);
		assertEquals(2, Gdx.app.getPreferences("GameLevel").getInteger("GameLevel"));
	}
}
