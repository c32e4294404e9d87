/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.b;

/**
 * An initializer without values. Its callers give it nothing to set and read nothing back, so it
 * leaves the particle as it is.
 */
public class g implements Initializer {
	public g() {
	}

	@Override
	public void b(org.andengine.c.b.a_2 particle) {
	}
}
