/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.b;

/** Scale initializer: a scale picked in [min, max]. */
public class j extends RangeInitializer {
	public j(float min, float max) {
		super(min, max);
	}

	@Override
	protected void apply(org.andengine.c.b.a_2 particle, float value) {
		particle.a().d(value);
	}
}
