// Stand-in for com.android.billingclient.api.BillingClient (Play Billing 5.x,
// com.android.billingclient:billing, not served here), written from its callers
// form/purchase/PurchaseFragment and form/purchase/payment/PurchasePaymentFragment. A plain stand-in
// for the Play store: it connects at once and answers unpaid. The store knows every product the app
// asks about, as a real store knows the app's products: its id and type, with a price and title only
// where a test set them (setTestSkuDetails). The user owns no purchases, and a billing flow ends
// USER_CANCELED, unless a test's own call set them (setTestPurchases, setTestBillingFlowPurchase).
// Every answer comes on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All clients share one static store, kept until a setter replaces it, while Play Billing keeps no
 * such state and has no test setters.
 */
public final class BillingClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<SkuDetails> storeProducts = new ArrayList<>();
    /** The user's purchases by product type ("inapp" or "subs"). */
    private static final Map<String, List<Purchase>> ownedPurchases = new HashMap<>();
    private static Purchase flowPurchase;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /** For tests: the details (price, title) the store gives for these products from now on. */
    public static synchronized void setTestSkuDetails(List<SkuDetails> products) {
        storeProducts.clear();
        storeProducts.addAll(products);
    }

    /** For tests: the purchases of one product type ("inapp" or "subs") the user owns from now on. */
    public static synchronized void setTestPurchases(String productType, List<Purchase> purchases) {
        ownedPurchases.put(productType, new ArrayList<>(purchases));
    }

    /** For tests: the purchase the next billing flow ends with (null: the user cancels). */
    public static synchronized void setTestBillingFlowPurchase(Purchase purchase) {
        flowPurchase = purchase;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, while Play Billing's build() throws unless this was called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // A null listener passes here, which Play Billing's build() rejects.
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // onBillingServiceDisconnected is never called.
        MAIN.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.skus) {
            // Unknown ids get a bare product too, where Play Billing would leave them out of the
            // list.
            found.add(details(sku, params.type));
        }
        MAIN.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), found));
    }

    /** The details a test set for the product, else its id and type alone. */
    private static synchronized SkuDetails details(String sku, String type) {
        for (SkuDetails product : storeProducts) {
            if (product.type.equals(type) && product.sku.equals(sku)) {
                return product;
            }
        }
        try {
            return new SkuDetails(new JSONObject().put("productId", sku).put("type", type).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found;
        synchronized (BillingClient.class) {
            List<Purchase> owned = ownedPurchases.get(params.productType);
            found = owned == null ? new ArrayList<>() : new ArrayList<>(owned);
        }
        MAIN.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), found));
    }

    /** Starts the flow (OK); its outcome goes to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Shows no purchase screen; the test purchase is used once and joins the owned list under
        // the product's type, so a later query lists it.
        final Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = flowPurchase;
            flowPurchase = null;
            if (purchase != null) {
                List<Purchase> owned = ownedPurchases.get(params.skuDetails.type);
                if (owned == null) {
                    owned = new ArrayList<>();
                    ownedPurchases.put(params.skuDetails.type, owned);
                }
                owned.add(purchase);
            }
        }
        MAIN.post(() -> {
            if (purchase != null) {
                List<Purchase> bought = new ArrayList<>();
                bought.add(purchase);
                listener.onPurchasesUpdated(result(BillingResponseCode.OK), bought);
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase = owned(params.purchaseToken, false);
        if (purchase != null) {
            // The flag changes on the owned object itself, so every holder of that Purchase sees
            // it, unlike Play Billing, whose Purchase never changes and where only a new query
            // shows the acknowledgement.
            purchase.acknowledged = true;
        }
        int code = purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        MAIN.post(() -> responseListener.onAcknowledgePurchaseResponse(result(code)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = owned(params.purchaseToken, true);
        int code = purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        MAIN.post(() -> responseListener.onConsumeResponse(result(code), params.purchaseToken));
    }

    /** The owned purchase with this token, taken out of the user's purchases when remove is set. */
    private static synchronized Purchase owned(String token, boolean remove) {
        for (List<Purchase> purchases : ownedPurchases.values()) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(token)) {
                    if (remove) {
                        purchases.remove(purchase);
                    }
                    return purchase;
                }
            }
        }
        return null;
    }
}
