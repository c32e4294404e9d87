/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.b;

/** Alpha initializer: an alpha picked in [min, max], kept at most 1. */
public class b extends RangeInitializer {
	public b(float min, float max) {
		super(min, max);
	}

	@Override
	protected void apply(org.andengine.c.b.a_2 particle, float value) {
		particle.setAlpha(Math.max(0f, Math.min(1f, value)));
	}
}
