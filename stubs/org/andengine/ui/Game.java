// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.ui;

/** What a game gives the engine: its options and its creation steps (BaseGameActivity, BaseLiveWallpaperService). */
public interface Game {
	org.andengine.b.c.b a();

	void a(b callback);

	void a(c callback);

	void a(org.andengine.c.c.e scene, d callback);
}
