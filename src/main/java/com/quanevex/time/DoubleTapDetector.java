/*
 * Scene touch listener that opens ChristmasPreferencesActivity on a double tap while the doubleTap
 * preference is on. A touch counts as a tap only if the pointer stays within tapSlop of its
 * touch-down point; larger movement clears pressed. Each counted release stores its position and
 * time, and a later counted release within tapSlop of that spot and under 700 ms after it starts
 * the activity.
 */
package com.quanevex.time;

import android.content.Intent;
import android.view.MotionEvent;

import java.util.Calendar;

class DoubleTapDetector implements org.andengine.c.c.c {
	final ChristmasTimeService service;
	private long lastTapTime;
	private float lastY;
	private float lastX;
	private boolean pressed;
	private float downY;
	private float downX;
	private float tapSlop;

	DoubleTapDetector(ChristmasTimeService service) {
		this.service = service;
		this.pressed = false;
		// Slop grows with the asset scale: 6 px at scale 1.0, 9 px at 1.5.
		this.tapSlop = ScreenConfig.scale * 6;
	}

	@Override
	public boolean a(org.andengine.c.c.e scene, org.andengine.input.a.a_2 touch) {
		if (PreferencesHelper.isDoubleTap()) {
			switch (touch.e()) {
			case MotionEvent.ACTION_UP:
				if (this.pressed) {
					long currentTime = Calendar.getInstance()
							.getTimeInMillis();

					// The second tap must be within tapSlop of the previous tap on both axes,
					// and within 700 ms.
					if ((Math.abs(this.lastX - touch.b()) < this.tapSlop && Math
							.abs(this.lastY - touch.c()) < this.tapSlop)
							&& currentTime - this.lastTapTime < 700) {

						Intent intent = new Intent(this.service,
								ChristmasPreferencesActivity.class);
						// The new-task flag is needed because a service, not an Activity, starts
						// it.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						this.service.startActivity(intent);
					}

					this.lastX = touch.b();
					this.lastY = touch.c();
					this.lastTapTime = currentTime;
				} else {
					// After a drag the stored position moves to (-1, -1), so the next tap is not
					// paired with the tap before the drag.
					this.lastX = -1;
					this.lastY = -1;
				}
				break;

			case MotionEvent.ACTION_DOWN:

				this.downX = touch.b();
				this.downY = touch.c();
				this.pressed = true;
				break;

			case MotionEvent.ACTION_MOVE:
				if (Math.abs(this.downX - touch.b()) > this.tapSlop
						|| Math.abs(this.downY - touch.c()) > this.tapSlop)
					this.pressed = false;
			}
		}

		// Returns true whether or not the preference is on, so every event is reported as handled.
		return true;
	}
}
