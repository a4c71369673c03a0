// Stand-in for com.android.billingclient.api.SkuDetails (Play Billing 5.x,
// com.android.billingclient:billing, not served here), written from its callers
// form/purchase/PurchaseFragment and form/purchase/payment/PurchasePaymentFragment. A product
// the store offers, read from its JSON: productId, type ("inapp" or "subs"), price, title.
// The store gives its id and type; a price and title only where a test set them
// (BillingClient.setTestSkuDetails).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String json;
    final String sku;
    final String type;
    private final String price;
    private final String title;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        json = jsonSkuDetails;
        JSONObject object = new JSONObject(jsonSkuDetails);
        // A missing productId or type throws JSONException here, while Play Billing throws
        // IllegalArgumentException when either is empty.
        sku = object.getString("productId");
        type = object.getString("type");
        price = object.optString("price");
        title = object.optString("title");
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + json;
    }
}
