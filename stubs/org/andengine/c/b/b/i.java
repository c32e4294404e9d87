/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.b;

/** Rotation initializer: a rotation in degrees picked in [min, max]. */
public class i extends RangeInitializer {
	public i(float min, float max) {
		super(min, max);
	}

	@Override
	protected void apply(org.andengine.c.b.a_2 particle, float value) {
		particle.a().c(value);
	}
}
