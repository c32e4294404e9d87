/*
 * A runnable used by ShopBroadcastReceiver that rewrites coinsText from the balance stored in
 * preferences.
 */
package com.quanevex.time;

/**
 * Runnable that sets the coin label to the stored coin balance.
 */
class CoinLabelUpdater implements Runnable {
	final ShopBroadcastReceiver host;

	CoinLabelUpdater(ShopBroadcastReceiver host) {
		this.host = host;
	}

	@Override
	public void run() {
		this.host.activity.coinsText.a(""
				+ PreferencesHelper.getCoins(this.host.activity));
	}
}
