// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.b.c.a;

/** Resolution policy: a fixed ratio of width to height; nothing is drawn, so the values are not used. */
public class c {
	public c(float width, float height) {
	}
}
