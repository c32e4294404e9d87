/*
 * Starts MainDialog as the launcher would and drives its alert through Robolectric. The alert's
 * message must read "Choose and set" plus the app name. Its positive button must start the
 * live-wallpaper chooser for a result. The activity must finish only when the chooser's own result
 * comes back.
 */
package com.quanevex.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainDialogTest {

	/** Launched as the launcher would, "Set Wallpaper" opens the chooser; only its result finishes. */
	@Test
	public void setWallpaperStartsChooserAndItsResultFinishes() {
		MainDialog activity = Robolectric.buildActivity(MainDialog.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Choose and set " + activity.getString(R.string.app_name),
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The click's effect is posted, so the main looper is idled before the started activity is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", chooser.intent.getAction());
		// receiveResult finds the request code by intent, so the chooser's answer arrives with
		// code 1 and the other one with code 2.
		assertEquals(1, chooser.requestCode);

		// An unrelated activity, answered with RESULT_OK, must leave MainDialog open.
		Intent other = new Intent("other");
		activity.startActivityForResult(other, 2);
		shadowOf(activity).receiveResult(other, Activity.RESULT_OK, null);
		assertFalse(activity.isFinishing());

		shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
		assertTrue(activity.isFinishing());
	}
}
