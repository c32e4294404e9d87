// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.c.a;

/** A scene's background, of a colour (not used: nothing is drawn); updated by its scene on each tick. */
public class a {
	public a(org.andengine.d.d.a color) {
	}

	/** Per-tick update, called by the scene. */
	public void onUpdate(float seconds) {
	}
}
