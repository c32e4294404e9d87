/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.a;

/** Where a particle system spawns its particles. */
public interface Emitter {
	/** Puts a spawn point (x, y) into out[0], out[1]. */
	void pickPoint(float[] out);
}
