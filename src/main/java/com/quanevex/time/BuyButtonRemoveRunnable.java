package com.quanevex.time;

class BuyButtonRemoveRunnable implements Runnable {
	final BuyTreeListener parent;
	private final org.andengine.c.e.d pButtonSprite;

	BuyButtonRemoveRunnable(BuyTreeListener parent, org.andengine.c.e.d pButtonSprite) {
		this.parent = parent;
		this.pButtonSprite = pButtonSprite;
	}

	@Override
	public void run() {
		// Calls s() on the button and radioSprite, then passes radioSprite to plateSprite.b, in
		// that order.
		pButtonSprite.s();
		parent.activity.radioSprite.s();
		parent.activity.plateSprite.b(parent.activity.radioSprite);
	}
}
