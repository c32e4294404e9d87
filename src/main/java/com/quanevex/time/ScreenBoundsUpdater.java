/*
 * Camera subclass whose per-frame update, once the scene exists, passes the camera position to the
 * service's parallax and snow path area.
 */
package com.quanevex.time;

class ScreenBoundsUpdater extends org.andengine.b.a.a_2 {
	final ChristmasTimeService service;

	ScreenBoundsUpdater(ChristmasTimeService service, float x, float y,
			float width, float height) {
		super(x, y, width, height);
		this.service = service;
	}

	@Override
	public void a_(float elapsed) {

		if (this.service.scene != null) {
			// The parallax receives h() minus half of e(); the snow area receives h() itself.
			this.service
					.updateParallax(this.service.camera.h()
							- this.service.camera.e() / 2);
			this.service.snowPathArea
					.b(this.service.camera.h());
		}
	}
}
