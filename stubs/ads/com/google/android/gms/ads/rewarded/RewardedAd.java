// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd
// (com.google.android.gms:play-services-ads, not served here), written from its callers
// (form/main/MainActivityRewardedAdCallback shows it). A plain stand-in: load() hands a new ad to
// the callback on the main thread; show() reports the reward earned. No ad network is reached.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        // Always loads, unlike the SDK, where loading can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Shows no ad and grants the reward at once, before show returns.
        listener.onUserEarnedReward(new RewardItem() {
        });
    }
}
