/*
 * A handler shared by both page arrows: it starts the activity's item popup animation and hands it
 * a PageTurnCallback that carries the pressed button.
 */
package com.quanevex.time;

/**
 * Passes the clicked button on so the callback can tell next from previous.
 */
class PageArrowListener implements org.andengine.c.e.e {
	final BoxToysActivity activity;

	PageArrowListener(BoxToysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.c.e.d pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		activity.animateItemPopup(new PageTurnCallback(this, pButtonSprite));
	}
}
