/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.c.a.a;

/** Buildable atlas: sources are added without a place; a(builder) builds it (nothing to pack here). */
public class c extends Atlas {
	public c(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
	}

	/** Build with the builder. */
	public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
	}
}
