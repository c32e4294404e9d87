/*
 * Groups one layer's texture, region, sprite and ParallaxEntity, and exposes only the sprite and
 * the entity. ParallaxTouchScene passes arrays of these to getTouchedLayerFactor.
 */
package com.quanevex.time.parallax;

/**
 * One background layer: its texture, region, sprite and parallax entity.
 */
public class ParallaxLayer {
	private final org.andengine.opengl.c.a.a.a_2 texture;
	private final org.andengine.opengl.c.c.d region;
	private final org.andengine.c.e.h sprite;
	private final ParallaxEntity behavior;

	public ParallaxLayer(org.andengine.opengl.c.a.a.a_2 texture, org.andengine.opengl.c.c.d region,
			org.andengine.c.e.h sprite, ParallaxEntity behavior) {
		this.texture = texture;
		this.region = region;
		this.sprite = sprite;
		this.behavior = behavior;
	}

	public org.andengine.c.e.h getSprite() {
		return sprite;
	}

	public ParallaxEntity getParallaxEntity() {
		return behavior;
	}
}
