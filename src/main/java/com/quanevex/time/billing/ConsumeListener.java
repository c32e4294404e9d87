/*
 * A callback that gets the purchase given to consumeAsync and its outcome.
 */
package com.quanevex.time.billing;

/** Told, on the main thread, whether a purchase was consumed. */
public interface ConsumeListener {
    void onConsumeFinished(Purchase purchase, BillingResult result);
}
