/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.d;

/** Draw type of a vertex buffer (kept, nothing is drawn). */
public enum a_2 {
	STATIC
}
