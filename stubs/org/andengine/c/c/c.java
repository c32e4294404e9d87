// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.c;

/** Gets the touches that no touch area of the scene takes. */
public interface c {
	boolean a(e scene, org.andengine.input.a.a_2 event);
}
