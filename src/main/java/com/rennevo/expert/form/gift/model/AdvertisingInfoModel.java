/*
 * Carries the "info" object of an AdvertisingInfo response: a count, a delay, a gift price and
 * gift status, and three further price strings. Each field is bound by its @SerializedName key and
 * marked @Expose, and the getters and setters only read and write the fields, with no checks or
 * conversion.
 */
package com.rennevo.expert.form.gift.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvertisingInfoModel {

    /**
     * Boxed Integer fields stay null when their key is absent, so callers that unbox count or
     * giftStatus must check for null first.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * Delay and all four price fields are kept as strings exactly as received; any numeric parsing
     * is left to callers.
     */
    @SerializedName("delay")
    @Expose
    private String delay;
    @SerializedName("gift_price")
    @Expose
    private String giftPrice;
    @SerializedName("gift_status")
    @Expose
    private Integer giftStatus;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("price_final")
    @Expose
    private String priceFinal;
    @SerializedName("price_reward")
    @Expose
    private String priceReward;

    public Integer getCount() {
        return count;
    }

    public String getDelay() {
        return delay;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public Integer getGiftStatus() {
        return giftStatus;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceFinal() {
        return priceFinal;
    }

    public String getPriceReward() {
        return priceReward;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setGiftStatus(Integer giftStatus) {
        this.giftStatus = giftStatus;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceFinal(String priceFinal) {
        this.priceFinal = priceFinal;
    }

    public void setPriceReward(String priceReward) {
        this.priceReward = priceReward;
    }
}
