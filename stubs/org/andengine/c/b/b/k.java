/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.b;

/**
 * Velocity initializer: each new particle gets vx picked in [minX, maxX] and vy in [minY, maxY],
 * applied by a(particle, vx, vy) (overridable). The ranges can change while particles spawn.
 */
public class k implements Initializer {
	private float minX;
	private float maxX;
	private float minY;
	private float maxY;

	public k(float minX, float maxX, float minY, float maxY) {
		a(minX, maxX, minY, maxY);
	}

	/** Sets the ranges. */
	public void a(float minX, float maxX, float minY, float maxY) {
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;
	}

	/** Min x. */
	public float c() {
		return minX;
	}

	/** Max x. */
	public float d() {
		return maxX;
	}

	@Override
	public void b(org.andengine.c.b.a_2 particle) {
		final float vx = minX + (float) Math.random() * (maxX - minX);
		final float vy = minY + (float) Math.random() * (maxY - minY);
		a(particle, vx, vy);
	}

	/** Applies the picked velocity. */
	public void a(org.andengine.c.b.a_2 particle, float vx, float vy) {
		particle.c().a(vx, vy);
	}
}
