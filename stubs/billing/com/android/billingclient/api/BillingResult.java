// Stand-in for com.android.billingclient.api.BillingResult (Play Billing 5.x,
// com.android.billingclient:billing, not served here), written from its callers
// form/purchase/PurchaseFragment and form/purchase/payment/PurchasePaymentFragment: a response code and its message.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
