/*
 * A solid-colour background that holds parallax layers. parallaxValue is set from outside and read
 * only by getShownX, while each update tick is passed on to every layer's sprite.
 */
package com.quanevex.time.parallax;

import java.util.ArrayList;
import java.util.List;

/**
 * Background made of layers; a layer with factor f is shown shifted by the parallax value times f.
 * The scene's update ticks are passed on to the layers' sprites.
 */
public class ParallaxBackground extends org.andengine.c.c.a.a {
	private final List<ParallaxEntity> layers = new ArrayList<ParallaxEntity>();
	private final float parallaxChangePerSecond;
	/**
	 * It starts at 0, so each layer shows at its sprite's own x until setParallaxValue is called.
	 */
	private float parallaxValue;

	public ParallaxBackground(float red, float green, float blue, float parallaxChangePerSecond) {
		super(new org.andengine.d.d.a(red, green, blue));
		this.parallaxChangePerSecond = parallaxChangePerSecond;
	}

	public void attachParallaxEntity(ParallaxEntity layer) {
		layers.add(layer);
	}

	public void setParallaxValue(float parallaxValue) {
		this.parallaxValue = parallaxValue;
	}

	/** Where the layer is shown: its sprite's x shifted by the parallax value times its factor. */
	public float getShownX(ParallaxEntity layer) {
		// A sprite at x 10, with parallax value 200 and factor 0.5, is shown at 10 + 200 * 0.5 =
		// 110.
		return layer.sprite.j() + parallaxValue * layer.factor;
	}

	@Override
	public void onUpdate(float seconds) {
		super.onUpdate(seconds);
		// Layers are updated in attach order, after the background's own update.
		for (ParallaxEntity layer : layers) {
			layer.sprite.onUpdate(seconds);
		}
	}
}
