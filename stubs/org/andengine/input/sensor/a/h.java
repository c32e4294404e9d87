// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.input.sensor.a;

/** Accelerometer listener. */
public interface h {
	/** The acceleration changed. */
	void a(a data);

	/** The accuracy changed. */
	void b(a data);
}
