package com.quanevex.time;

class ToyRemoveRunnable implements Runnable {
	final BuyToyListener parent;
	private final org.andengine.c.e.d pButtonSprite;

	ToyRemoveRunnable(BuyToyListener parent, org.andengine.c.e.d pButtonSprite) {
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
