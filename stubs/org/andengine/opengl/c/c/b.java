/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.c.c;

/** A texture region: a width and a height, in pixels. */
public interface b {
	/** Width. */
	float b();

	/** Height. */
	float c();
}
