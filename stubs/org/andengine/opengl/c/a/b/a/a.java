/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.c.a.b.a;

/** Atlas builder: three spacing values (not used: nothing is packed). */
public class a {
	public a(int sourceSpacing, int sourcePadding, int atlasPadding) {
	}
}
