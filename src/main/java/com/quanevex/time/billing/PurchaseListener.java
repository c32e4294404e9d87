package com.quanevex.time.billing;

/** Told, on the main thread, how a purchase flow ended. */
public interface PurchaseListener {
    /** purchase is null when result is a failure. */
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
