/*
 * Receives movement in pixels since the last reported point; LiveWallpaperTouchEngine calls it.
 */
package com.quanevex.time;

import android.view.MotionEvent;

public interface DragListener {
	void onDrag(MotionEvent event, float deltaX, float deltaY);
}
