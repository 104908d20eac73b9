// Stand-in for Google Play Billing (com.android.billingclient:billing, not served by any registry here):
// a local client that answers UNPAID. Product details come with a local price, a purchase flow never completes
// (the listener hears USER_CANCELED) and no purchase is owned. Only a test's own call of the TEST HOOK
// testGivePurchase(...) can make a purchase exist.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class BillingClient {
    @Retention(RetentionPolicy.SOURCE)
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
        int NETWORK_ERROR = 12;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    // State of the test hook, shared by the JVM. Nothing but testGivePurchase adds to it.
    private static final Object TEST_LOCK = new Object();
    private static final List<Purchase> testOwnedPurchases = new ArrayList<>();
    private static Purchase testPendingPurchase;
    private static final AtomicLong testOrderNumber = new AtomicLong(1);

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored, since this client never binds to the Play service the library
     * connects to.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * TEST HOOK, for a test's own call only: no start path, setting, property or other stand-in calls
     * it. Makes a purchase of productId with purchaseToken exist: the next launchBillingFlow (whatever
     * product it launches) delivers it to the PurchasesUpdatedListener with OK, and queryPurchasesAsync
     * (any product type) returns it from now on.
     */
    public static void testGivePurchase(String productId, String purchaseToken) {
        Purchase purchase = Purchase.local(productId, purchaseToken,
                "GPA.0000-0000-0000-" + String.format("%05d", testOrderNumber.getAndIncrement()));
        synchronized (TEST_LOCK) {
            testOwnedPurchases.add(purchase);
            testPendingPurchase = purchase;
        }
    }

    /** For tests: forgets every purchase testGivePurchase made (it can only take purchases away). */
    public static void testClearPurchases() {
        synchronized (TEST_LOCK) {
            testOwnedPurchases.clear();
            testPendingPurchase = null;
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** Connects at once; onBillingSetupFinished(OK) follows on the main thread. */
    public void startConnection(BillingClientStateListener listener) {
        // Readiness is set before the callback is posted and setup never fails here, unlike the
        // library, which can report codes such as BILLING_UNAVAILABLE;
        // onBillingServiceDisconnected is never called.
        ready = true;
        runOnMainThread(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    /** Details with a local price for every requested product (the listener is called on the calling thread). */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            listener.onProductDetailsResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        // Every requested id gets details, even one no store knows, whereas the library leaves
        // unknown products out of the list.
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(ProductDetails.local(product.getProductId(), product.getProductType()));
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details);
    }

    /**
     * Returns OK (the flow "opened"); then, on the main thread, the PurchasesUpdatedListener hears
     * USER_CANCELED, unless the test hook gave a purchase (OK with it) or the product is already owned
     * through the test hook (ITEM_ALREADY_OWNED).
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            BillingResult disconnected = disconnected();
            runOnMainThread(() -> purchasesUpdatedListener.onPurchasesUpdated(disconnected, null));
            return disconnected;
        }
        Purchase given;
        boolean owned = false;
        synchronized (TEST_LOCK) {
            given = testPendingPurchase;
            testPendingPurchase = null;
            if (given == null) {
                for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
                    for (Purchase purchase : testOwnedPurchases) {
                        owned |= purchase.getProducts().contains(item.getProductDetails().getProductId());
                    }
                }
            }
        }
        if (given != null) {
            runOnMainThread(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.OK, ""), Collections.singletonList(given)));
        } else if (owned) {
            runOnMainThread(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned."), null));
        } else {
            // No purchase screen is shown and the activity is ignored, where the library opens
            // Play's purchase screen on it.
            runOnMainThread(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "The purchase was not completed (stand-in)."), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    /** The owned purchases: none, unless the test hook gave some (the listener is called on the calling thread). */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<Purchase> owned;
        synchronized (TEST_LOCK) {
            // The product type in params is ignored, so in-app and subscription queries list the
            // same purchases, whereas the library returns only purchases of the asked type.
            owned = new ArrayList<>(testOwnedPurchases);
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Acknowledging only checks that the token is owned and changes nothing stored, so the
        // purchase JSON keeps acknowledged false, whereas the library marks the purchase
        // acknowledged.
        listener.onAcknowledgePurchaseResponse(ownedResult(params.getPurchaseToken(), false));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(ownedResult(params.getPurchaseToken(), true), params.getPurchaseToken());
    }

    private BillingResult ownedResult(String purchaseToken, boolean consume) {
        if (!ready) return disconnected();
        synchronized (TEST_LOCK) {
            for (Purchase purchase : testOwnedPurchases) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    if (consume) testOwnedPurchases.remove(purchase);
                    return result(BillingResponseCode.OK, "");
                }
            }
        }
        return result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected: call startConnection first.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void runOnMainThread(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            task.run(); // plain JVM without an Android main looper
        } else {
            new Handler(main).post(task);
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, and build() does not require it, unlike the library, whose build()
         * rejects a builder without pending purchases enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
