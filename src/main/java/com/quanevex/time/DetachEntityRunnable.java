package com.quanevex.time;

import org.andengine.c.c_2;

/**
 * Wraps scene.s() so it can be posted to run later.
 */
class DetachEntityRunnable implements Runnable {
	final BoxToysActivity activity;
	private final c_2 scene;

	DetachEntityRunnable(BoxToysActivity activity, c_2 scene) {
		this.activity = activity;
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.s();
	}
}
