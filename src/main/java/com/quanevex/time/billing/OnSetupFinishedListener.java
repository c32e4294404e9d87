/*
 * A callback for startSetup, told either OK or BILLING_UNAVAILABLE.
 */
package com.quanevex.time.billing;

/** Told, on the main thread, whether billing setup succeeded. */
public interface OnSetupFinishedListener {
    void onIabSetupFinished(BillingResult result);
}
