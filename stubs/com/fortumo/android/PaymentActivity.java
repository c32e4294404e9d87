/*
 * STAND-IN for the payment service's payment screen. This is NOT the real payment service: it
 * shows nothing, charges nobody and ends at once.
 *
 * It reads the extras the app puts (service_id, in_app_secret, product_name, display_name), sends
 * the payment status broadcast (action PAYMENT_STATUS_CHANGED, to the app's own package) with
 * billing_status and the same service_id and product_name, and finishes.
 * It answers unpaid (billing_status BILLING_STATUS_NOT_PAID); only a test's own call
 * setNextPaymentPaid(true) makes the next payment answer paid (BILLING_STATUS_PAID = 2).
 */
package com.fortumo.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    public static final String ACTION_PAYMENT_STATUS_CHANGED = "com.fortumo.android.PAYMENT_STATUS_CHANGED";
    public static final int BILLING_STATUS_NOT_PAID = 1;
    public static final int BILLING_STATUS_PAID = 2;

    private static boolean nextPaymentPaid;

    /** Test-only: whether the next payment answers paid (once); false is the default. */
    public static synchronized void setNextPaymentPaid(boolean paid) {
        nextPaymentPaid = paid;
    }

    private static synchronized boolean takeNextPaymentPaid() {
        boolean paid = nextPaymentPaid;
        nextPaymentPaid = false;
        return paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String serviceId = request.getStringExtra("service_id");
        String inAppSecret = request.getStringExtra("in_app_secret"); // not checked by the stand-in
        String productName = request.getStringExtra("product_name");
        String displayName = request.getStringExtra("display_name");
        if (displayName != null) {
            setTitle(displayName);
        }

        Intent status = new Intent(ACTION_PAYMENT_STATUS_CHANGED);
        status.setPackage(getPackageName());
        status.putExtra("billing_status", takeNextPaymentPaid() ? BILLING_STATUS_PAID : BILLING_STATUS_NOT_PAID);
        status.putExtra("service_id", serviceId);
        status.putExtra("product_name", productName);
        sendBroadcast(status);
        finish();
    }
}
