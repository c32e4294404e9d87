/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.b;

/** Colour initializer: gives each new particle the colour (red, green, blue). */
public class f implements Initializer {
	private final float red;
	private final float green;
	private final float blue;

	public f(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public void b(org.andengine.c.b.a_2 particle) {
		particle.setColor(red, green, blue);
	}
}
