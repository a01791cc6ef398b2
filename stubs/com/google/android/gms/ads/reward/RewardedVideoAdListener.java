// Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt here): rewarded-video events.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
	void onRewarded(RewardItem rewardItem);

	void onRewardedVideoAdLeftApplication();

	void onRewardedVideoAdClosed();

	void onRewardedVideoAdFailedToLoad(int errorCode);

	void onRewardedVideoAdLoaded();

	void onRewardedVideoAdOpened();

	void onRewardedVideoStarted();

	void onRewardedVideoCompleted();
}
