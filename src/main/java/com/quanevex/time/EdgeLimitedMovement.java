package com.quanevex.time;

/**
 * Uses c() when velocityX is negative, otherwise d(), and applies it together with velocityY.
 */
public class EdgeLimitedMovement extends org.andengine.c.b.b.k {

	public EdgeLimitedMovement(float minX, float maxX, float minY, float maxY) {
		super(minX, maxX, minY, maxY);
	}

	@Override
	public void a(org.andengine.c.b.a_2 particle, float velocityX, float velocityY) {
		float edgeVelocityX = velocityX < 0 ? (c()) : (d());
		particle.c().a(edgeVelocityX, velocityY);
	}

}
