/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.c;

/** Texture manager: keeps the atlases that are loaded. */
public class e {
	private final java.util.List<Object> loaded = new java.util.ArrayList<Object>();

	public e() {
	}

	public void load(Object texture) {
		if (!loaded.contains(texture)) {
			loaded.add(texture);
		}
	}

	public void unload(Object texture) {
		loaded.remove(texture);
	}

	public boolean isLoaded(Object texture) {
		return loaded.contains(texture);
	}
}
