// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.input.sensor.a;

/** Accelerometer data. */
public class a {
	private float x;
	private float y;
	private float z;
	private int accuracy;

	public void setValues(float[] values) {
		x = values.length > 0 ? values[0] : 0;
		y = values.length > 1 ? values[1] : 0;
		z = values.length > 2 ? values[2] : 0;
	}

	/** Acceleration along x. */
	public float a() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getZ() {
		return z;
	}

	public int getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(int accuracy) {
		this.accuracy = accuracy;
	}
}
