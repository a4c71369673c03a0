/*
 * Runs when the user earns a rewarded-ad reward and sends it down one of two paths chosen by the
 * isGift flag of the load callback that created it.
 */
package com.rennevo.expert.form.main;

import android.util.Log;

import androidx.annotation.NonNull;

import com.rennevo.expert.config.Setting;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardEarnedListener implements OnUserEarnedRewardListener {

    final MainActivityRewardedAdCallback outer;

    RewardEarnedListener(MainActivityRewardedAdCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.i(Setting.TAG, "onUserEarnedReward: ");
        // The gift path clears the advertising flag and marks the activity rewarded before the
        // gift fragment sends the reward; it calls giftFragment without a null check, so that
        // fragment must exist when a gift ad is shown.
        if (outer.isGift) {
            MainActivity.isAdvertising = false;
            outer.mainActivity.isRewarded = true;
            outer.mainActivity.giftFragment.sendReward();
        } else {
            outer.mainActivity.advertisingRewardedComplete();
        }
    }
}
