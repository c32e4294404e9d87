/*
 * Runs the app end to end without asserting anything. It shows MainDialog and prints its message
 * and button, then starts the wallpaper through WallpaperHost and lets it run for two seconds.
 * Next it prints the camera values and, for each of the four parallax layers, the layer's
 * position, size and factor, with one line per child. Last come the scene's own children, and the
 * host is destroyed as the system would destroy it.
 */
package com.quanevex.time;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.quanevex.time.parallax.ParallaxLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (not a test): opens MainDialog as the launcher would, then runs the wallpaper as the
 * system would, and prints what shows. Run it with: mvn test -Dtest=WallpaperStart
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {

	@Test
	public void start() {
		Robolectric.buildActivity(MainDialog.class).setup();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		System.out.println("== MainDialog");
		System.out.println("message: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
		System.out.println("button: " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());

		WallpaperHost host = new WallpaperHost();
		ChristmasTimeService service = host.service;
		WallpaperHost.tick(2000);
		System.out.println("== Wallpaper (assets " + ScreenConfig.assetFolder + ", camera centre x "
				+ service.camera.h() + ", width " + service.camera.e() + ")");
		// The names match the layers by index, so both arrays must keep the same order.
		String[] names = { "back", "sky", "middle", "front" };
		ParallaxLayer[] layers = { service.back, service.sky, service.middle, service.toys };
		for (int i = 0; i < layers.length; i++) {
			org.andengine.c.e.h sprite = layers[i].getSprite();
			System.out.println("layer " + names[i] + " at " + sprite.j() + "," + sprite.k() + " size "
					+ sprite.b_() + "x" + sprite.F() + " factor " + layers[i].getParallaxEntity().getFactor());
			for (int c = 0; c < sprite.q(); c++) {
				org.andengine.c.c_2 child = sprite.c(c);
				String what = child.getClass().getSimpleName();
				// The checks run in order, so each child is described by the first type it
				// matches; a child that matches none keeps its simple class name.
				if (child instanceof ToggleSprite) {
					what = "note (animating: " + ((ToggleSprite) child).a() + ")";
				} else if (child instanceof DecorationSprite) {
					DecorationSprite toy = (DecorationSprite) child;
					what = "toy " + toy.getDecoration() + " at " + toy.j() + "," + toy.k() + " scale " + toy.n();
				} else if (child instanceof org.andengine.c.b.d) {
					what = "particles (" + ((org.andengine.c.b.d) child).q() + " alive)";
				} else if (child instanceof org.andengine.c.e.h) {
					org.andengine.c.e.h shown = (org.andengine.c.e.h) child;
					what = "sprite " + shown.b_() + "x" + shown.F() + " at " + shown.j() + "," + shown.k() + " (tree or moon)";
				}
				System.out.println("  " + what);
			}
		}
		// Each direct child of the scene is printed with its q() count, labelled as particles.
		for (int c = 0; c < service.scene.q(); c++) {
			System.out.println("scene: " + service.scene.c(c).getClass().getSimpleName() + " with " + service.scene.c(c).q()
					+ " particles");
		}
		// destroy hides the engine and then tears down the engine and the service, the path that
		// saves the toys.
		host.destroy();
	}
}
