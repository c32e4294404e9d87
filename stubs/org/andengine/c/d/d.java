// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.d;

/** A shape: an entity that can be shown and updated (visibility b(boolean), ignore updates d(boolean)). */
public abstract class d extends org.andengine.c.Entity {
	protected d(float x, float y) {
		super(x, y);
	}
}
