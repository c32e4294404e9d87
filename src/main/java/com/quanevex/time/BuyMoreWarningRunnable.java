/*
 * A runnable that shows the user a fixed message asking them to buy more of a decoration type.
 */
package com.quanevex.time;

/**
 * Posted by ToySlotListener when no decorations of that type remain.
 */
class BuyMoreWarningRunnable implements Runnable {
	final ToySlotListener parent;

	BuyMoreWarningRunnable(ToySlotListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.activity.showMessage("Please buy more decorations of this type");
	}
}
