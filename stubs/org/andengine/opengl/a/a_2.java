/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.a;

import android.graphics.Typeface;

/** Font: a typeface and a size; nothing is drawn, so the other values are not used. */
public class a_2 {
	private final Typeface typeface;
	private final float size;

	public a_2(c fontManager, org.andengine.opengl.c.e textureManager, int textureWidth, int textureHeight,
			org.andengine.opengl.c.f options, Typeface typeface, float size, int color) {
		this.typeface = typeface;
		this.size = size;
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
