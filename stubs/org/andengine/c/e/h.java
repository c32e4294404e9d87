// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.e;

/** Sprite: a rectangle showing a texture region; a touch area. */
public class h extends org.andengine.c.d.c implements org.andengine.c.c.d {
	private final org.andengine.opengl.c.c.b region;
	private final org.andengine.opengl.d.e vertexBufferManager;

	public h(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferManager) {
		this(x, y, region.b(), region.c(), region, vertexBufferManager);
	}

	public h(float x, float y, float width, float height, org.andengine.opengl.c.c.b region,
			org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y, width, height);
		this.region = region;
		this.vertexBufferManager = vertexBufferManager;
	}

	public org.andengine.opengl.c.c.b getTextureRegion() {
		return region;
	}

	/** Whether the scene point lies within its scene position and size. */
	@Override
	public boolean a(float sceneX, float sceneY) {
		// The test is on the unscaled, unrotated rectangle, whereas AndEngine's Sprite tests
		// against its transformed corners.
		float left = getSceneX();
		float top = getSceneY();
		return sceneX >= left && sceneX <= left + getWidth() && sceneY >= top && sceneY <= top + getHeight();
	}

	/** A touch on it; not handled unless a subclass says so. */
	@Override
	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		return false;
	}

	/** The draw step: nothing is drawn. */
	protected void a(org.andengine.opengl.util.e glState, org.andengine.b.a.a_2 camera) {
	}
}
