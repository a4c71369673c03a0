// Stand-in for com.google.android.gms.ads.LoadAdError (com.google.android.gms:play-services-ads,
// not served here), written from its caller form/main/MainActivityRewardedAdCallback: why an ad
// failed to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
