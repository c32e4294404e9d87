/*
 * Sends any press of its button to the activity's navigateBack, passing none of the touch data
 * along.
 */
package com.quanevex.time;

class CloseListener implements org.andengine.c.e.e {
	final BoxToysActivity activity;

	CloseListener(BoxToysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.c.e.d pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		activity.navigateBack();
	}
}
