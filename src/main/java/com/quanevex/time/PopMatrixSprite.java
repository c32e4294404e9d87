/*
 * Sprite that, after the inherited step with the GL state and camera has run, makes one extra call
 * on the GL state; construction and everything else are inherited unchanged.
 */
package com.quanevex.time;

import org.andengine.opengl.c.c.b;

/**
 * Used by GameResources.createLayer when popMatrix is true.
 */
class PopMatrixSprite extends org.andengine.c.e.h {

	PopMatrixSprite(float x, float y, b textureRegion, org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y, textureRegion, vertexBufferManager);
	}
	
	@Override
	protected void a(org.andengine.opengl.util.e pGLState, org.andengine.b.a.a_2 pCamera) {
		super.a(pGLState, pCamera);
		pGLState.d();
	}

}
