/*
 * Handles a finished purchase. Failures and purchases that fail the activity's user check are
 * reported as errors, and a purchase whose SKU matches a coin pack is handed to the billing helper
 * for asynchronous consumption with the activity's consume listener. No coins are added here, and
 * a SKU matching no pack is ignored.
 */
package com.quanevex.time;

import com.quanevex.time.billing.BillingResult;
import com.quanevex.time.billing.Purchase;
import com.quanevex.time.billing.PurchaseListener;

class PurchaseResultListener implements PurchaseListener {
	final BoxToysActivity activity;

	PurchaseResultListener(BoxToysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPurchaseFinished(BillingResult result, Purchase purchase) {
		// A null billing helper makes this callback do nothing, not even report a failure.
		if (activity.billingHelper == null)
			return;
        if (result.isFailure()) {
            activity.reportError("Error purchasing: " + result);
            return;
        }
        if (!activity.matchesCurrentUser(purchase)) {
        	activity.reportError("Error purchasing. Authenticity verification failed.");
            return;
        }

        for (CoinPack pack : CoinPack.values()) {
            if (purchase.getSku().equals(pack.getSku())) {
                activity.billingHelper.consumeAsync(purchase, activity.consumeListener);
                return;
            }
        }
	}
}
