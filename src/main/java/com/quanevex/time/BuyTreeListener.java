/*
 * Handles a tree's buy button. It charges the price from the stored coins, marks the tree bought
 * and hides the button and its price label. A selectable BoughtTreeChoiceSprite then takes the
 * button's place.
 */
package com.quanevex.time;

/**
 * A tree costs 150 coins.
 */
class BuyTreeListener implements org.andengine.c.e.e {
	final BoxToysActivity activity;

	BuyTreeListener(BoxToysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.c.e.d pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		int count = PreferencesHelper.getCoins(activity);
		count = count - 150;
		// With less than 150 coins it goes to the coin shop and nothing is charged; 200 coins
		// leaves 50.
		if (count < 0) {
			activity.switchScreen(ShopScreen.REAL_SHOP);
			return;
		}
		// The button's h() value serves as the tree index for prefs and priceLabels.
		int index = pButtonSprite.h();
		// The new balance is saved before the label is updated, so the label always shows a saved
		// value.
		PreferencesHelper.setCoins(activity, count);
		PreferencesHelper.setTreeBought(activity, index);
		activity.coinsText.a(String.valueOf(count));
		SpriteUtils.deactivate(pButtonSprite);
		SpriteUtils.deactivate(activity.priceLabels[index]);

		// The new sprite takes the button's position from j() and k() and uses the radio circle
		// texture.
		BoughtTreeChoiceSprite btn = new BoughtTreeChoiceSprite(this, pButtonSprite.j(), pButtonSprite.k(),
				activity.radioCircleRegion, activity.l(), index);
		activity.plateSprite.b(btn);
		// Passing it to scene.a as well as to the plate registers it with the scene, as
		// PageTurnCallback does for the arrows it turns on.
		activity.scene.a(btn);
		
		// Removal of the bought button is handled by BuyButtonRemoveRunnable.
		activity.a(new BuyButtonRemoveRunnable(this, pButtonSprite));
	}
}
