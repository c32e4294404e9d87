// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.extension.ui.livewallpaper;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.service.wallpaper.WallpaperService;

/**
 * Wallpaper service that runs a game: options and engine at its creation; the first surface runs
 * the creation chain once; its wallpaper engine (d) resumes and pauses it.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService implements org.andengine.opengl.e.h, org.andengine.ui.Game {
	private org.andengine.b.a_2 engine;
	private boolean gameCreated;
	private boolean gameRunning;
	private SensorEventListener sensorListener;

	@Override
	public void onCreate() {
		super.onCreate();
		engine = new org.andengine.b.a_2(a());
	}

	@Override
	public void onDestroy() {
		engine.stop();
		if (sensorListener != null) {
			((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorListener);
			sensorListener = null;
		}
		super.onDestroy();
	}

	@Override
	public org.andengine.b.a_2 k() {
		return engine;
	}

	/** The first surface: runs the game's creation chain once. */
	@Override
	public void onSurfaceCreated() {
		if (gameCreated) {
			return;
		}
		gameCreated = true;
		engine.createGame(this);
	}

	@Override
	public void onSurfaceChanged(int width, int height) {
		engine.setSurfaceSize(width, height);
		a(width, height);
	}

	/** Paused hook: pauses the game (d()) and stops ticking, if it runs. */
	protected void b() {
		if (gameRunning) {
			gameRunning = false;
			d();
			engine.stop();
		}
	}

	/** Resumed hook: resumes the game (e()) and ticks, once it is created. */
	protected void c() {
		if (gameCreated && !gameRunning) {
			gameRunning = true;
			e();
			engine.start();
		}
	}

	/** The game pauses. */
	public void d() {
	}

	/** The game resumes. */
	public void e() {
	}

	/** The wallpaper's offsets changed. */
	protected void a(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixels, int yPixels) {
	}

	/** The surface size changed. */
	protected void a(int width, int height) {
	}

	/** Turns the accelerometer on for the listener. */
	public boolean a(final org.andengine.input.sensor.a.h listener) {
		SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (sensor == null) {
			return false;
		}
		if (sensorListener != null) {
			manager.unregisterListener(sensorListener);
		}
		final org.andengine.input.sensor.a.a data = new org.andengine.input.sensor.a.a();
		sensorListener = new SensorEventListener() {
			@Override
			public void onSensorChanged(SensorEvent event) {
				data.setValues(event.values);
				listener.a(data);
			}

			@Override
			public void onAccuracyChanged(Sensor changed, int accuracy) {
				listener.b(data);
			}
		};
		return manager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
	}
}
