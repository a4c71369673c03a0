// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener
// (com.google.android.gms:play-services-ads, not served here), written from its caller
// form/main/RewardEarnedListener: told when the user has earned a rewarded ad's reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
