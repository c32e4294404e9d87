/*
 * Preference click handler that opens BoxToysActivity from ChristmasPreferencesActivity.
 */
package com.quanevex.time;

import android.content.Intent;
import android.preference.Preference;

class PreferenceOpenBoxListener implements Preference.OnPreferenceClickListener {
	final ChristmasPreferencesActivity activity;

	PreferenceOpenBoxListener(ChristmasPreferencesActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Intent intent = new Intent(this.activity, BoxToysActivity.class);
		this.activity.startActivity(intent);				
		// Returning true marks the click as handled.
		return true;
	}
}
