// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.input.a;

import android.view.MotionEvent;

/** A touch at a scene point. */
public class a_2 {
	private float x;
	private float y;
	private final int action;

	/**
	 * motionEvent is not kept, whereas AndEngine's TouchEvent holds it for getMotionEvent().
	 */
	public a_2(float x, float y, int action, MotionEvent motionEvent) {
		this.x = x;
		this.y = y;
		this.action = action;
	}

	/** Scene x. */
	public float b() {
		return x;
	}

	/** Scene y. */
	public float c() {
		return y;
	}

	/** The action (MotionEvent's ACTION_DOWN, ACTION_UP, ...). */
	public int e() {
		return action;
	}

	/** Sets the scene point. */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
