/*
 * Wrapper around the data list; Gson leaves the list null, not empty, when the reply has no data
 * key.
 */
package com.rennevo.expert.form.purchase.model.payment.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response of the payment history call: the user's purchases under "data".
 */
public class PurchaseHistory {
    @SerializedName("data")
    @Expose
    private List<PurchaseHistoryModel> data = null;

    public List<PurchaseHistoryModel> getData() {
        return data;
    }
}
