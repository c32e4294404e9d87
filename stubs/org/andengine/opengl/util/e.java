// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.opengl.util;

/** GL state. Nothing is drawn, so it does nothing. */
public class e {
	/** Pops the matrix: a no-op. */
	public void d() {
	}
}
