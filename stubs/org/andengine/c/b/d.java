/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Particle system, an entity. On each tick it moves its particles, runs the modifiers' a(particle),
 * drops the expired ones, then spawns new ones at a rate picked in [rateMin, rateMax] per second, up to
 * max alive, at a point of the emitter; a new particle gets each initializer, then each modifier's
 * b(particle).
 */
public class d extends org.andengine.c.Entity {
	private final org.andengine.c.b.a.Emitter emitter;
	private final float rateMin;
	private final float rateMax;
	private final int max;
	private final org.andengine.opengl.c.c.b region;
	private final org.andengine.opengl.d.e vertexBufferManager;
	private final List<org.andengine.c.b.b.Initializer> initializers = new ArrayList<org.andengine.c.b.b.Initializer>();
	private final List<org.andengine.c.b.c.e> modifiers = new ArrayList<org.andengine.c.b.c.e>();
	private final List<a_2> particles = new ArrayList<a_2>();
	private final float[] point = new float[2];
	private float pending;

	public d(org.andengine.c.b.a.Emitter emitter, float rateMin, float rateMax, int max,
			org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferManager) {
		this.emitter = emitter;
		this.rateMin = rateMin;
		this.rateMax = rateMax;
		this.max = max;
		this.region = region;
		this.vertexBufferManager = vertexBufferManager;
	}

	/** Adds an initializer, run on each new particle. */
	public void a(org.andengine.c.b.b.Initializer initializer) {
		initializers.add(initializer);
	}

	/** Adds a modifier: b(particle) on each new particle, a(particle) on every tick. */
	public void a(org.andengine.c.b.c.e modifier) {
		modifiers.add(modifier);
	}

	/** The particles alive. */
	public List<a_2> getParticles() {
		return Collections.unmodifiableList(particles);
	}

	@Override
	protected void onManagedUpdate(float seconds) {
		for (int i = 0; i < particles.size(); i++) {
			final a_2 particle = particles.get(i);
			particle.update(seconds);
			for (int m = 0; m < modifiers.size(); m++) {
				modifiers.get(m).a(particle);
			}
		}
		for (int i = particles.size() - 1; i >= 0; i--) {
			final a_2 particle = particles.get(i);
			if (particle.isExpired()) {
				particles.remove(i);
				particle.a().s();
			}
		}
		final float rate = rateMin + (float) Math.random() * (rateMax - rateMin);
		pending += rate * seconds;
		while (pending >= 1f && particles.size() < max) {
			pending -= 1f;
			spawn();
		}
		if (particles.size() >= max) {
			pending = Math.min(pending, 1f);
		}
	}

	private void spawn() {
		emitter.pickPoint(point);
		final a_2 particle = new a_2(new org.andengine.c.e.h(point[0], point[1], region, vertexBufferManager));
		particles.add(particle);
		b(particle.a());
		for (int i = 0; i < initializers.size(); i++) {
			initializers.get(i).b(particle);
		}
		for (int i = 0; i < modifiers.size(); i++) {
			modifiers.get(i).b(particle);
		}
	}
}
