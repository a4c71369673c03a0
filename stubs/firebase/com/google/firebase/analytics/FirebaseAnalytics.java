// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (com.google.firebase:firebase-analytics,
// not served here), written from its caller SplashActivity, which only gets the instance. A plain
// stand-in: one instance per process; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
