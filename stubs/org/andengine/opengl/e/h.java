// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.opengl.e;

/** Listener of the (absent) renderer's surface. */
public interface h {
	void onSurfaceCreated();

	void onSurfaceChanged(int width, int height);
}
