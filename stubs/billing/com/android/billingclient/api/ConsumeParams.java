// Stand-in for com.android.billingclient.api.ConsumeParams (Play Billing 5.x,
// com.android.billingclient:billing, not served here), written from its callers
// form/purchase/PurchaseFragment and form/purchase/payment/PurchasePaymentFragment: names the purchase by its token.
package com.android.billingclient.api;

public final class ConsumeParams {
    final String purchaseToken;

    private ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            // A missing token passes here, while Play Billing's build() throws
            // IllegalArgumentException.
            return new ConsumeParams(purchaseToken);
        }
    }
}
