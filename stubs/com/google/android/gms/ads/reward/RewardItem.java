// Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt here): the reward of a video.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
