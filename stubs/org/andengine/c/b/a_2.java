/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.c.b;

/**
 * A particle: its entity (a sprite child of the particle system), its mover (velocity), its age,
 * whether it has expired, and the alpha and colour the initializers and modifiers give it.
 */
public class a_2 {
	/** Moves the particle's entity by its velocity. */
	public static class Mover {
		private float velocityX;
		private float velocityY;

		/** Sets the velocity, in pixels per second. */
		public void a(float velocityX, float velocityY) {
			this.velocityX = velocityX;
			this.velocityY = velocityY;
		}

		public float getVelocityX() {
			return velocityX;
		}
	}

	private final org.andengine.c.e.h entity;
	private final Mover mover = new Mover();
	private float age;
	private float previousAge;
	private boolean expired;
	/**
	 * Alpha and colour are only stored on the particle here and never passed to its entity,
	 * whereas in AndEngine the particle initializers and modifiers set them on the entity itself.
	 */
	private float alpha = 1f;
	private float red = 1f;
	private float green = 1f;
	private float blue = 1f;

	public a_2(org.andengine.c.e.h entity) {
		this.entity = entity;
	}

	/** Its entity. */
	public org.andengine.c.e.h a() {
		return entity;
	}

	/** Its mover. */
	public Mover c() {
		return mover;
	}

	/** Sets whether it has expired; an expired particle is dropped at the end of the tick. */
	public void a(boolean expired) {
		this.expired = expired;
	}

	public boolean isExpired() {
		return expired;
	}

	/** Seconds since it was spawned. */
	public float getAge() {
		return age;
	}

	/** Its age before the last tick. */
	public float getPreviousAge() {
		return previousAge;
	}

	/** One tick: moves its entity by velocity * seconds and ages it. */
	void update(float seconds) {
		entity.a_(entity.j() + mover.velocityX * seconds, entity.k() + mover.velocityY * seconds);
		previousAge = age;
		age += seconds;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public void setColor(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
