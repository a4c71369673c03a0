// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus
// (com.google.android.gms:play-services-ads, not served here), written from its caller UnitActivity:
// the state of each mediation adapter, by class name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
