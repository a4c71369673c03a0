// Stand-in for com.android.billingclient.api.Purchase (Play Billing 5.x,
// com.android.billingclient:billing, not served here), written from its callers
// form/purchase/PurchaseFragment and form/purchase/payment/PurchasePaymentFragment. A purchase,
// read from its JSON: purchaseToken, purchaseState (a Purchase.PurchaseState value), productIds,
// purchaseTime, autoRenewing, acknowledged. Only a test's own call (BillingClient.setTestPurchases,
// BillingClient.setTestBillingFlowPurchase) gives the user a purchase.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    private final String purchaseToken;
    private final int purchaseState;
    private final ArrayList<String> products = new ArrayList<>();
    private final long purchaseTime;
    private final boolean autoRenewing;
    boolean acknowledged;

    /**
     * The signature is ignored.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject object = new JSONObject(jsonPurchaseInfo);
        purchaseToken = object.getString("purchaseToken");
        // The raw JSON state is kept, whereas Play Billing's getPurchaseState maps it to PURCHASED
        // or PENDING.
        purchaseState = object.getInt("purchaseState");
        JSONArray productIds = object.getJSONArray("productIds");
        for (int i = 0; i < productIds.length(); i++) {
            products.add(productIds.getString(i));
        }
        purchaseTime = object.optLong("purchaseTime");
        autoRenewing = object.optBoolean("autoRenewing");
        // A missing flag reads as false here, while Play Billing reads it as true.
        acknowledged = object.optBoolean("acknowledged");
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public ArrayList<String> getProducts() {
        return products;
    }

    /** The products, as Play Billing named them before 5.0. */
    public ArrayList<String> getSkus() {
        return products;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
