// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.ui;

/** Callback: the game's scene is created. */
public interface c {
	void a(org.andengine.c.c.e scene);
}
