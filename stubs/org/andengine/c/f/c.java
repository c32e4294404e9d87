// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.f;

/** Text options: an alignment (not used: nothing is drawn). */
public class c {
	public c(org.andengine.d.b_2 align) {
	}
}
