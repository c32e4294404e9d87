/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.c.a.b.a;

/** Atlas builder: its three spacing values, only kept. */
public class a {
	private final int sourceSpacing;
	private final int sourcePadding;
	private final int atlasPadding;

	public a(int sourceSpacing, int sourcePadding, int atlasPadding) {
		this.sourceSpacing = sourceSpacing;
		this.sourcePadding = sourcePadding;
		this.atlasPadding = atlasPadding;
	}
}
