/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.c.c;

/** A region of an atlas: its place in the atlas and its size (from the image itself). */
public class d implements b {
	private final Object atlas;
	private final float x;
	private final float y;
	private final float width;
	private final float height;

	public d(Object atlas, float x, float y, float width, float height) {
		this.atlas = atlas;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** The atlas holding this region. */
	public Object getAtlas() {
		return atlas;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	@Override
	public float b() {
		return width;
	}

	@Override
	public float c() {
		return height;
	}
}
