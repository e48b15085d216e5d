// Stand-in for Google Play Billing 3.x (com.android.billingclient:billing): a client of a store
// that sells nothing: it connects, finds no product, has no purchase history, and every purchase
// flow ends as cancelled. Listeners run on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private BillingResult notReady() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected");
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        main.post(() -> {
            // Setup always succeeds here and onBillingServiceDisconnected is never called, unlike
            // the library, which binds to the Play Store service and can fail or lose the
            // connection.
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /** Answers OK with no product: nothing is for sale. */
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final BillingResult r = ready ? result(BillingResponseCode.OK, "") : notReady();
        main.post(() -> listener.onSkuDetailsResponse(r, new ArrayList<SkuDetails>()));
    }

    /** No purchase screen exists: the flow ends at once as cancelled, and no purchase is made. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return notReady();
        // The library answers OK once its purchase screen opens and reports the outcome later,
        // while here the call itself returns USER_CANCELED.
        final BillingResult r = result(BillingResponseCode.USER_CANCELED, "Purchase not made");
        main.post(() -> purchasesListener.onPurchasesUpdated(r, null));
        return r;
    }

    /** Nothing was ever bought, so there is nothing to consume. */
    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        final BillingResult r = ready ? result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned") : notReady();
        main.post(() -> listener.onConsumeResponse(r, params.getPurchaseToken()));
    }

    /** Answers OK with an empty history. */
    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener listener) {
        final BillingResult r = ready ? result(BillingResponseCode.OK, "") : notReady();
        main.post(() -> listener.onPurchaseHistoryResponse(r, ready ? new ArrayList<PurchaseHistoryRecord>() : null));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        /**
         * The context is ignored here, while the library uses it to reach the Play Store.
         */
        private Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchases) throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            return new BillingClient(listener);
        }
    }
}
