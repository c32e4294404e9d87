/*
 * Opens the preferences screen under Robolectric and clicks its rows through the ListView, as a
 * user would. Two switches must flip the values PreferencesHelper reads, and the "toy_shop" row
 * must start BoxToysActivity. An interstitial dialog must appear unless the static
 * ScreenConfig.isNookDevice is set.
 */
package com.quanevex.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Runs before and after every test because isNookDevice is static and would otherwise carry
	 * into later tests.
	 */
	@Before
	@After
	public void resetNook() {
		ScreenConfig.isNookDevice = false;
	}

	private static ChristmasPreferencesActivity open() {
		ChristmasPreferencesActivity activity =
				Robolectric.buildActivity(ChristmasPreferencesActivity.class).setup().get();
		// Idling lets the dialog checks below see the work the activity posted while starting.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Clicks the preference's row in the screen's list, as a user would. */
	private static void click(ChristmasPreferencesActivity activity, String key) {
		ListView list = activity.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Every row whose key matches is clicked, and its position also serves as the item id.
			if (key.equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
				list.performItemClick(null, i, i);
			}
		}
	}

	/** The switches write the file PreferencesHelper reads; "toy_shop" opens the shop. */
	@Test
	public void switchesWriteAppPrefsAndToyShopOpensShop() {
		ChristmasPreferencesActivity activity = open();
		click(activity, "doubleTap");
		click(activity, "doubleTapToy");
		// One click each flips the switches, so doubleTap is expected to start on and doubleTapToy
		// off.
		assertFalse(PreferencesHelper.isDoubleTap());
		assertTrue(PreferencesHelper.isDoubleTapToy());

		click(activity, "toy_shop");
		assertEquals(BoxToysActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/** The interstitial shows once loaded; on Nook none is requested. */
	@Test
	public void interstitialShowsWhenLoadedButNotOnNook() {
		open();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		ScreenConfig.isNookDevice = true;
		open();
		// The shown-dialog list spans the whole test, so a size of 1 means the second open, with
		// isNookDevice set, added nothing to the first open's dialog.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
