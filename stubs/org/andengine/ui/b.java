// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.ui;

/** Callback: the game's resources are created. */
public interface b {
	void a();
}
