/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b.c;

/** Lifetime: a particle expires once its age reaches the given seconds. */
public class d implements e {
	private final float lifetime;

	public d(float lifetime) {
		this.lifetime = lifetime;
	}

	@Override
	public void a(org.andengine.c.b.a_2 particle) {
		if (particle.getAge() >= lifetime) {
			particle.a(true);
		}
	}

	@Override
	public void b(org.andengine.c.b.a_2 particle) {
	}
}
