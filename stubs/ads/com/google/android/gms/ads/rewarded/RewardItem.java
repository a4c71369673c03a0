// Stand-in for com.google.android.gms.ads.rewarded.RewardItem
// (com.google.android.gms:play-services-ads, not served here), written from its caller
// form/main/RewardEarnedListener, which only receives it: the reward a rewarded ad gave.
package com.google.android.gms.ads.rewarded;

/**
 * No getAmount or getType here, unlike the SDK's RewardItem.
 */
public interface RewardItem {
}
