// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener
// (com.google.android.gms:play-services-ads, not served here), written from its caller UnitActivity.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
