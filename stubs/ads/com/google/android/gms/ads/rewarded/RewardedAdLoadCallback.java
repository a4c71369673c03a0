// Stand-in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
// (com.google.android.gms:play-services-ads, not served here), written from its subclass
// form/main/MainActivityRewardedAdCallback. Called on the main thread.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
