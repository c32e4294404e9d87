/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.c;

/** Scale over a particle's life: (fromTime, toTime, fromScale, toScale). */
public class f extends SpanModifier {
	public f(float fromTime, float toTime, float fromScale, float toScale) {
		super(fromTime, toTime, fromScale, toScale);
	}

	@Override
	protected void apply(org.andengine.c.b.a_2 particle, float value) {
		particle.a().d(value);
	}
}
