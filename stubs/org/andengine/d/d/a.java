// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.d.d;

/** Colour with float channels in [0, 1]. */
public class a {
	public static final a a = new a(0, 0, 0);

	private final float red;
	private final float green;
	private final float blue;
	private final float alpha;

	public a(float red, float green, float blue) {
		this(red, green, blue, 1);
	}

	public a(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	/** Packed ARGB. */
	public int g() {
		return (channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
	}

	private static int channel(float value) {
		return Math.round(Math.max(0, Math.min(1, value)) * 255);
	}
}
