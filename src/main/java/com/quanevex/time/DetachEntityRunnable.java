/*
 * Holds one entity and detaches it when run, so the detach can be posted instead of done inline.
 */
package com.quanevex.time;

import org.andengine.c.c_2;

/**
 * Wraps entity.s(), which detaches it, so it can be posted to run later.
 */
class DetachEntityRunnable implements Runnable {
	final BoxToysActivity activity;
	private final c_2 entity;

	DetachEntityRunnable(BoxToysActivity activity, c_2 entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		entity.s();
	}
}
