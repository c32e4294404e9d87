package com.quanevex.time;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ShopBroadcastReceiver extends BroadcastReceiver {
	final BoxToysActivity activity;

	ShopBroadcastReceiver(BoxToysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any received intent, whatever its content, posts a CoinLabelUpdater to the activity
		// handler.
		activity.handler.post(new CoinLabelUpdater(this));
	}
}
