/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.a;

/** Font manager: nothing to manage without a renderer. */
public class c {
	public c() {
	}
}
