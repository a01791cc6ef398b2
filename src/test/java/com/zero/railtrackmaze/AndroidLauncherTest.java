/*
 * Builds the Android activity under Robolectric before each test and checks the screen layout, the
 * ad calls behind the Share methods, the share chooser and the back key's walk through the pages.
 * Static page flags are reset first, because they would otherwise carry over from one test to the
 * next.
 */
package com.zero.railtrackmaze;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/** AndroidLauncher run for real by Robolectric, through its own onCreate. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	private AndroidLauncher launcher;

	@Before
	public void launch() {
		// Runs before the activity is built, so onCreate starts from the same flags a fresh
		// install has.
		HeadlessGame.resetStatics();
		// setup() drives the activity through create, start and resume, so the layout exists and
		// the ads are loaded before any test reads them.
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	@Test
	public void launchShowsFullScreenGameWithBannerAlongTheBottom() throws Exception {
		// Masks the window flags to test only the full-screen bit.
		assertTrue((launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// The content view's first child is the launcher's layout: the game surface is child 0 and
		// the banner is child 1, so the banner is drawn over the game.
		RelativeLayout layout = (RelativeLayout) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(layout.getChildAt(0) instanceof GLSurfaceView20);
		View banner = layout.getChildAt(1);
		assertTrue(banner instanceof AdView);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		// Both the interstitial and the rewarded video are already loaded right after launch.
		assertTrue(interstitial().isLoaded());
		assertTrue(launcher.rwads.isLoaded());
		assertEquals("https://play.google.com/store/apps/details?id=com.zero.railtrackmaze", Homepage.RateUrl);
	}

	@Test
	public void shareOffersTheStoreUrlThroughAChooser() {
		launcher.share();
		Intent chooser = Shadows.shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.zero.railtrackmaze",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void indadShowsALoadedInterstitialElseAsksForOne() throws Exception {
		// A one-element array lets the anonymous listener count closings.
		final int[] closed = { 0 };
		interstitial().setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				closed[0]++;
			}
		});
		// The first call shows the loaded ad, which closes and is used up; the second finds
		// nothing loaded, so it asks for a new load instead of showing, and the count stays at 1.
		launcher.indad();
		assertEquals(1, closed[0]);
		assertFalse(interstitial().isLoaded());
		launcher.indad();
		assertEquals(1, closed[0]);
		assertTrue(interstitial().isLoaded());
	}

	@Test
	public void rewardedVideoIsFlaggedShownAndReloaded() {
		// With a video loaded, rewardload sets adshowing, and reward clears it again.
		launcher.rewardload();
		assertTrue(Showadspage.adshowing);
		launcher.reward();
		assertFalse(Showadspage.adshowing);
		assertTrue("the next video loads once one closes", launcher.rwads.isLoaded());

		// A fresh, unloaded video: rewardload leaves adshowing false and loads one instead.
		launcher.rwads = new RewardedVideoAd();
		launcher.rewardload();
		assertFalse(Showadspage.adshowing);
		assertTrue(launcher.rwads.isLoaded());
	}

	@Test
	public void backKeyWalksBackThroughThePages() {
		// Back from the board goes home, and back from home opens the exit dialog.
		GamePlay.isGameplay = true;
		launcher.onBackPressed();
		assertTrue(GamePlay.isHomepage && !GamePlay.isGameplay);
		launcher.onBackPressed();
		assertTrue(GamePlay.isdialogExit);

		GamePlay.isHomepage = false;
		GamePlay.isSettingsound = true;
		launcher.onBackPressed();
		assertTrue(GamePlay.isHomepage);

		GamePlay.isHomepage = GamePlay.isSettingsound = false;
		GamePlay.isPageLevel = true;
		launcher.onBackPressed();
		assertTrue(GamePlay.isMainLevel);
		GamePlay.isPageLevel = false;
		launcher.onBackPressed();
		assertTrue(GamePlay.isHomepage);

		// rate() puts the store address back after it has been cleared.
		AndroidLauncher.RateUrl = null;
		launcher.rate();
		assertEquals("https://play.google.com/store/apps/details?id=com.zero.railtrackmaze", AndroidLauncher.RateUrl);
	}

	/**
	 * The interstitial sits in a private static field, so it is reached by reflection with null as
	 * the instance.
	 */
	private InterstitialAd interstitial() throws Exception {
		Field field = AndroidLauncher.class.getDeclaredField("interstitial");
		field.setAccessible(true);
		return (InterstitialAd) field.get(null);
	}
}
