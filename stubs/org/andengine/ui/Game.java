// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.ui;

/** What a game gives the engine: its options and its creation steps (BaseGameActivity, BaseLiveWallpaperService). */
public interface Game {
	/** The engine options. */
	org.andengine.b.c.b a();

	/** Creates the resources, then calls the callback. */
	void a(b callback);

	/** Creates the scene, then calls the callback with it. */
	void a(c callback);

	/** Populates the scene, then calls the callback. */
	void a(org.andengine.c.c.e scene, d callback);

	/** The engine. */
	org.andengine.b.a_2 k();

	/** Vertex buffer manager. */
	default org.andengine.opengl.d.e l() {
		return k().getVertexBufferObjectManager();
	}

	/** Texture manager. */
	default org.andengine.opengl.c.e m() {
		return k().h();
	}

	/** Font manager. */
	default org.andengine.opengl.a.c n() {
		return k().i();
	}
}
