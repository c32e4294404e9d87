/*
 * Adapts a modifier's start and end callbacks: start does nothing, and end runs the stored
 * ActionCallback and then attaches a fresh modifier, built with 0.25f, 0 and 1, to the activity's
 * plate sprite.
 */
package com.quanevex.time;

import org.andengine.c.c_2;

/**
 * a() maps to onModifierFinished and b() to onModifierStarted.
 */
class ShopSceneCallbackListener implements org.andengine.c.a.d {
	final BoxToysActivity activity;
	private final ActionCallback callback;

	ShopSceneCallbackListener(BoxToysActivity activity, ActionCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void a(org.andengine.d.h.e pModifier, c_2 pEntity) {
		onModifierFinished(pModifier, pEntity);
	}

	@Override
	public void b(org.andengine.d.h.e pModifier, c_2 pEntity) {
		onModifierStarted(pModifier, pEntity);
	}

	public void onModifierStarted(org.andengine.d.h.e pModifier, c_2 pEntity) {
	}

	/**
	 * The callback runs before the new modifier is attached, and a new modifier object is created
	 * on each finish, so repeated finishes each attach another one.
	 */
	public void onModifierFinished(org.andengine.d.h.e pModifier, c_2 pEntity) {
		callback.execute();
		org.andengine.c.a.e modifier = new org.andengine.c.a.e(0.25f, 0, 1);
		modifier.a(true);
		activity.plateSprite.a(modifier);
	}
}
