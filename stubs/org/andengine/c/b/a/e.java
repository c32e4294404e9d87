/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.a;

/** Rectangle emitter centred on (cx, cy): particles start anywhere in centre +- width/2, height/2. */
public class e implements Emitter {
	private float centerX;
	private float centerY;
	private final float width;
	private final float height;

	public e(float centerX, float centerY, float width, float height) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.width = width;
		this.height = height;
	}

	/** Sets the centre x. */
	public void b(float centerX) {
		this.centerX = centerX;
	}

	@Override
	public void pickPoint(float[] out) {
		out[0] = centerX - width / 2f + (float) Math.random() * width;
		out[1] = centerY - height / 2f + (float) Math.random() * height;
	}
}
