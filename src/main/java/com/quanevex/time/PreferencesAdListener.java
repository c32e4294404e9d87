package com.quanevex.time;

/**
 * Ad listener for the preferences screen. Only the no-argument a() acts; the other callbacks are
 * empty.
 */
class PreferencesAdListener extends com.google.android.gms.ads.a_2 {
	final ChristmasPreferencesActivity activity;

	PreferencesAdListener(ChristmasPreferencesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		this.activity.interstitial.a();
	}

	@Override
	public void a(int errorCode) {

	}

	@Override
	public void b() {

	}

	@Override
	public void c() {

	}
}
