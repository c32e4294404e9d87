// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.b.c.a;

/** Resolution policy: a fixed ratio of width to height; the values are kept. */
public class c {
	private final float width;
	private final float height;

	public c(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
