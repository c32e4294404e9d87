/*
 * Forwards horizontal drag deltas to the service scene's drag(); vertical movement is ignored, and
 * nothing happens while no scene exists.
 */
package com.quanevex.time;

import android.view.MotionEvent;

class ScrollTouchListener implements DragListener {
	final LiveWallpaperTouchEngine owner;

	ScrollTouchListener(LiveWallpaperTouchEngine owner) {
		this.owner = owner;
	}

	@Override
	public void onDrag(MotionEvent event, float deltaX, float deltaY) {
		if (this.owner.service.scene != null)
			this.owner.service.scene.drag(deltaX);
	}
}
