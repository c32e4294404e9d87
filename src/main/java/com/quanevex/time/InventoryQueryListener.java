/*
 * Handles the inventory query result for BoxToysActivity through its billingHelper, reportError,
 * matchesCurrentUser and consumeListener members. It stops when the helper has been cleared or the
 * result is a failure; otherwise every coin pack purchase present in the inventory that matches
 * the current user is passed to consumeAsync, with the outcome going to the activity's
 * consumeListener.
 */
package com.quanevex.time;

import android.util.Log;

import com.quanevex.time.billing.BillingResult;
import com.quanevex.time.billing.Inventory;
import com.quanevex.time.billing.InventoryListener;
import com.quanevex.time.billing.Purchase;

    class InventoryQueryListener implements InventoryListener {
        final BoxToysActivity activity;

        InventoryQueryListener(BoxToysActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInventoryQueried(BillingResult result, Inventory inventory) {
            Log.d(BoxToysActivity.logTag, "Query inventory finished.");
            // Nothing to do once the billing helper is gone
            if (activity.billingHelper == null)
                return;
            // Is it a failure?
            if (result.isFailure()) {
                activity.reportError("Failed to query inventory: " + result);
                return;
            }
            for (CoinPack coinPack : CoinPack.values()) {
                Purchase purchase = inventory.getPurchase(coinPack.getSku());
                if (purchase != null && activity.matchesCurrentUser(purchase)) {
                    activity.billingHelper.consumeAsync(purchase, activity.consumeListener);
                }
            }

        }
    }
