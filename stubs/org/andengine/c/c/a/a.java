// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.c.a;

/** A scene's background: a colour; updated by its scene on each tick. */
public class a {
	private final org.andengine.d.d.a color;

	public a(org.andengine.d.d.a color) {
		this.color = color;
	}

	/** Per-tick update, called by the scene. */
	public void onUpdate(float seconds) {
	}
}
