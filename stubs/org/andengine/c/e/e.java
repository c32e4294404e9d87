// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.e;

/** Click listener of a ButtonSprite. */
public interface e {
	void a(d button, float localX, float localY);
}
