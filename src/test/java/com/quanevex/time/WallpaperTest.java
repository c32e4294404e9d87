/*
 * Runs ChristmasTimeService through WallpaperHost and checks what a user would see. That covers
 * the chosen tree image, the parallax background, the particle systems, the eight default toys and
 * their saved counts, and toys surviving a destroy and restart. It also covers camera moves from
 * offsets, drags and rotation, the order of touch callbacks, tilt-driven particle drift, note taps
 * that toggle animation and music, and double taps on the sky that open settings. Entities are
 * found with children, which filters a parent's children by type in child order. Toy state is
 * compared as the strings that toys builds.
 */
package com.quanevex.time;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.quanevex.time.parallax.ParallaxBackground;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.c.b.d;
import org.andengine.c.e.h;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The wallpaper as the system runs it. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	/**
	 * Preference reads and writes in these tests go through this application context.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Uses isInstance, so children of subclasses of type are included.
	 */
	static <T> List<T> children(org.andengine.c.c_2 parent, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (int i = 0; i < parent.q(); i++)
			if (type.isInstance(parent.c(i)))
				found.add(type.cast(parent.c(i)));
		return found;
	}

	/**
	 * Formats each toy as decoration;j();k();n();l();locked, a different field order from the
	 * saved strings, which put j() and k() first.
	 */
	private static List<String> toys(ChristmasTimeService s) {
		List<String> out = new ArrayList<String>();
		for (DecorationSprite t : children(s.toys.getSprite(), DecorationSprite.class))
			out.add(t.getDecoration() + ";" + t.j() + ";" + t.k() + ";" + t.n() + ";" + t.l() + ";" + t.isLocked());
		return out;
	}

	/**
	 * Gives camera.h() minus half of camera.e(); with h() at fullWidth - baseWidth/2 and e() at
	 * baseWidth, this comes to fullWidth - baseWidth.
	 */
	private static float left(ChristmasTimeService s) {
		return s.camera.h() - s.camera.e() / 2;
	}

	@Test
	public void firstRunShowsTreeLayersParticlesAndDefaultToys() {
		// Set before the host starts, so the first run already shows tree 1.
		PreferencesHelper.setSelectedTree(app, 1);
		ChristmasTimeService s = new WallpaperHost().service;
		WallpaperHost.tick(1000);
		// Takes the first h child of the toy layer, which is expected to be the tree.
		h tree = children(s.toys.getSprite(), h.class).get(0);
		Object atlas = ((org.andengine.opengl.c.c.d) tree.getTextureRegion()).getAtlas();
		assertEquals(ScreenConfig.assetFolder + "christmas/christmas_tree_1.png",
				((org.andengine.opengl.c.a.a.Atlas) atlas).getSourceNameAt(0, 0));
		assertTrue(s.scene.getBackground() instanceof ParallaxBackground);
		assertEquals(1, children(s.back.getSprite(), ToggleSprite.class).size());
		// Systems are gathered from the scene, then the back layer, then the toy layer, so indexes
		// 0 to 4 follow that order.
		List<d> systems = children(s.scene, d.class);
		systems.addAll(children(s.back.getSprite(), d.class));
		systems.addAll(children(s.toys.getSprite(), d.class));
		assertEquals(5, systems.size());
		for (int i : new int[] { 0, 1, 3, 4 }) // snow, flake, stars, smoke (sparkles are rare)
			assertFalse(systems.get(i).getParticles().isEmpty());
		assertEquals("BALL_4_RED;308.0;-47.5;0.8;0.0;false", toys(s).get(0));
		List<Decoration> kinds = new ArrayList<Decoration>();
		for (DecorationSprite t : children(s.toys.getSprite(), DecorationSprite.class)) {
			kinds.add(t.getDecoration());
			assertTrue(s.scene.F().contains(t));
		}
		Decoration r = Decoration.BALL_4_RED, b = Decoration.BALL_4_BLUE;
		assertEquals(Arrays.asList(r, b, r, b, r, r, b, Decoration.STAR_1_YELLOW), kinds);
		// The saved totals match the kinds list: 4 red, 3 blue and 1 star.
		assertEquals(3, PreferencesHelper.getToyTotalCount(app, Decoration.BALL_4_BLUE));
		assertEquals(4, PreferencesHelper.getToyTotalCount(app, Decoration.BALL_4_RED));
		assertEquals(1, PreferencesHelper.getToyTotalCount(app, Decoration.STAR_1_YELLOW));
	}

	@Test
	public void toysSavedOutOfSightComeBackOnNextStart() {
		WallpaperHost host = new WallpaperHost();
		List<DecorationSprite> placed = children(host.service.toys.getSprite(), DecorationSprite.class);
		// Changes the first toy through d and c, locks the second and moves the third, so each
		// saved field is exercised; the saved entry later shows 1.4 and -30.0.
		placed.get(0).d(1.4f);
		placed.get(0).c(-30f);
		placed.get(1).setLocked(true);
		placed.get(2).a_(100, 50);
		List<String> before = toys(host.service);
		// destroy turns visibility off first, and that is when the toys are written.
		host.destroy();
		assertEquals("308.0;-47.5;BALL_4_RED;1.4;-30.0;false", PreferencesHelper.getToyScreenData(app, 0));
		// A fresh host must rebuild the same toys in the same order.
		assertEquals(before, toys(new WallpaperHost().service));
	}

	@Test
	public void offsetsDragsAndLandscapeMoveTheCamera() throws Exception {
		WallpaperHost host = new WallpaperHost();
		ChristmasTimeService s = host.service;
		// An xOffset of 1 with a step of 0.25 scrolls fully right, so camera.h() becomes fullWidth
		// - baseWidth/2.
		host.engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		WallpaperHost.tick(50);
		float end = ScreenConfig.fullWidth - ScreenConfig.baseWidth / 2f;
		assertEquals(end, s.camera.h(), 0.01);
		ParallaxBackground bg = (ParallaxBackground) s.scene.getBackground();
		// The toy layer is shown at its j() minus the camera's left edge.
		assertEquals(s.toys.getSprite().j() - left(s), bg.getShownX(s.toys.getParallaxEntity()), 0.01);
		host.touch(ACTION_DOWN, 100, 50);
		// The first move only starts the 120 ms wait; after a 150 ms sleep, a further move of 24
		// pixels to the right lowers camera.h() by 10.
		host.touch(ACTION_MOVE, 120, 50);
		Thread.sleep(150);
		host.touch(ACTION_MOVE, 144, 50);
		host.touch(ACTION_UP, 144, 50);
		assertEquals(end - 10, s.camera.h(), 0.01);
		Configuration c = new Configuration(app.getResources().getConfiguration());
		c.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Landscape widens the camera to fullWidth, and portrait returns it to baseWidth.
		s.onConfigurationChanged(c);
		assertEquals(ScreenConfig.fullWidth, s.camera.e(), 0.01);
		c.orientation = Configuration.ORIENTATION_PORTRAIT;
		s.onConfigurationChanged(c);
		assertEquals(ScreenConfig.baseWidth, s.camera.e(), 0.01);
	}

	@Test // the scene hears a moving finger as a move, a lifted or cancelled one as an up
	public void sceneHearsDownMoveAndUpInTurn() {
		WallpaperHost host = new WallpaperHost();
		final List<String> heard = new ArrayList<String>();
		// Replaces the service's scene with one that only records each callback, so the assertion
		// sees just the order of the calls.
		host.service.scene = new SwipeScene(host.service.camera, host.service.k()) {
			@Override
			public void onTouchDown(MotionEvent e) { heard.add("down"); }
			@Override
			public void onTouchMove(MotionEvent e) { heard.add("move"); }
			@Override
			public void onTouchUp(MotionEvent e) { heard.add("up"); }
		};
		host.touch(ACTION_DOWN, 100, 50);
		host.touch(ACTION_MOVE, 120, 50);
		host.touch(ACTION_UP, 120, 50);
		host.touch(ACTION_DOWN, 100, 50);
		host.touch(ACTION_CANCEL, 100, 50); // a cancelled gesture ends as well
		assertEquals(Arrays.asList("down", "move", "up", "down", "up"), heard);
	}

	@Test
	public void tiltShiftsSnowAndSmokeDrift() {
		SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		// The accelerometer is added before the host starts, so it is present when the service
		// starts.
		shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		ChristmasTimeService s = new WallpaperHost().service;
		WallpaperHost.tick(1000);
		d snow = children(s.scene, d.class).get(0);
		d smoke = children(s.toys.getSprite(), d.class).get(0);
		// Particles alive before the tilt are recorded so that only those emitted afterwards are
		// checked.
		List<Object> old = new ArrayList<Object>(snow.getParticles());
		old.addAll(smoke.getParticles());
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { 9, 0, 0 }).build());
		WallpaperHost.tick(2000);
		// New snow speeds, divided by ScreenConfig.scale, must lie in -74..-34, and new smoke
		// speeds in -31..-23: spreads of ±20 and ±4 shifted by -54 and -27.
		assertDrift(snow, old, -20 - 54, 20 - 54);
		assertDrift(smoke, old, -4 - 27, 4 - 27);
	}

	private static void assertDrift(d system, List<Object> old, float min, float max) {
		int fresh = 0;
		for (org.andengine.c.b.a_2 p : system.getParticles())
			if (!old.contains(p)) {
				fresh++;
				float vx = p.c().getVelocityX() / ScreenConfig.scale;
				assertTrue(vx + " in " + min + ".." + max, vx >= min && vx <= max);
			}
		// Requiring at least one new particle keeps the range check from passing with nothing to
		// check.
		assertTrue(fresh > 0);
	}

	@Test
	public void tapOnNoteTogglesItsAnimationAndMusic() {
		WallpaperHost host = new WallpaperHost();
		ChristmasTimeService s = host.service;
		// Scrolled to the right end first, so the note's place on screen depends on the back
		// layer's factor.
		host.engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
		WallpaperHost.tick(50);
		ToggleSprite note = children(s.back.getSprite(), ToggleSprite.class).get(0);
		org.andengine.a.b.a_2 music = s.k().k().getMusic().get(0);
		// Adds the back layer's factor times the camera's left edge to the note's scene X, then
		// half its width, so the tap lands on the note's middle as drawn.
		float x = note.getSceneX() + s.back.getParallaxEntity().getFactor() * left(s) + note.getWidth() / 2;
		float y = note.getSceneY() + note.getHeight() / 2;
		host.tap(x, y);
		// After 900 ms the note animates, the first music plays and the tile index is 1; a second
		// tap stops both and returns to tile 0.
		WallpaperHost.tick(900);
		assertTrue(note.a() && music.i());
		assertEquals(1, note.getCurrentTileIndex());
		host.tap(x, y);
		assertFalse(note.a() || music.i());
		assertEquals(0, note.getCurrentTileIndex());
	}

	@Test
	public void doubleTapOnSkyOpensSettingsUnlessTurnedOff() {
		WallpaperHost host = new WallpaperHost();
		h sky = host.service.sky.getSprite();
		// A point 20 pixels in from the sky sprite's j() and k().
		float x = sky.j() + 20, y = sky.k() + 20;
		host.tap(x, y);
		host.tap(x, y);
		assertEquals(ChristmasPreferencesActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// With doubleTap off, the same pair of taps starts nothing.
		PreferencesHelper.getPrefs(app).edit().putBoolean("doubleTap", false).commit();
		host.tap(x, y);
		host.tap(x, y);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test // the double-tap rule: two unmoved taps, near on both axes, within 700 ms
	public void doubleTapNeedsNearUnmovedTapsWithin700ms() throws Exception {
		WallpaperHost host = new WallpaperHost();
		// Taps at (20,20) and (120,120) are too far apart to pair. The moved press is no tap. A
		// tap at (120,120) is then followed 750 ms later by another, too late. Finally (124,122),
		// within 4 and 2 pixels and in time, pairs with that last tap and opens settings.
		host.tap(20, 20);
		host.tap(120, 120); // far on both axes
		host.touch(ACTION_DOWN, 120, 120);
		host.touch(ACTION_MOVE, 140, 120); // a moved press is no tap and forgets the last one
		host.touch(ACTION_UP, 140, 120);
		host.tap(120, 120);
		Thread.sleep(750);
		host.tap(120, 120); // too late
		assertNull(shadowOf(app).getNextStartedActivity());
		host.tap(124, 122); // near on both axes, in time
		assertNotNull(shadowOf(app).getNextStartedActivity());
	}
}
