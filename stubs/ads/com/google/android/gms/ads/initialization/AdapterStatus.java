// Stand-in for com.google.android.gms.ads.initialization.AdapterStatus
// (com.google.android.gms:play-services-ads, not served here), written from its caller UnitActivity.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
