// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.d;

/** Horizontal alignment of text. */
public enum b_2 {
	LEFT, RIGHT
}
