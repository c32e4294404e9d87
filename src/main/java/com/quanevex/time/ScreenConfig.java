/*
 * Global screen settings picked from the display's smaller side: 601 px or more selects the 720/
 * asset folder and scale 1.5, otherwise 480/ and 1.0.
 */
package com.quanevex.time;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenConfig {
	public static String assetFolder = "480/";
	public static float scale = 1.0f;
	public static int baseWidth;
	public static int fullWidth;
	public static int screenHeight;		
	public static String svgFolder = "/svg";
	public static boolean isNookDevice = false;

	public static void configureScreen(DisplayMetrics dm) {
		int smallestSide = dm.widthPixels;
		if (dm.widthPixels > dm.heightPixels) {
			smallestSide = dm.heightPixels;
		}

		if (smallestSide >= 601) {
			// large screen
			assetFolder = "720/";
			scale = 1.5f; // factor 1.5 720 vs 480
		} else {
			assetFolder = "480/";
			scale = 1.0f;
		}

		// Example: at scale 1.5, baseWidth 720, fullWidth 1440, screenHeight 1200; at 1.0 they are
		// 480, 960 and 800.
		baseWidth = (int) (480 * scale);
		fullWidth = baseWidth*2;
		screenHeight = (int) (800 * scale);					
	}

	/**
	 * Sets isNookDevice by exact package-name match; getCoins reads it for the starting balance.
	 */
	public static void detectNookDevice(Context c) {		
		if (c.getPackageName().equals("com.ximad.newyearnook")) {
			isNookDevice = true;
		} else {
			isNookDevice = false;
		}
	}

}
