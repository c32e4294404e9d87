package com.quanevex.time;

import android.view.MotionEvent;

/**
 * Receives each drag step with the x and y deltas since the previous step.
 */
public interface DragListener {
	void onDrag(MotionEvent arg0, float arg1, float arg2);
}
