// Stand-in for com.google.android.gms.ads.FullScreenContentCallback
// (com.google.android.gms:play-services-ads, not served here): told when a full-screen ad is shown
// and dismissed. Called on the main thread.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
