/*
 * Each ACTION_DOWN flips the state read from a(), starting or stopping animation and music
 * together, and every touch is reported as handled.
 */
package com.quanevex.time;

import android.view.MotionEvent;

/**
 * Sprite toggled by touch-down. It animates via a(800) and plays the music, or stops both.
 */
public class ToggleSprite extends org.andengine.c.e.a_2 {
	/**
	 * Music started with the animation and stopped with it.
	 */
	private org.andengine.a.b.a_2 music;

	public ToggleSprite(float pX, float pY, org.andengine.opengl.c.c.f pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.a.b.a_2 music) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.music = music;
	}

	private void setPlaying(boolean playing) {
		if (playing) {
			this.a(800L);
			this.music.d();
		} else {
			this.stop();
		}
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touch, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (touch.e() == MotionEvent.ACTION_DOWN) {
			this.setPlaying(!this.a());
		}
		return true;
	}

	/**
	 * Stops the music only when i() reports it playing, then calls d(0) on the sprite.
	 */
	private void stop() {
		if (this.music.i()) {
			this.music.e();
		}
		this.d(0);
	}
}
