/*
 * Runs the wallpaper through WallpaperHost, taps its toys to start EditToyDialog, and checks what
 * the editor does to the tapped DecorationSprite. Drags move unlocked toys, the seek bars change
 * n() and l(), and the buttons lock the toy, open the shop, remove one toy or remove all. The
 * tapped toy reaches the editor through the static EditToyDialog.selectedToy. Removals take effect
 * in the wallpaper, so a tick is needed before the toy layer shows them. Toys are found by walking
 * the toy layer's children in order.
 */
package com.quanevex.time;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A tap on a toy of the running wallpaper opens the editor, which acts on it. */
@RunWith(RobolectricTestRunner.class)
public class ToyEditorTest {
	WallpaperHost host;

	@Before
	public void setUp() {
		// Both static fields outlive a test, so they are cleared before a fresh host starts.
		EditToyDialog.selectedToy = null;
		EditToyDialog.removalCallback = null;
		host = new WallpaperHost();
	}

	/**
	 * Collects the toy layer's DecorationSprite children in child order and skips any other kind
	 * of child.
	 */
	static List<DecorationSprite> toys(ChristmasTimeService service) {
		List<DecorationSprite> list = new ArrayList<>();
		org.andengine.c.e.h layer = service.toys.getSprite();
		for (int i = 0; i < layer.q(); i++) {
			if (layer.c(i) instanceof DecorationSprite) {
				list.add((DecorationSprite) layer.c(i));
			}
		}
		return list;
	}

	/** The front toy (registered last, so no other toy covers it). */
	DecorationSprite front() {
		List<DecorationSprite> list = toys(host.service);
		return list.get(list.size() - 1);
	}

	void tap(DecorationSprite toy) {
		// Taps at the toy's centre: its scene position plus half its size.
		host.tap(toy.getSceneX() + toy.getWidth() / 2, toy.getSceneY() + toy.getHeight() / 2);
	}

	/** Drags the toy by (30, 20) from its middle. */
	void drag(DecorationSprite toy) {
		float x = toy.getSceneX() + toy.getWidth() / 2, y = toy.getSceneY() + toy.getHeight() / 2;
		host.touch(ACTION_DOWN, x, y);
		host.touch(ACTION_MOVE, x + 30, y + 20);
		host.touch(ACTION_UP, x + 30, y + 20);
	}

	/** Taps the toy and runs the editor that the tap starts. */
	EditToyDialog edit(DecorationSprite toy) {
		tap(toy);
		// The service, not the application, starts the editor, and the same intent is passed to
		// the new activity so it receives the same extras.
		Intent intent = shadowOf(host.service).getNextStartedActivity();
		assertEquals(EditToyDialog.class.getName(), intent.getComponent().getClassName());
		assertSame(toy, EditToyDialog.selectedToy);
		return Robolectric.buildActivity(EditToyDialog.class, intent).setup().get();
	}

	@Test
	public void tapOpensEditorDragMovesUnlessLocked() {
		DecorationSprite toy = front();
		edit(toy);
		// The default layout saves 8 toys, and slot 7 holds the front star.
		assertEquals(8, PreferencesHelper.getToyScreenCount(host.service));
		assertEquals("270.0;-157.5;STAR_1_YELLOW;1.0;0.0;false",
				PreferencesHelper.getToyScreenData(host.service, 7));

		float x = toy.j(), y = toy.k();
		drag(toy);
		assertEquals(x + 30, toy.j(), 0.01);
		assertEquals(y + 20, toy.k(), 0.01);
		// A moved press is not a tap, so no editor opens.
		assertNull(shadowOf(host.service).getNextStartedActivity());

		toy.setLocked(true);
		drag(toy);
		assertEquals(x + 30, toy.j(), 0.01);
		// Once the toy is locked, the drag leaves both coordinates where the first drag put them.
		assertEquals(y + 20, toy.k(), 0.01);
	}

	@Test
	public void doubleTapToyNeedsTwoTaps() {
		// With doubleTapToy on, the first tap opens nothing; the tap inside edit is the second one
		// and does open the editor.
		PreferencesHelper.getPrefs(host.service).edit().putBoolean("doubleTapToy", true).commit();
		tap(front());
		assertNull(shadowOf(host.service).getNextStartedActivity());
		edit(front());
	}

	@Test
	public void editorChangesAddsAndRemoves() {
		DecorationSprite toy = toys(host.service).get(5); // scale 1.25
		EditToyDialog dialog = edit(toy);
		SeekBar size = dialog.findViewById(R.id.seek_size);
		SeekBar rotation = dialog.findViewById(R.id.seek_rotation);
		// The starting progress reflects the toy: 15 for its 1.25 and 36 for its rotation. Moving
		// to 20 and 54 gives n() 1.5 and l() 90.
		assertEquals(15, size.getProgress());
		assertEquals(36, rotation.getProgress());
		size.setProgress(20);
		rotation.setProgress(54);
		assertEquals(1.5f, toy.n(), 0.001);
		assertEquals(90f, toy.l(), 0.001);
		assertEquals("150%", ((TextView) dialog.findViewById(R.id.percent_size)).getText().toString());
		assertEquals("90°", ((TextView) dialog.findViewById(R.id.percent_rotation)).getText().toString());
		dialog.findViewById(R.id.block).performClick();
		assertTrue(toy.isLocked());

		// The add button passes the toy's j() and k() to the shop as toy_x and toy_y, then
		// finishes the editor.
		dialog.findViewById(R.id.add_button).performClick();
		Intent shop = shadowOf(dialog).getNextStartedActivity();
		assertEquals(BoxToysActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals(toy.j(), shop.getFloatExtra("toy_x", -1), 0.001);
		assertEquals(toy.k(), shop.getFloatExtra("toy_y", -1), 0.001);
		assertTrue(dialog.isFinishing());

		// A new editor is opened for each action because the previous one has finished.
		dialog = edit(toy);
		dialog.findViewById(R.id.remove_button).performClick();
		// The removal shows in the toy layer and in scene.F() only after a tick.
		WallpaperHost.tick(50);
		assertEquals(7, toys(host.service).size());
		assertFalse(toys(host.service).contains(toy));
		assertFalse(host.service.scene.F().contains(toy));

		dialog = edit(front());
		dialog.findViewById(R.id.remove_all_button).performClick();
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// Cancelling the confirmation keeps all 7 toys; confirming it later removes every toy and
		// finishes the editor.
		alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		WallpaperHost.tick(50);
		assertEquals(7, toys(host.service).size());
		dialog.findViewById(R.id.remove_all_button).performClick();
		alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		WallpaperHost.tick(50);
		assertEquals(0, toys(host.service).size());
		assertTrue(dialog.isFinishing());
	}
}
