package com.quanevex.time;

import android.view.MotionEvent;

/**
 * Sprite toggled by touch-down. It expands via a(800) and the animator's d(), or collapses.
 */
public class ToggleSprite extends org.andengine.c.e.a_2 {
	private org.andengine.a.b.a_2 animator;

	public ToggleSprite(float pX, float pY, org.andengine.opengl.c.c.f pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.a.b.a_2 animator) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.animator = animator;
	}

	private void setExpanded(boolean isExpanded) {
		if (isExpanded) {
			this.a(800L);
			this.animator.d();
		} else {
			this.collapse();
		}
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touch, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Only down events toggle, but every touch is consumed.
		if (touch.e() == MotionEvent.ACTION_DOWN) {
			this.setExpanded(!this.a());
		}
		return true;
	}

	private void collapse() {
		// e() is called only while i() is true.
		if (this.animator.i()) {
			this.animator.e();
		}
		this.d(0);
	}
}
