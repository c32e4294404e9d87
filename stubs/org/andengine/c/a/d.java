// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.a;

/** Listener of an entity modifier. */
public interface d {
	/** The modifier has finished. */
	void a(org.andengine.d.h.e modifier, org.andengine.c.c_2 entity);

	/** The modifier has started. */
	void b(org.andengine.d.h.e modifier, org.andengine.c.c_2 entity);
}
