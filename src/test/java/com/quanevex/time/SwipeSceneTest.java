/*
 * Builds a SwipeScene on a camera sized base width by screen height. It checks how scroll, show,
 * hide and drag change the camera's h() and e() values, including the 120 ms wait that drags need
 * and the bounds they respect.
 */
package com.quanevex.time;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that panning the scene rests on. */
@RunWith(RobolectricTestRunner.class)
public class SwipeSceneTest {
	private org.andengine.b.a.a_2 camera;
	private SwipeScene scene;
	private float half;

	@Before
	public void setUp() {
		camera = new org.andengine.b.a.a_2(0, 0, ScreenConfig.baseWidth, ScreenConfig.screenHeight);
		scene = new SwipeScene(camera, null);
		// camera.h() holds half the base width before any scroll or drag.
		half = ScreenConfig.baseWidth / 2f;
	}

	/**
	 * Expected camera.h() for a scroll offset: 0 gives half, and 1 gives half + fullWidth -
	 * baseWidth, with a linear spread between them.
	 */
	private float scrolled(float offset) {
		return half + offset * (ScreenConfig.fullWidth - ScreenConfig.baseWidth);
	}

	@Test
	public void scrollMapsOffsetsAndShowWidensUntilHide() {
		scene.scroll(0.25f);
		scene.hide(); // acts only after show
		assertEquals(scrolled(0.25f), camera.h(), 0.01);
		scene.show();
		assertEquals(ScreenConfig.fullWidth, camera.e(), 0.01);
		assertEquals(ScreenConfig.fullWidth / 2f, camera.h(), 0.01);
		scene.hide();
		assertEquals(ScreenConfig.baseWidth, camera.e(), 0.01);
		scene.scroll(0.75f);
		assertEquals(scrolled(0.75f), camera.h(), 0.01);
	}

	@Test
	public void dragMovesAfter120msWithinBoundsAndStopsOnScroll() throws Exception {
		scene.drag(-24); // starts the timer only
		assertEquals(half, camera.h(), 0.01);
		// Sleeping past 120 ms is what lets the second drag of -24 raise camera.h() by 10.
		Thread.sleep(150);
		scene.drag(-24);
		assertEquals(half + 10, camera.h(), 0.01);
		scene.drag(240); // past the left bound
		scene.drag(-2400); // past the right bound
		// Neither out-of-bound drag changes camera.h(), which stays at half + 10.
		assertEquals(half + 10, camera.h(), 0.01);
		scene.scroll(0.5f); // a scroll within 120 ms stops drag-driven movement
		scene.drag(-24);
		// After scroll(0.5), camera.h() is fullWidth / 2, the same value as scrolled(0.5), and the
		// following drag leaves it there.
		assertEquals(ScreenConfig.fullWidth / 2f, camera.h(), 0.01);
	}
}
