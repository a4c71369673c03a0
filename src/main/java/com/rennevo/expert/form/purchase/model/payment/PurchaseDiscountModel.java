/*
 * Holds the reply to a discount-code check, which Gson fills from the JSON keys message, price and
 * price_final. The online payment screen shows message as a toast and puts the final price into
 * its price label.
 */
package com.rennevo.expert.form.purchase.model.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseDiscountModel {
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("price")
    @Expose
    private String price;

    /**
     * Kept as text, so the final price is shown exactly as the server sends it, with no number
     * parsing.
     */
    @SerializedName("price_final")
    @Expose
    private String price_final;

    public String getMessage() {
        return message;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceFinal() {
        return price_final;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceFinal(String price_final) {
        this.price_final = price_final;
    }
}
