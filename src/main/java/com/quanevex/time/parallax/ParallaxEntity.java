/*
 * Pairs a layer sprite with its parallax factor and a clickable flag. The fields are
 * package-visible, so ParallaxBackground reads them directly.
 */
package com.quanevex.time.parallax;

/**
 * A layer's parallax entity: the sprite that the layer shows and the factor by which the
 * parallax value shifts it.
 */
public class ParallaxEntity {
	final float factor;
	final org.andengine.c.e.h sprite;
	final boolean clickable;

	public ParallaxEntity(float factor, org.andengine.c.e.h sprite, boolean clickable) {
		this.factor = factor;
		this.sprite = sprite;
		this.clickable = clickable;
	}

	public float getFactor() {
		return factor;
	}
}
