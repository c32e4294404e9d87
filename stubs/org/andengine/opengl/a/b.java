/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.a;

import android.graphics.Typeface;

/** Font factory. */
public final class b {
	private b() {
	}

	/** A font of that typeface, size and ARGB colour; d() loads it. */
	public static a_2 a(c fontManager, org.andengine.opengl.c.e textureManager, int textureWidth, int textureHeight,
			org.andengine.opengl.c.f options, Typeface typeface, float size, int color) {
		return new a_2(fontManager, textureManager, textureWidth, textureHeight, options, typeface, size, color);
	}
}
