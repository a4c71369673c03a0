// Stand-in for com.google.android.gms.ads.MobileAds (com.google.android.gms:play-services-ads, not
// served here), written from its caller UnitActivity: initialising finishes at once, with no
// mediation adapters, and the listener hears it on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    private MobileAds() {
    }

    /**
     * The context argument is ignored.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(Collections::emptyMap));
    }
}
