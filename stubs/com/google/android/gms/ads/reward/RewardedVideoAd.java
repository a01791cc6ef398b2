// Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt here): a load request makes the
// video loaded at once; show() plays nothing, uses the video up and tells the listener it closed.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	private RewardedVideoAdListener listener;
	private boolean loaded;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public void loadAd(String adUnitId, AdRequest request) {
		loaded = true;
		if (listener != null) {
			listener.onRewardedVideoAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		if (listener != null) {
			listener.onRewardedVideoAdClosed();
		}
	}

	public void pause() {
	}

	public void resume() {
	}
}
