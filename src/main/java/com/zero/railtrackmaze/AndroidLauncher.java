/*
 * Hosts the libGDX game in an Android activity, lays a banner ad over it, and answers the Share
 * calls the game makes for sharing, interstitials and rewarded videos. onCreate must run before
 * any other method here. It sets both static RateUrl fields and creates the static interstitial
 * and the rewarded-video instance that the later methods use. After an interstitial or rewarded
 * video is closed, a new one is requested. Back presses and ad readiness reach the game only
 * through static flags on GamePlay and Showadspage.
 */
package com.zero.railtrackmaze;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AndroidLauncher extends AndroidApplication implements Share, RewardedVideoAdListener {
	/**
	 * Static and created by initFullAds during onCreate; showInterstitial, loadInterstitial and
	 * the close listener all assume it is non-null.
	 */
	private static InterstitialAd interstitial;

	/**
	 * Set in onCreate; onPause and onResume forward the activity lifecycle to it.
	 */
	RewardedVideoAd rwads;

	/**
	 * Store-listing address for this package, sent as the text by share(); Homepage gets its own
	 * copy for the rate button.
	 */
	public static String RateUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

		RateUrl = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
		Homepage.RateUrl = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();

		RelativeLayout layout = new RelativeLayout(this);

		// Android requires window features to be requested before setContentView, which runs at
		// the end of this method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// The ads SDK is initialised before any banner, interstitial or rewarded request is made.
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
		AdView mAdView = new AdView(this);

		mAdView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		mAdView.setAdSize(AdSize.BANNER);

		mAdView.loadAd(new AdRequest.Builder().build());

		// for full screen ads initialization
		initFullAds();
		// Requests a fresh interstitial after each close so a later indad call has one to show;
		// initFullAds already made the first request.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest);
			}
		});

		rwads = MobileAds.getRewardedVideoAdInstance(this);
		// The listener is attached before the first load so the close callback can trigger the
		// next load.
		rwads.setRewardedVideoAdListener(this);
		loadrewardvideoads();

		// The game view is added first, so the banner added afterwards is drawn on top of it.
		layout.addView(initializeForView(new MyGdxGame(this), config));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		// Pins the banner to the bottom edge and stretches its area across the full width.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		layout.addView(mAdView, params);
		setContentView(layout);
	}

	@Override
	public void share() {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_TEXT, RateUrl);
		// Wrapping the intent in a chooser lets the user pick the target app each time.
		startActivity(Intent.createChooser(sendIntent, "Share via"));
	}

	@Override
	public void indad() {
		showInterstitial();
	}

	private void initFullAds() {

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

	}

	private void showInterstitial() {

		// Posted to the UI thread for the ad calls; if no interstitial is ready it only requests
		// one, so that call shows nothing.
		runOnUiThread(new Runnable() {
			public void run() {
				if (interstitial.isLoaded()) {
					interstitial.show();
				} else {
					loadInterstitial();
				}
			}
		});
	}

	private void loadInterstitial() {
		// Only requests a new ad when none is currently loaded.
		if (!interstitial.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		}
	}

	@Override
	public void onBackPressed() {
		// The first true flag in this order decides the result: gameplay and settings or level
		// list return home, home opens the exit dialog, a level page returns to the level list.
		if (GamePlay.isGameplay) {

			GamePlay.isHomepage = true;
			GamePlay.isGameplay = false;

		} else if (GamePlay.isHomepage) {
			GamePlay.isdialogExit = true;

		} else if (GamePlay.isSettingsound) {
			GamePlay.isHomepage = true;

		} else if (GamePlay.isMainLevel) {
			GamePlay.isHomepage = true;

		} else if (GamePlay.isPageLevel) {
			GamePlay.isMainLevel = true;

		}
	}

	@Override
	public void rate() {
		// Rebuilds the same address that onCreate stored.
		RateUrl = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
	}

	@Override
	public void rewardload() {

		runOnUiThread(new Runnable() {
			public void run() {
				// A ready ad only flags Showadspage.adshowing so the game can offer it; otherwise
				// another load is started.
				if (rwads.isLoaded()) {
					Showadspage.adshowing = true;
				} else {
					AdRequest adRequest = new AdRequest.Builder().build();
					rwads.loadAd("ca-app-pub-0000000000000000/3333333333", adRequest);
				}
			}
		});

	}

	@Override
	public void reward() {
		showrewardvideoads();
	}

	@Override
	public void onRewardedVideoAdClosed() {
		// Loads the next rewarded video once the current one is closed.
		loadrewardvideoads();
	}

	void loadrewardvideoads() {
		AdRequest adRequest = new AdRequest.Builder().build();
		rwads.loadAd("ca-app-pub-0000000000000000/3333333333", adRequest);
	}

	void showrewardvideoads() {
		runOnUiThread(new Runnable() {
			public void run() {
				// Does nothing when no video is loaded; adshowing is cleared only when one is
				// shown.
				if (rwads.isLoaded()) {
					rwads.show();
					Showadspage.adshowing = false;
				}
			}
		});
	}

	@Override
	public void onRewardedVideoAdLoaded() {

	}

	@Override
	public void onRewardedVideoAdOpened() {

	}

	@Override
	public void onRewardedVideoStarted() {

	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int i) {

	}

	@Override
	public void onRewardedVideoAdLeftApplication() {

	}

	@Override
	public void onRewardedVideoCompleted() {

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Forwards the pause and the resume below to the rewarded-video instance.
		rwads.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		rwads.resume();
	}

	@Override
	public void onRewarded(RewardItem rewardItem) {

	}
}
