/*
 * Holds engine managers and the application context in static fields and builds textures, parallax
 * layers and music from them. One of the two init overloads must run before the factory methods,
 * which read these fields; the activity overload leaves musicManager as it was, so loadMusic
 * depends on the service overload having run. createLayer chains its shorter overloads down to one
 * that builds a texture sized to the layer and a region from the resource path, wraps the region
 * in a sprite and pairs that sprite with a ParallaxEntity.
 */
package com.quanevex.time;

import android.content.Context;
import android.util.Log;

import com.quanevex.time.parallax.ParallaxLayer;
import com.quanevex.time.parallax.ParallaxEntity;

import java.io.IOException;

import org.andengine.opengl.c.a.a.b;
import org.andengine.opengl.c.a.b.a.a;
import org.andengine.ui.activity.BaseGameActivity;

public class GameResources {
	private static Context context;
	private static org.andengine.opengl.c.e textureManager;
	private static org.andengine.opengl.a.c fontManager;
	private static org.andengine.opengl.d.e vertexBufferManager;
	private static org.andengine.a.b.c musicManager;

	/**
	 * Same as the full overload with popMatrix false and ignoreUpdates true.
	 */
	public static ParallaxLayer createLayer(String resource, float width, float height, float x, float y, float factor,
			boolean clickable) {
		return createLayer(resource, width, height, x, y, factor, clickable, false);
	}

	/**
	 * Same as the full overload with ignoreUpdates true.
	 */
	public static ParallaxLayer createLayer(String resource, float width, float height, float x, float y, float factor,
			boolean clickable, boolean popMatrix) {
		return createLayer(resource, width, height, x, y, factor, clickable, popMatrix, true);
	}

	public static ParallaxLayer createLayer(String resource, float width, float height, float x, float y, float factor,
			boolean clickable, boolean popMatrix, boolean ignoreUpdates) {
		// Width and height are rounded to whole numbers, e.g. 480.6 by 320.4 gives a 481 by 320
		// texture.
		final org.andengine.opengl.c.a.a.a_2 texture = new org.andengine.opengl.c.a.a.a_2(textureManager, Math.round(width),
				Math.round(height), org.andengine.opengl.c.f.f);
		final org.andengine.opengl.c.c.d region = b.a(texture, context, resource, 0, 0);
		texture.f();
		org.andengine.c.e.h sprite;
		// popMatrix only switches the sprite class to PopMatrixSprite; texture and region
		// are built the same way.
		if (popMatrix) {
			sprite = new PopMatrixSprite(x, y, region, vertexBufferManager);
		} else {
			sprite = new org.andengine.c.e.h(x, y, region, vertexBufferManager);
		}
		sprite.d(ignoreUpdates);
		ParallaxEntity behavior = new ParallaxEntity(factor, sprite, clickable);
		return new ParallaxLayer(texture, region, sprite, behavior);
	}

	/**
	 * Dimensions are rounded as in createLayer; unlike it, the caller picks the format and gets
	 * the texture back with no region or sprite.
	 */
	public static org.andengine.opengl.c.a.a.c createTexture(float width, float height, org.andengine.opengl.c.f format) {
		final org.andengine.opengl.c.a.a.c texture = new org.andengine.opengl.c.a.a.c(textureManager, Math.round(width),
				Math.round(height), format);
		texture.f();
		return texture;
	}

	public static org.andengine.opengl.d.e getVertexBufferManager() {
		return vertexBufferManager;
	}

	/**
	 * An exception of the caught type is handed to a static helper and not rethrown, so the caller
	 * cannot tell that loading failed.
	 */
	public static void loadTexture(org.andengine.opengl.c.a.a.c texture) {
		try {
			texture.a(new a(0, 1, 1));
		} catch (final org.andengine.opengl.c.a.b.a.f e) {
			org.andengine.d.e.a.a(e);
		}
	}

	/**
	 * Unlike the activity overload, this one also sets musicManager.
	 */
	public static void init(ChristmasTimeService service) {
		fontManager = service.k().i();
		textureManager = service.k().h();
		musicManager = service.k().k();
		context = service.getApplicationContext();
		vertexBufferManager = service.l();
		org.andengine.a.b.b.a("mfx/");
	}

	/**
	 * Each init overwrites the shared fields, so the most recent call wins for every field it
	 * sets.
	 */
	public static void init(BaseGameActivity activity) {
		fontManager = activity.k().i();
		textureManager = activity.k().h();
		context = activity.getApplicationContext();
		vertexBufferManager = activity.l();
	}

	/**
	 * Returns null when an IOException is thrown, after logging it under this class's name;
	 * callers must check for null.
	 */
	public static org.andengine.a.b.a_2 loadMusic(String path) {
		try {
			return org.andengine.a.b.b.a(musicManager, context, path);
		} catch (final IOException e) {
			Log.e(GameResources.class.getName(), e.toString());
		}
		return null;
	}
}
