/*
 * Subclass of the imported PaymentActivity that adds nothing, giving the payment screen its own
 * class in this package.
 */
package com.quanevex.time;

import com.fortumo.android.PaymentActivity;

public class PaymentScreen extends PaymentActivity {
	public PaymentScreen() {
	}
}
