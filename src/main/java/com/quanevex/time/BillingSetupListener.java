/*
 * Handles the end of in-app billing setup for BoxToysActivity: on failure it logs the result and
 * stops; on success it asks the activity's billingHelper to query inventory, with results going to
 * the activity's inventoryListener.
 */
package com.quanevex.time;

import android.util.Log;

import com.quanevex.time.billing.BillingResult;
import com.quanevex.time.billing.OnSetupFinishedListener;

class BillingSetupListener implements OnSetupFinishedListener {
  final BoxToysActivity activity;

  BillingSetupListener(BoxToysActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onIabSetupFinished(BillingResult result) {
    if (!result.isSuccess()) {
      Log.d(BoxToysActivity.logTag, "Problem setting up In-app Billing: "
              + result);
      return;
    }
    // With no billingHelper, a successful setup leads to no query.
    if (this.activity.billingHelper != null) {
      Log.d(BoxToysActivity.logTag, "Setup successful. Querying inventory.");
      activity.billingHelper.queryInventory(this.activity.inventoryListener);
    }
  }
}
