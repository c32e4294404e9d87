/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.b;

/** Particle initializer: run once on each new particle. */
public interface Initializer {
	/** Initializes a new particle. */
	void b(org.andengine.c.b.a_2 particle);
}
