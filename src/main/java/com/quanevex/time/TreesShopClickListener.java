/*
 * Switches the activity to the trees shop screen on any press of its button, ignoring the touch
 * data.
 */
package com.quanevex.time;

class TreesShopClickListener implements org.andengine.c.e.e {
	final BoxToysActivity activity;

	TreesShopClickListener(BoxToysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.c.e.d pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		activity.switchScreen(ShopScreen.TREES_SHOP);
	}
}
