/*
 * A particle modifier that marks a particle expired once its entity leaves an axis-aligned
 * rectangle.
 */
package com.quanevex.time;

/**
 * Expires a particle once the y (k()) or x (j()) of its entity leaves the given ranges. Values
 * equal to a bound pass.
 */
public class ParticleBoundsChecker implements org.andengine.c.b.c.e {
	private float maxY;
	private float maxX;
	private float minX;
	private float minY;

	/**
	 * The arguments give the x range first and then the y range, which is not the order of the
	 * fields.
	 */
	public ParticleBoundsChecker(float minX, float maxX, float minY, float maxY) {
		this.minX = minX;
		this.minY = minY;
		this.maxX = maxX;
		this.maxY = maxY;
	}

	@Override
	public void a(org.andengine.c.b.a_2 particle) {
		// With minY 0 and maxY 480, a particle at y 481 or y -1 is expired, while one at y 480
		// stays.
		if (particle.a().k() < this.minY
				|| particle.a().k() > this.maxY
				|| (particle.a().j() < this.minX || particle
						.a().j() > this.maxX))
			particle.a(true);
	}

	/**
	 * b has no work; only a() checks the bounds.
	 */
	@Override
	public void b(org.andengine.c.b.a_2 particle) {

	}
}
