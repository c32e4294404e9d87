// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Activity that runs a game: on its first resume it makes the engine from a() and runs the
 * creation chain once; it ticks the engine while resumed; its content view hands touches to it.
 */
public abstract class BaseGameActivity extends Activity implements org.andengine.ui.Game {
	private org.andengine.b.a_2 engine;
	private View view;
	private boolean gameCreated;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = new View(this);
		setContentView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!gameCreated) {
			gameCreated = true;
			engine = new org.andengine.b.a_2(a());
			view.setOnTouchListener(engine);
			engine.createGame(this);
		}
		engine.start();
	}

	@Override
	protected void onPause() {
		if (engine != null) {
			engine.stop();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (engine != null) {
			engine.stop();
		}
		super.onDestroy();
	}

	@Override
	public org.andengine.b.a_2 k() {
		return engine;
	}

	/** Runs the task on the engine's next update tick. */
	public void a(Runnable task) {
		engine.a(task);
	}
}
