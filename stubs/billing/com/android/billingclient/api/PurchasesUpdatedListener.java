// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing 5.x,
// com.android.billingclient:billing, not served here), written from its callers
// form/purchase/PurchaseFragment and form/purchase/payment/PurchasePaymentFragment. Called on the main thread.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
