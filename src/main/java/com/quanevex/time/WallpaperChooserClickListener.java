/*
 * Dialog button handler that opens a wallpaper chooser for result with request code 1.
 */
package com.quanevex.time;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;

class WallpaperChooserClickListener implements DialogInterface.OnClickListener {
	final MainDialog dialog;

	WallpaperChooserClickListener(MainDialog dlg) {
		this.dialog = dlg;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Paid builds on non-tablets send a custom CHANGE_WALLPAPER action; every other case uses
		// the platform live wallpaper chooser.
		if (this.dialog.isPaidVersion && !this.dialog.isTablet) {
			Intent intent = new Intent();

			intent.setAction("com.bn.nook.CHANGE_WALLPAPER");

			this.dialog.startActivityForResult(intent, 1);
		} else {
			Intent intent = new Intent();
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			this.dialog.startActivityForResult(intent,
					1);
		}
	}
}
