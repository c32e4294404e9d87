/*
 * Handles the result of consuming a purchase. On success it finds the coin pack whose SKU matches
 * the purchase, adds that pack's coins to the stored balance and shows the new total; on failure
 * it reports the error through the activity.
 */
package com.quanevex.time;

import com.quanevex.time.billing.BillingResult;
import com.quanevex.time.billing.ConsumeListener;
import com.quanevex.time.billing.Purchase;

class ConsumeResultListener implements ConsumeListener {
	final BoxToysActivity activity;

	ConsumeResultListener(BoxToysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConsumeFinished(Purchase purchase, BillingResult result) {
		// A null billing helper makes this callback do nothing, neither crediting coins nor
		// reporting an error.
		if (activity.billingHelper == null)
			return;
        if (result.isSuccess()) {
            for (CoinPack pack : CoinPack.values()) {
            	if (purchase.getSku().equals(pack.getSku())) {
            		int count = PreferencesHelper.getCoins(activity) + pack.getCoins();
            		PreferencesHelper.setCoins(activity, count);
            		activity.coinsText.a(String.valueOf(count));
            		return;
            	}
            }
            // A successful consume whose SKU matches no coin pack credits nothing.
            return;
        } else {
            activity.reportError("Error while consuming: " + result);
        }
	}
}
