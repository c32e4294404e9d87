/*
 * Posted by BuyTreeListener after a purchase: it detaches the buy button and radioSprite, then
 * hands radioSprite back to plateSprite.b, the call that added the new tree sprite.
 */
package com.quanevex.time;

class BuyButtonRemoveRunnable implements Runnable {
	final BuyTreeListener parent;
	private final org.andengine.c.e.d buyButton;

	BuyButtonRemoveRunnable(BuyTreeListener parent, org.andengine.c.e.d buyButton) {
		this.parent = parent;
		this.buyButton = buyButton;
	}

	@Override
	public void run() {
		// Calls s() on the button and radioSprite, then passes radioSprite to plateSprite.b, in
		// that order.
		buyButton.s();
		parent.activity.radioSprite.s();
		parent.activity.plateSprite.b(parent.activity.radioSprite);
	}
}
