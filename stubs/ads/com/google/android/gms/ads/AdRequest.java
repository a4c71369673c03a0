// Stand-in for com.google.android.gms.ads.AdRequest (com.google.android.gms:play-services-ads, not
// served here), written from its callers UnitActivity and GiftFragment: an ad request with no
// options.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
