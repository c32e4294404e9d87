/*
 * Finishes the activity on any press of its button; the touch position and sprite are not used.
 */
package com.quanevex.time;

class FinishClickListener implements org.andengine.c.e.e {
	final BoxToysActivity activity;

	FinishClickListener(BoxToysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.c.e.d pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		activity.finish();
	}
}
