// Stand-in for com.google.android.gms.ads.AdActivity (com.google.android.gms:play-services-ads, not
// served here): the screen a full-screen ad is shown in (InterstitialAd.show starts it). No ad
// network is reached here, so it has nothing to show and closes at once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

public class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
