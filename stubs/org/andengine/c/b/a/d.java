/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.a;

/** Point emitter: every particle starts at (x, y). */
public class d implements Emitter {
	private float x;
	private float y;

	public d(float x, float y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void pickPoint(float[] out) {
		out[0] = x;
		out[1] = y;
	}
}
