/*
 * Handles the result of loading a rewarded ad for MainActivity. On failure it clears the
 * activity's stored ad, stops the gift fragment's progress, closes any open purchase dialog and
 * shows an error alert. On success it stores the ad, marks the app as advertising and shows the ad
 * at once, handing a RewardEarnedListener that carries this object's isGift flag to decide what
 * the reward does.
 */
package com.rennevo.expert.form.main;

import android.util.Log;

import androidx.annotation.NonNull;

import com.rennevo.expert.R;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.purchase.PurchaseDialog;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class MainActivityRewardedAdCallback extends RewardedAdLoadCallback {
    final MainActivity mainActivity;
    /**
     * Read later by RewardEarnedListener to pick between the gift reward and the plain advertising
     * reward.
     */
    final boolean isGift ;

    MainActivityRewardedAdCallback(MainActivity mainActivity, boolean isGift) {
        this.mainActivity = mainActivity;
        this.isGift = isGift;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.i(Setting.TAG, "onRewardedAdFailedToLoad: " + loadAdError.getMessage());
        // Nulling the stored ad means no half-loaded ad is kept for a later show.
        mainActivity.mRewardedAd = null;
        if (mainActivity.giftFragment != null) {
            mainActivity.giftFragment.progress(false);
        }

        PurchaseDialog purchaseDialog = mainActivity.purchaseDialog;
        if (purchaseDialog != null) {
            purchaseDialog.closeDialog();
        }

        // The alert is raised through the static MainActivity.mainActivity and
        // MainActivity.context rather than the instance held in this callback.
        MainActivity.mainActivity.showAlert(mainActivity.functionHelper.getLabel(MainActivity.context, "gift_adv_error_ready"), R.drawable.svg_advertising_red);
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        mainActivity.mRewardedAd = rewardedAd;
        MainActivity.isAdvertising = true;
        Log.i(Setting.TAG, "onRewardedAdLoaded: ");

        // Shows the ad as soon as it loads; the listener gets this callback so it can reach both
        // the activity and isGift.
        mainActivity.mRewardedAd.show(mainActivity, new RewardEarnedListener(MainActivityRewardedAdCallback.this));
    }
}
