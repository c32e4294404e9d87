/*
 * Sets two flags from the package name and the display size, then shows a one-button alert whose
 * button is handled by WallpaperChooserClickListener; onActivityResult finishes the activity only
 * for request code 1, and other codes leave it open.
 */
package com.quanevex.time;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * MainDialog is a modal dialog offering to set the wallpaper.
 * It checks the package name for the paid version and the screen size
 * for tablets, and finishes once the wallpaper chooser returns.
 *
 */

public class MainDialog extends Activity {

	boolean isPaidVersion = false;
	boolean isTablet = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		// The shorter side is used, so orientation does not matter; isTablet also needs the paid
		// flag and a shorter side above 601 pixels, so 800 by 1280 qualifies and 600 by 1024 does
		// not.
		int size = (metrics.widthPixels > metrics.heightPixels) ? metrics.heightPixels : metrics.widthPixels;
		if(getPackageName().equals("com.ximad.newyearnook")) {
			isPaidVersion = true;
		} else {
			isPaidVersion = false;
		}
		if (isPaidVersion && (size > 601)) {
			isTablet= true;
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle(R.string.app_name);
		builder.setMessage("Choose and set "
				+ getResources().getString(R.string.app_name));
		builder.setPositiveButton("Set Wallpaper", new WallpaperChooserClickListener(this));
		builder.create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			finish();
		}
	}
}
