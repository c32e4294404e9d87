/*
 * Handles a press on one of eight add buttons by recording the matching toy as placed on screen in
 * preferences. When the toy has none left it posts a warning runnable instead; otherwise it writes
 * the next numbered toy_screen key with position and decoration name, raises the stored count and
 * refreshes the slot label.
 */
package com.quanevex.time;

import android.content.SharedPreferences;

class ToySlotListener implements org.andengine.c.e.e {
	final BoxToysActivity activity;

	ToySlotListener(BoxToysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.c.e.d pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		for (int i = 0; i < 8; i++) {
			if (pButtonSprite != activity.addButtons[i]) {
				continue;
			}
			int index = activity.currentPage * 8 + i;
			Decoration deco = activity.toyOrder[index];
			// Zero or fewer remaining stops the loop here without writing anything.
			if (PreferencesHelper.getRemainingToyCount(activity, deco) <= 0) {
				activity.handler.post(new BuyMoreWarningRunnable(this));
				break;
			}

			int count = PreferencesHelper.getToyScreenCount(activity);			
			SharedPreferences.Editor ed = PreferencesHelper.getPrefs(activity).edit();
			// The position comes from the launching intent's extras and falls back to scaled
			// defaults when they are absent.
			float x = activity.getIntent().getFloatExtra("toy_x", 287 * ScreenConfig.scale);
			float y = activity.getIntent().getFloatExtra("toy_y", -103 * ScreenConfig.scale);
			// The value format is x;y;NAME with the enum constant name, e.g. key toy_screen_3
			// holding 287.0;-103.0;BALL_4_RED at scale 1.
			ed.putString("toy_screen_" + count, x + ";" + y + ";" + deco.name());
			ed.putInt("toy_count_screen", count + 1);
			ed.commit();
			activity.countLabels[i].a("" + PreferencesHelper.getRemainingToyCount(activity, deco));
			break;
		}
	}
}
