/*
 * Checks when the main screen opens the interstitial AdActivity: after a reward for a guest
 * account but not once that account is paid, and the gift ad only once per reward while a unit ad
 * still opens after it. Each check calls a main-screen method and then drains the started-activity
 * queue through adShown, which passes over any other screen started in between.
 */
package com.rennevo.expert.form.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.android.gms.ads.AdActivity;
import com.rennevo.expert.Backend;
import com.rennevo.expert.config.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The interstitial ads of the main screen (on the ads stand-in), for unpaid, non-trial accounts only. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAdsTest {

    /** The ad screen the app opened in the next 3 s (the reward sheets wait that long), or null. */
    private static String adShown() {
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent started;
        // Non-ad starts are skipped. The loop ends on the first AdActivity intent or on an empty
        // queue, so a non-ad screen is never returned.
        do started = Backend.nextStarted(); while (started != null && !AdActivity.class.getName().equals(started.getComponent().getClassName()));
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void theUnitRewardIsFollowedByAnAdForAnUnpaidAccountOnly() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        main.showReward();
        assertEquals(AdActivity.class.getName(), adShown());

        // The same screen instance is paid and then rewarded again. adShown must now find no
        // AdActivity among the starts.
        Backend.pay(main);
        main.showReward();
        assertNull(adShown());
    }

    @Test
    public void theGiftsAdIsShownOncePerReward() throws Exception {
        MainActivity main = Backend.openMainAsGuest();
        main.advertisingInterstitialShow(Setting.AdvInterstitialGift, true);
        assertEquals(AdActivity.class.getName(), adShown());
        // A second gift ad with the same flag opens nothing. A unit ad right after it still opens,
        // so the limit applies to the gift kind alone.
        main.advertisingInterstitialShow(Setting.AdvInterstitialGift, true);
        assertNull(adShown());
        main.advertisingInterstitialShow(Setting.AdvInterstitialUnit, false);
        assertEquals(AdActivity.class.getName(), adShown());
    }
}
