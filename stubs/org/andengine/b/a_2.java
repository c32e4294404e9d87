// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Engine: holds the camera, the scene and the managers; while running it ticks on the main looper
 * (about 60 times a second) and maps touches on the surface into the scene.
 */
public class a_2 implements View.OnTouchListener {
	private static final long TICK_MILLIS = 16;

	private final org.andengine.b.c.b options;
	private final org.andengine.b.a.a_2 camera;
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
	private final org.andengine.opengl.d.e vertexBufferManager = new org.andengine.opengl.d.e();
	private final org.andengine.a.b.c musicManager = new org.andengine.a.b.c();
	private final List<Runnable> pending = new ArrayList<Runnable>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!running) {
				return;
			}
			long now = SystemClock.uptimeMillis();
			float seconds = (now - lastTick) / 1000f;
			lastTick = now;
			onUpdate(seconds);
			if (running) {
				handler.postDelayed(this, TICK_MILLIS);
			}
		}
	};
	private org.andengine.c.c.e scene;
	private int surfaceWidth;
	private int surfaceHeight;
	private boolean running;
	private long lastTick;

	public a_2(org.andengine.b.c.b options) {
		this.options = options;
		this.camera = options.getCamera();
	}

	/** Texture manager. */
	public org.andengine.opengl.c.e h() {
		return textureManager;
	}

	/** Font manager. */
	public org.andengine.opengl.a.c i() {
		return fontManager;
	}

	/** Music manager. */
	public org.andengine.a.b.c k() {
		return musicManager;
	}

	public org.andengine.opengl.d.e getVertexBufferObjectManager() {
		return vertexBufferManager;
	}

	public void setSurfaceSize(int width, int height) {
		this.surfaceWidth = width;
		this.surfaceHeight = height;
	}

	/** Runs the game's creation chain: resources, then the scene (which becomes the engine's), then populating it. */
	public void createGame(final org.andengine.ui.Game game) {
		game.a(new org.andengine.ui.b() {
			@Override
			public void a() {
				game.a(new org.andengine.ui.c() {
					@Override
					public void a(org.andengine.c.c.e created) {
						scene = created;
						game.a(created, new org.andengine.ui.d() {
							@Override
							public void a() {
							}
						});
					}
				});
			}
		});
	}

	/** Runs the task on the next update tick. */
	public void a(Runnable task) {
		synchronized (pending) {
			pending.add(task);
		}
	}

	/** Starts ticking. */
	public void start() {
		if (!running) {
			running = true;
			lastTick = SystemClock.uptimeMillis();
			handler.postDelayed(tick, TICK_MILLIS);
		}
	}

	/** Stops ticking. */
	public void stop() {
		running = false;
		handler.removeCallbacks(tick);
	}

	/** One update: the queued tasks, the camera, then the scene. */
	public void onUpdate(float seconds) {
		List<Runnable> tasks;
		synchronized (pending) {
			tasks = new ArrayList<Runnable>(pending);
			pending.clear();
		}
		for (Runnable task : tasks) {
			task.run();
		}
		camera.a_(seconds);
		if (scene != null) {
			scene.onUpdate(seconds);
		}
	}

	/** Maps the surface point into the scene through the camera and hands it to the scene. */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (scene == null) {
			return false;
		}
		float width = surfaceWidth;
		float height = surfaceHeight;
		if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
			width = view.getWidth();
			height = view.getHeight();
		}
		if (width <= 0 || height <= 0) {
			width = camera.e();
			height = camera.getHeight();
		}
		float sceneX = camera.getXMin() + event.getX() * camera.e() / width;
		float sceneY = camera.getYMin() + event.getY() * camera.getHeight() / height;
		return scene.a(new org.andengine.input.a.a_2(sceneX, sceneY, event.getActionMasked(), event));
	}
}
