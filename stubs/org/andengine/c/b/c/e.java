/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.c;

/** Particle modifier. */
public interface e {
	/** Runs on every tick for each particle alive. */
	void a(org.andengine.c.b.a_2 particle);

	/** Runs once on each new particle. */
	void b(org.andengine.c.b.a_2 particle);
}
