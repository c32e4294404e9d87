/*
 * Wraps the billing store in a callback API. Each request works out its BillingResult at once but
 * delivers it later, through post, on the main looper. The purchase flow is split in two:
 * launchPurchaseFlow records one pending request code and listener, and handleActivityResult
 * completes that flow when the caller forwards the matching activity result. setupDone is checked
 * only by the purchase flow; the inventory query and consume do not check it. After dispose,
 * queued and later deliveries are dropped, because post reads disposed when each delivery runs.
 */
package com.quanevex.time.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.BillingStore;
import com.android.vending.billing.BuyActivity;

/**
 * Talks to the store's billing service (com.android.vending.billing): setup, the held purchases,
 * the buy screen and consumption. Every result reaches its listener on the main thread, posted to a
 * main-looper Handler (never called back from inside the call that asked for it).
 *
 * No signature check is done and the public key is not used: the caller's payload check is the
 * purchase check.
 */
public class BillingHelper {
    /**
     * Results go to the main looper, so listeners run on the UI thread even when a method is
     * called from another thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by a successful startSetup and cleared by dispose; while it is false,
     * launchPurchaseFlow fails with DEVELOPER_ERROR.
     */
    private boolean setupDone;
    /**
     * Read when each queued delivery runs, so results posted before dispose are dropped as well.
     */
    private boolean disposed;

    // the purchase flow waiting for its activity result
    private int pendingRequestCode;
    /**
     * Non-null only between launchPurchaseFlow and its matching handleActivityResult; a later
     * launch replaces it.
     */
    private PurchaseListener pendingListener;

    public BillingHelper(Context context, String base64PublicKey) {
        // The store stand-in needs neither; the key is kept out of use on purpose (no signature check).
    }

    /** Finds out whether billing is there; the listener is told either way. */
    public void startSetup(final OnSetupFinishedListener listener) {
        final BillingResult result;
        // When billing is unavailable, setupDone stays false, so a later purchase flow fails
        // instead of starting the buy screen.
        if (BillingStore.isBillingAvailable()) {
            setupDone = true;
            result = new BillingResult(BillingResult.OK, "Setup successful.");
        } else {
            result = new BillingResult(BillingResult.BILLING_UNAVAILABLE,
                    "Billing service unavailable on device.");
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onIabSetupFinished(result);
            }
        });
    }

    /** Lists the purchases the store holds for the app. */
    public void queryInventory(final InventoryListener listener) {
        final Inventory inventory = new Inventory();
        // Inventory keys purchases by sku, so of two held purchases with the same sku only the
        // later one is kept.
        for (BillingStore.HeldPurchase held : BillingStore.getPurchases()) {
            inventory.add(new Purchase(held.sku, held.payload, held.token));
        }
        // The query itself never fails: the result is OK even when the store holds nothing.
        final BillingResult result = new BillingResult(BillingResult.OK, "Inventory refresh successful.");
        post(new Runnable() {
            @Override
            public void run() {
                listener.onInventoryQueried(result, inventory);
            }
        });
    }

    /**
     * Starts the store's buy screen for result with requestCode; the caller's activity passes its
     * onActivityResult to handleActivityResult, which tells the listener.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            PurchaseListener listener, String payload) {
        // The failure is posted rather than returned, so the listener still hears back on the main
        // thread, and no activity is started.
        if (!setupDone) {
            postPurchaseFailure(listener, new BillingResult(BillingResult.DEVELOPER_ERROR,
                    "Billing is not set up."));
            return;
        }
        Intent buy = new Intent(activity, BuyActivity.class);
        buy.putExtra(BillingStore.EXTRA_SKU, sku);
        buy.putExtra(BillingStore.EXTRA_PAYLOAD, payload);
        // The code and listener are stored before the buy screen starts, so the returning result
        // can be matched.
        pendingRequestCode = requestCode;
        pendingListener = listener;
        activity.startActivityForResult(buy, requestCode);
    }

    /**
     * Returns false when the result is not for the pending purchase flow's request code; otherwise
     * turns it into a Purchase or a failure for that flow's listener and returns true.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for another request, such as code 7 while a purchase is pending, returns false
        // and leaves the pending flow waiting.
        if (pendingListener == null || requestCode != pendingRequestCode) {
            return false;
        }
        PurchaseListener listener = pendingListener;
        // The listener is cleared before delivery, so a repeated result with the same code returns
        // false instead of notifying twice.
        pendingListener = null;

        // Any code other than RESULT_OK is reported as USER_CANCELED with a null purchase, and
        // data is not read.
        if (resultCode != Activity.RESULT_OK) {
            postPurchaseFailure(listener, new BillingResult(BillingResult.USER_CANCELED,
                    "User canceled."));
        } else {
            // On RESULT_OK, data must be non-null, since getStringExtra is called on it; the
            // extras go into the Purchase as returned.
            postPurchase(listener, new BillingResult(BillingResult.OK, "Success."),
                    new Purchase(data.getStringExtra(BillingStore.EXTRA_SKU),
                            data.getStringExtra(BillingStore.EXTRA_PAYLOAD),
                            data.getStringExtra(BillingStore.EXTRA_TOKEN)));
        }
        return true;
    }

    /** Asks the store to consume the purchase's token. */
    public void consumeAsync(final Purchase purchase, final ConsumeListener listener) {
        final BillingResult result;
        // The store reports whether it held the token; false becomes ITEM_NOT_OWNED, with the sku
        // named in the message.
        if (BillingStore.consume(purchase.getToken())) {
            result = new BillingResult(BillingResult.OK,
                    "Successful consume of sku " + purchase.getSku() + ".");
        } else {
            result = new BillingResult(BillingResult.ITEM_NOT_OWNED,
                    "Error consuming sku " + purchase.getSku() + ": not owned.");
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeFinished(purchase, result);
            }
        });
    }

    /** Ends the helper: results not yet delivered are dropped. */
    public void dispose() {
        disposed = true;
        setupDone = false;
        pendingListener = null;
        // A null token removes every queued callback and message from this handler.
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void postPurchaseFailure(PurchaseListener listener, BillingResult result) {
        postPurchase(listener, result, null);
    }

    private void postPurchase(final PurchaseListener listener, final BillingResult result,
            final Purchase purchase) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchaseFinished(result, purchase);
            }
        });
    }

    /**
     * Every listener call passes through here, wrapped so that disposed is read when the delivery
     * runs, not when it was posted.
     */
    private void post(final Runnable delivery) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!disposed) {
                    delivery.run();
                }
            }
        });
    }
}
