// Stand-in for com.android.billingclient.api.QueryPurchasesParams (Play Billing 5.x,
// com.android.billingclient:billing, not served here), written from its callers
// form/purchase/PurchaseFragment and form/purchase/payment/PurchasePaymentFragment: which type of product's purchases to list.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }
}
