/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.c;

/** Texture manager: nothing to manage without a renderer. */
public class e {
	public e() {
	}
}
