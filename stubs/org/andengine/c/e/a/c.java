// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.e.a;

/** SpriteBatch: an entity holding sprites of one atlas; the values are kept. */
public class c extends org.andengine.c.Entity {
	private final org.andengine.opengl.c.a.a.c atlas;
	private final int capacity;
	private final org.andengine.opengl.d.e vertexBufferManager;
	private final org.andengine.opengl.d.a_2 drawType;

	public c(org.andengine.opengl.c.a.a.c atlas, int capacity, org.andengine.opengl.d.e vertexBufferManager,
			org.andengine.opengl.d.a_2 drawType) {
		this.atlas = atlas;
		this.capacity = capacity;
		this.vertexBufferManager = vertexBufferManager;
		this.drawType = drawType;
	}
}
