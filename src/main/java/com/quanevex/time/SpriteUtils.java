/*
 * Static helpers: activate and deactivate delegate to setActive, which passes the flag to one call
 * and its negation to another. centerOn computes each coordinate as a parent value plus half the
 * difference of two further values, e.g. 100 + (80 - 40) / 2 = 120.
 */
package com.quanevex.time;

public class SpriteUtils {
	
	public static void setActive(org.andengine.c.d.d sprite, boolean active) {
		sprite.b(active);
		sprite.d(!active);
	}
	
	public static void activate(org.andengine.c.d.d sprite) {
		setActive(sprite, true);
	}
	
	public static void deactivate(org.andengine.c.d.d sprite) {
		setActive(sprite, false);
	}

	public static void centerOn(org.andengine.c.d.c sprite, org.andengine.c.d.c parent) {
		sprite.a_(parent.j() + (parent.b_() - sprite.D()) / 2,
				parent.k() + (parent.F() - sprite.E()) / 2);
	}
	
}
