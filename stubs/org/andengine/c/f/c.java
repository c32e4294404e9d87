// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.f;

/** Text options: the alignment is kept. */
public class c {
	private final org.andengine.d.b_2 align;

	public c(org.andengine.d.b_2 align) {
		this.align = align;
	}
}
