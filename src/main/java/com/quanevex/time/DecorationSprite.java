/*
 * A draggable toy sprite that turns touch events into either taps or drags. A down records the
 * touch point and arms a press; a move beyond dragThreshold on either axis disarms it and, unless
 * the sprite is locked, repositions it; an up while still armed goes to dispatchClick, which may
 * require a double tap before the listener hears of it.
 */
package com.quanevex.time;

import android.view.MotionEvent;

import java.util.Calendar;

import org.andengine.c.c_2;
import org.andengine.opengl.c.c.b;

public class DecorationSprite extends org.andengine.c.e.h {
	private DecorationClickListener listener;
	/**
	 * Scaled by ScreenConfig.scale so the threshold stays at two base units, e.g. 3 at scale 1.5.
	 */
	private float dragThreshold = 2f * ScreenConfig.scale;
	/**
	 * Starts at 0, so with double tap on, the very first tap's delta is the whole current time and
	 * is never passed on.
	 */
	private long lastClickTime;
	private float downX;
	private float downY;
	private boolean pressed;
	private Decoration decoration;
	private boolean locked;

	public DecorationSprite(float pX, float pY, b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, Decoration decoration, DecorationClickListener listener) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.decoration = decoration;
		this.listener = listener;
	}

	private void dispatchClick(DecorationSprite sprite, float touchAreaLocalX, float touchAreaLocalY) {
		if (listener != null) {
			if (PreferencesHelper.isDoubleTapToy()) {
				// only a second click within 900 ms is passed on
				long now = Calendar.getInstance().getTimeInMillis(); 
				long delta = now - lastClickTime;
				if (delta < 900) {
					listener.onClick(sprite, touchAreaLocalX, touchAreaLocalY);
				}
				// Updated on every tap, passed on or not, so three quick taps pass on the second
				// and the third.
				lastClickTime = now;
			} else {
				listener.onClick(sprite, touchAreaLocalX, touchAreaLocalY);
			}
		}
	}
	

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch (pSceneTouchEvent.e()) {
		case MotionEvent.ACTION_DOWN:
			downX = pTouchAreaLocalX;
			downY = pTouchAreaLocalY;
			pressed = true;
			break;
		case MotionEvent.ACTION_UP:
			if (pressed) {
				dispatchClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Distances are measured from the down point, so once the threshold is crossed every
			// later move of the same gesture also counts.
			if (Math.abs(downX - pTouchAreaLocalX) > dragThreshold
					|| Math.abs(downY - pTouchAreaLocalY) > dragThreshold) {
				pressed = false;
				// A locked toy is not moved; the flag changes only through setLocked.
				if (!locked) {
					if (g().r() != this) {
						c_2 parent = g();
						s();
						parent.b(this);
					}
					this.a_(pSceneTouchEvent.b() - downX, pSceneTouchEvent.c() - g().k() - downY);
				}
			}
			break;
		}
		// Returns true for every action, including ones the switch does not handle.
		return true;
	}

	public Decoration getDecoration() {
		return decoration;
	}


	public boolean isLocked() {
		return locked;
	}


	public void setLocked(boolean locked) {
		this.locked = locked;
	}
}
