/*
 * Stands in for the system around ChristmasTimeService. It creates the service and one engine,
 * marks the engine as not a preview, and takes it through create, surface, size and visibility. It
 * then feeds touches and time through the main looper, and every test shares the static tick to
 * advance that time.
 */
package com.quanevex.time;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Does what the phone's system does for a live wallpaper: attach, surface, visibility, touches. */
class WallpaperHost {
	final ChristmasTimeService service;
	final WallpaperService.Engine engine;

	WallpaperHost() {
		service = Robolectric.setupService(ChristmasTimeService.class);
		engine = service.onCreateEngine();
		// Set before any lifecycle call, so every call sees a non-preview engine; the surface is
		// then sized base width by screen height.
		ShadowWallpaperEngine.setPreview(engine, false);
		engine.onCreate(null);
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 0, ScreenConfig.baseWidth, ScreenConfig.screenHeight);
		engine.onVisibilityChanged(true);
		tick(100);
	}

	/** Lets the engine run for the given time. */
	static void tick(long millis) {
		// idleFor moves the main looper's clock forward and runs every task that falls due in that
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		engine.onTouchEvent(event);
		event.recycle();
		// Each event is followed by 20 ms, so a tap takes 40 ms in all.
		tick(20);
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** The wallpaper goes out of sight and is destroyed, as when it is replaced. */
	void destroy() {
		engine.onVisibilityChanged(false);
		engine.onDestroy();
		service.onDestroy();
		tick(20);
	}
}
