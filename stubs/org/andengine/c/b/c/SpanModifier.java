/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.c;

/**
 * A value over a particle's life: from at age fromTime to to at age toTime, in a straight line. A new
 * particle gets from when fromTime is 0; the tick that passes toTime sets to.
 */
public abstract class SpanModifier implements e {
	private final float fromTime;
	private final float toTime;
	private final float from;
	private final float to;

	protected SpanModifier(float fromTime, float toTime, float from, float to) {
		this.fromTime = fromTime;
		this.toTime = toTime;
		this.from = from;
		this.to = to;
	}

	@Override
	public void a(org.andengine.c.b.a_2 particle) {
		final float age = particle.getAge();
		if (age < fromTime || particle.getPreviousAge() > toTime) {
			return;
		}
		final float span = toTime - fromTime;
		final float progress = span <= 0f ? 1f : Math.min(1f, (age - fromTime) / span);
		apply(particle, from + (to - from) * progress);
	}

	@Override
	public void b(org.andengine.c.b.a_2 particle) {
		if (fromTime <= 0f) {
			apply(particle, from);
		}
	}

	protected abstract void apply(org.andengine.c.b.a_2 particle, float value);
}
