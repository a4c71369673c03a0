/*
 * Holds four strings read by Gson: app, unit and interstitial ad identifiers plus a title. The
 * class only stores and returns them. Any key absent from the JSON leaves its getter returning
 * null, so callers should check each value before passing it to an ad SDK.
 */
package com.rennevo.expert.form.other.model.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsModel {
    @SerializedName("ads_app_google")
    @Expose
    private String adsAppGoogle;

    @SerializedName("ads_unit_google")
    @Expose
    private String adsUnitGoogle;
    @SerializedName("ads_interstitial_google")
    @Expose
    private String adsInterstitialGoogle;
    @SerializedName("title")
    @Expose
    private String title;
    public String getAdsAppGoogle() {
        return adsAppGoogle;
    }

    public String getAdsInterstitialGoogle() {
        return adsInterstitialGoogle;
    }

    public String getAdsUnitGoogle() {
        return adsUnitGoogle;
    }

    public String getTitle() {
        return title;
    }

    public void setAdsAppGoogle(String adsAppGoogle) {
        this.adsAppGoogle = adsAppGoogle;
    }

    public void setAdsInterstitialGoogle(String adsInterstitialGoogle) {
        this.adsInterstitialGoogle = adsInterstitialGoogle;
    }

    public void setAdsUnitGoogle(String adsUnitGoogle) {
        this.adsUnitGoogle = adsUnitGoogle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
