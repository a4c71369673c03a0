// Stand-in for com.google.android.gms.ads.AdView (com.google.android.gms:play-services-ads, not
// served here), written from its callers: the gift_fragment layout and GiftFragment.loadAd. No ad
// network is reached here, so the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; the library's loadAd fetches an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
