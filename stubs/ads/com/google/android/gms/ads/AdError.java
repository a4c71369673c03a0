// Stand-in for com.google.android.gms.ads.AdError (com.google.android.gms:play-services-ads, not
// served here): why an ad failed, as the app's ad callbacks receive it.
package com.google.android.gms.ads;

public class AdError {
    private String message;

    public String getMessage() {
        // Always null: nothing sets message.
        return message;
    }
}
