/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.d;

/** Vertex buffer manager: nothing to manage without a renderer. */
public class e {
	public e() {
	}
}
