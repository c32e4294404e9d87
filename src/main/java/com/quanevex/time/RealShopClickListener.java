/*
 * Switches the activity to the real-money shop screen on any press of its button, using
 * switchScreen rather than showScreen with a category.
 */
package com.quanevex.time;

class RealShopClickListener implements org.andengine.c.e.e {
	final BoxToysActivity activity;

	RealShopClickListener(BoxToysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.c.e.d pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		activity.switchScreen(ShopScreen.REAL_SHOP);
	}
}
