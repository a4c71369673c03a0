// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd
// (com.google.android.gms:play-services-ads, not served here), for UnitActivity's and the main
// activity's interstitial ads. A plain stand-in: load() hands a new ad to the callback on the main
// thread; show() opens the ad's screen (AdActivity). No ad network is reached.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private InterstitialAd() {
    }

    /**
     * Never fails and ignores adUnitId and adRequest; the library may call onAdFailedToLoad
     * instead.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity) {
        activity.startActivity(new Intent(activity, AdActivity.class));
    }
}
