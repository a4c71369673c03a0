// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
// (com.google.android.gms:play-services-ads, not served here), for the app's interstitial ads.
// Called on the main thread.
package com.google.android.gms.ads.interstitial;

/**
 * No onAdFailedToLoad here, unlike the SDK's callback.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
