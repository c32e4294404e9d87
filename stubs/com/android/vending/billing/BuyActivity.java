/*
 * STAND-IN for the store's buy screen. This is NOT the real store: it shows nothing, charges
 * nobody and ends at once.
 *
 * Request extras: BillingStore.EXTRA_SKU, BillingStore.EXTRA_PAYLOAD.
 * Unpaid (the default): RESULT_CANCELED, no data.
 * Paid (only after a test's BillingStore.setNextPurchasePaid(sku)): RESULT_OK with the purchase's
 * sku, payload and token in the data; the store holds the purchase until it is consumed.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BuyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String sku = request.getStringExtra(BillingStore.EXTRA_SKU);
        String payload = request.getStringExtra(BillingStore.EXTRA_PAYLOAD);

        BillingStore.HeldPurchase purchase = BillingStore.buy(sku, payload);
        if (purchase == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(BillingStore.EXTRA_SKU, purchase.sku);
            data.putExtra(BillingStore.EXTRA_PAYLOAD, purchase.payload);
            data.putExtra(BillingStore.EXTRA_TOKEN, purchase.token);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
