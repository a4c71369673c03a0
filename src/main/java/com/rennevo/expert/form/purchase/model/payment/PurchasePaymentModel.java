/*
 * Gson fills url from the reply's url key; it is null when the reply has none, so check it before
 * opening it.
 */
package com.rennevo.expert.form.purchase.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response of the online payment call: the payment page to open.
 */
public class PurchasePaymentModel {
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
