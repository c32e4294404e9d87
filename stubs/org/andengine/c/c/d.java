// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.c;

/** An entity that a scene hands touches to once registered. */
public interface d extends org.andengine.c.c_2 {
	/** Whether the scene point lies on it. */
	boolean a(float sceneX, float sceneY);

	/** A touch on it, the point local to it; true when handled. */
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);

	float getSceneX();

	float getSceneY();
}
