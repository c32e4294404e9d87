// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.b.c;

/** Screen orientation. */
public enum e {
	PORTRAIT_FIXED
}
