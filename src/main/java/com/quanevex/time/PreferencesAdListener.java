package com.quanevex.time;

/**
 * Ad listener for the preferences screen. Only onAdLoaded() acts; the other callbacks are
 * empty.
 */
class PreferencesAdListener extends com.google.android.gms.ads.AdListener {
	final ChristmasPreferencesActivity activity;

	PreferencesAdListener(ChristmasPreferencesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		this.activity.interstitial.show();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {

	}

	@Override
	public void onAdOpened() {

	}

	@Override
	public void onAdClosed() {

	}
}
