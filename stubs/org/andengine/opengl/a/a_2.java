/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.a;

import android.graphics.Typeface;

/** Font: a typeface, a size and an ARGB colour. */
public class a_2 {
	private final c fontManager;
	private final org.andengine.opengl.c.e textureManager;
	private final int textureWidth;
	private final int textureHeight;
	private final org.andengine.opengl.c.f options;
	private final Typeface typeface;
	private final float size;
	private final int color;

	public a_2(c fontManager, org.andengine.opengl.c.e textureManager, int textureWidth, int textureHeight,
			org.andengine.opengl.c.f options, Typeface typeface, float size, int color) {
		this.fontManager = fontManager;
		this.textureManager = textureManager;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
		this.options = options;
		this.typeface = typeface;
		this.size = size;
		this.color = color;
	}

	/** Load: nothing to load without a renderer. */
	public void d() {
	}

	public Typeface getTypeface() {
		return typeface;
	}

	public float getSize() {
		return size;
	}
}
