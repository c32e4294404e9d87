// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.d;

/** A rectangular shape. */
public abstract class c extends d {
	protected c(float x, float y, float width, float height) {
		super(x, y);
		setSize(width, height);
	}

	/** Width. */
	public float b_() {
		return getWidth();
	}

	/** Height. */
	public float F() {
		return getHeight();
	}

	/** Scaled width. */
	public float D() {
		return getWidth() * n();
	}

	/** Scaled height. */
	public float E() {
		return getHeight() * n();
	}
}
