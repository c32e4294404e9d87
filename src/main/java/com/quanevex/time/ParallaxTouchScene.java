/*
 * A scene that shifts each touch's x for parallax before the normal swipe handling. The layer the
 * touch hits decides how far x moves, measured from the camera's h() minus half its e().
 */
package com.quanevex.time;

/**
 * SwipeScene that shifts each touch's x by a factor from getTouchedLayerFactor times (h() - e()/2),
 * then applies the default handling.
 */
class ParallaxTouchScene extends SwipeScene {
	final ChristmasTimeService service;

	ParallaxTouchScene(ChristmasTimeService service,
			org.andengine.b.a.a_2 camera, org.andengine.b.a_2 engine) {

		super(camera, engine);
		this.service = service;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touch) {
		float xx = touch.b();
		float yy = touch.c();
		// With a layer factor of 0.5 and h() - e()/2 = 100, x moves by (-1 - 0.5) * 100 = -150,
		// while y stays the same.
		touch.a(
				xx + (-1 - this.service.getTouchedLayerFactor(touch,
						new com.quanevex.time.parallax.ParallaxLayer[] {
								this.service.toys,
								this.service.middle,
								this.service.sky,
								this.service.back }))
						* (this.service.camera.h() - this.service.camera
								.e() / 2), yy);
		return super.a(touch);
	}
}
