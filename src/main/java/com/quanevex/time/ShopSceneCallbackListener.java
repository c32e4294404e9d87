package com.quanevex.time;

import org.andengine.c.c_2;

/**
 * a() maps to onHidden and b() to onShown.
 */
class ShopSceneCallbackListener implements org.andengine.c.a.d {
	final BoxToysActivity activity;
	private final ActionCallback callback;

	ShopSceneCallbackListener(BoxToysActivity activity, ActionCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void a(org.andengine.d.h.e pType, c_2 pScene) {
		onHidden(pType, pScene);
	}

	@Override
	public void b(org.andengine.d.h.e pType, c_2 pScene) {
		onShown(pType, pScene);
	}

	/**
	 * Intentionally does nothing.
	 */
	public void onShown(org.andengine.d.h.e pType, c_2 pScene) {
	}

	/**
	 * The callback runs before the modifier is attached to plateSprite.
	 */
	public void onHidden(org.andengine.d.h.e pType, c_2 pScene) {
		callback.execute();
		org.andengine.c.a.e modifier = new org.andengine.c.a.e(0.25f, 0, 1);
		modifier.a(true);
		activity.plateSprite.a(modifier);
	}
}
