/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.c;

/** Texture options: nothing is drawn, so an option set is not used. */
public class f {
	public static final f b = new f();
	public static final f f = new f();

	private f() {
	}
}
