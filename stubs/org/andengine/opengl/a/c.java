/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.a;

/** Font manager: keeps the fonts that are loaded. */
public class c {
	private final java.util.List<a_2> loaded = new java.util.ArrayList<a_2>();

	public c() {
	}

	void load(a_2 font) {
		if (!loaded.contains(font)) {
			loaded.add(font);
		}
	}

	public boolean isLoaded(a_2 font) {
		return loaded.contains(font);
	}
}
