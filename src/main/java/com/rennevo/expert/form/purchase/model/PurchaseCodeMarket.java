/*
 * Gson maps only the code key; with no setter, the value changes only by decoding a new reply.
 */
package com.rennevo.expert.form.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response of the code-market call: the store product code to buy.
 */
public class PurchaseCodeMarket {
    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }
}
