/*
 * Gson-bound response that wraps a nested AdvertisingInfoModel under "info", an "is_gift" number
 * and a "message" string, with plain getters and setters.
 */
package com.rennevo.expert.form.gift.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvertisingInfo {

    @SerializedName("info")
    @Expose
    private AdvertisingInfoModel info;
    /**
     * Kept as a primitive int, so a missing "is_gift" key leaves it at 0 rather than null.
     */
    @SerializedName("is_gift")
    @Expose
    private int isGift;
    @SerializedName("message")
    @Expose
    private String message;

    public AdvertisingInfoModel getInfo() {
        return info;
    }

    public int getIsGift() {
        return isGift;
    }

    public String getMessage() {
        return message;
    }

    public void setInfo(AdvertisingInfoModel info) {
        this.info = info;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
