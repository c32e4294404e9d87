/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.c.a.a;

/** Bitmap atlas: sources are placed where the caller says. */
public class a_2 extends Atlas {
	public a_2(org.andengine.opengl.c.e textureManager, int width, int height) {
		this(textureManager, width, height, null);
	}

	public a_2(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
	}
}
