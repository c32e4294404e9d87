/*
 * Forwards any press of its button to the activity, which shows the toy shop filtered to bow
 * decorations; the pressed sprite and touch coordinates are not used.
 */
package com.quanevex.time;

class BowShopClickListener implements org.andengine.c.e.e {
	final BoxToysActivity activity;

	BowShopClickListener(BoxToysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.c.e.d pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		activity.showScreen(ShopScreen.TOY_SHOP, DecorationCategory.BOW);
	}
}
