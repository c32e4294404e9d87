/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.c;

/** Alpha over a particle's life: (fromTime, toTime, fromAlpha, toAlpha). */
public class a extends SpanModifier {
	public a(float fromTime, float toTime, float fromAlpha, float toAlpha) {
		super(fromTime, toTime, fromAlpha, toAlpha);
	}

	@Override
	protected void apply(org.andengine.c.b.a_2 particle, float value) {
		particle.setAlpha(value);
	}
}
