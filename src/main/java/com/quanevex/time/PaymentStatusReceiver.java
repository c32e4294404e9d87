/*
 * Reads billing_status, service_id and product_name from the broadcast extras and adds a coin
 * pack's coins to the stored total.
 */
package com.quanevex.time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 *
 * PaymentStatusReceiver receiver is a broadcast receiver,
 * which executes when payment of coins is finished
 *
 * It credits the purchased coins and broadcasts a data update
 *
 */
public class PaymentStatusReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		int status = bundle.getInt("billing_status");

		// status 2 credits the purchased coins
		if (status == 2) {
			String serviceId = bundle.getString("service_id");
			String itemName = bundle.getString("product_name");
			for (CoinPack coinPack : CoinPack.values()) {
				// A pack is credited only when both its enum name and its payload hash match, and
				// the loop stops at the first such pack.
				if (coinPack.name().equals(itemName) && coinPack.getPayloadHash().equals(serviceId)) {
					int coins = PreferencesHelper.getCoins(context);
					coins += coinPack.getCoins();
					PreferencesHelper.setCoins(context, coins);
					break;
				}
			}
			// Sent for every status 2, whether or not a pack matched.
			context.sendBroadcast(new Intent("com.fortumo.nook.demo.intents.DATA_UPDATED"));
		}
	}
}
