// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.ui;

/** Callback: the game's scene is populated. */
public interface d {
	void a();
}
