/*
 * A touchable slot for a tree that is already available. On touch down it moves the activity's
 * radioSprite onto itself and stores its index as the selected tree in preferences, just as
 * BoughtTreeChoiceSprite does through BuyTreeListener.
 */
package com.quanevex.time;

import android.view.MotionEvent;

import org.andengine.opengl.c.c.b;

/**
 * Tree slot sprite; slotIndex is the index saved as the selected tree.
 */
class TreeChoiceSprite extends org.andengine.c.e.h {
	final BoxToysActivity activity;
	private final int slotIndex;
	
	TreeChoiceSprite(BoxToysActivity activity, float x, float y, b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int index) {
		super(x, y, pTextureRegion, pVertexBufferObjectManager);
		this.activity = activity;
		this.slotIndex = index;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Only touch down acts: radioSprite is centered on this slot and the slot is saved as
		// selected. Every event returns true.
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN) {
			SpriteUtils.centerOn(activity.radioSprite, this);
			PreferencesHelper.setSelectedTree(activity, slotIndex);
		}
		// True marks every touch as handled, including moves and lifts that do nothing.
		return true;
	}
}
