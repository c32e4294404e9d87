/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.b;

/** An initializer giving each new particle a value picked in [min, max]. */
public abstract class RangeInitializer implements Initializer {
	private final float min;
	private final float max;

	protected RangeInitializer(float min, float max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public void b(org.andengine.c.b.a_2 particle) {
		apply(particle, min + (float) Math.random() * (max - min));
	}

	protected abstract void apply(org.andengine.c.b.a_2 particle, float value);
}
