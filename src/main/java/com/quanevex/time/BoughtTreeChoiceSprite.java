/*
 * A touchable sprite added in place of a tree that was just bought. On touch down it moves the
 * shared radioSprite marker onto itself and stores its index as the selected tree.
 */
package com.quanevex.time;

import android.view.MotionEvent;

import org.andengine.opengl.c.c.b;

/**
 * Same behavior as TreeChoiceSprite for a tree bought in this session; it reaches the activity
 * through BuyTreeListener.
 */
class BoughtTreeChoiceSprite extends org.andengine.c.e.h {
	/**
	 * parent gives access to the activity that owns radioSprite.
	 */
	final BuyTreeListener parent;
	private final int slotIndex;
	
	BoughtTreeChoiceSprite(BuyTreeListener parent, float x, float y, b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int index) {
		super(x, y, pTextureRegion, pVertexBufferObjectManager);
		this.parent = parent;
		this.slotIndex = index;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Only touch down acts: radioSprite is centered here and slotIndex is saved as selected.
		// Every event returns true.
		if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN) {
			SpriteUtils.centerOn(parent.activity.radioSprite, this);
			PreferencesHelper.setSelectedTree(parent.activity, slotIndex);
		}
		// Returning true marks every touch as handled, including moves and lifts that do nothing.
		return true;
	}
}
