/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.c.a.b.a;

/** Thrown when an atlas can't be built. */
public class f extends Exception {
	private static final long serialVersionUID = 1L;
}
