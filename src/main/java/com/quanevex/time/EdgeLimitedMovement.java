package com.quanevex.time;

/**
 * Uses c() when arg1 is negative, otherwise d(), and applies it together with arg2.
 */
public class EdgeLimitedMovement extends org.andengine.c.b.b.k {

	public EdgeLimitedMovement(float MinX, float MaxX, float MinY, float MaxY) {
		super(MinX, MaxX, MinY, MaxY);
	}

	@Override
	public void a(org.andengine.c.b.a_2 item, float arg1, float arg2) {
		float margin = arg1 < 0 ? (c()) : (d());
		item.c().a(margin, arg2);
	}

}
