// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.e.a;

/** SpriteBatch: an entity holding sprites of one atlas; nothing is drawn, so the values are not used. */
public class c extends org.andengine.c.Entity {
	public c(org.andengine.opengl.c.a.a.c atlas, int capacity, org.andengine.opengl.d.e vertexBufferManager,
			org.andengine.opengl.d.a_2 drawType) {
	}
}
