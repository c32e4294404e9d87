/*
 * Handles a press on one of eight buy buttons. It finds the button's slot index, then either buys
 * the toy in that slot of the current page for coins or, on the real shop screen, starts an in-app
 * purchase of one of four coin packs.
 */
package com.quanevex.time;

class ShopSlotListener implements org.andengine.c.e.e {
	final BoxToysActivity activity;

	ShopSlotListener(BoxToysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.c.e.d pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		int count = PreferencesHelper.getCoins(activity);
		// Only the index whose buyButtons entry is the pressed sprite does anything; the other
		// indexes are skipped.
		for (int i = 0; i < 8; i++) {
			if (pButtonSprite != activity.buyButtons[i]) {
				continue;
			}
			if (activity.currentScreen == ShopScreen.TOY_SHOP) {
				// Slots are numbered page by page, e.g. page 2, slot 3 gives toyOrder index 19.
				int index = activity.currentPage * 8 + i;
				Decoration deco = activity.toyOrder[index];
				count = count - deco.getPrice();
				// When the price exceeds the balance, the balance stays unchanged and the real
				// shop screen is shown instead.
				if (count < 0) {
					activity.switchScreen(ShopScreen.REAL_SHOP);
					return;
				}
				PreferencesHelper.setCoins(activity, count);
				activity.coinsText.a(String.valueOf(count));
				// Buying raises the toy's total count by one; the label then shows
				// getRemainingToyCount for that toy.
				PreferencesHelper.setToyTotalCount(activity, deco, PreferencesHelper.getToyTotalCount(activity, deco) + 1);
				activity.countLabels[i].a("" + PreferencesHelper.getRemainingToyCount(activity, deco));
				// i is already below 8, so i % 8 equals i.
				SpriteUtils.centerOn(activity.countLabels[i], activity.circleSprites[i % 8]);
				return;
			}
			if (activity.currentScreen == ShopScreen.REAL_SHOP) {
				switch (i) {
				case 0:
					activity.launchPurchase(CoinPack.MONETS);
					break;
				case 1:
					activity.launchPurchase(CoinPack.MONETS_10);
					break;
				case 2:
					activity.launchPurchase(CoinPack.MONETS_30);
					break;
				case 3:
					activity.launchPurchase(CoinPack.MONETS_50);
					break;
				// Slots 4 to 7 start no purchase on the real shop screen.
				default:
					break;
				}
			}
		}
	}
}
