// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.input.sensor.a;

/** Accelerometer data. */
public class a {
	private float x;

	public void setValues(float[] values) {
		x = values.length > 0 ? values[0] : 0;
	}

	/** Acceleration along x. */
	public float a() {
		return x;
	}
}
