package com.quanevex.time;

/**
 * Flags an item once k() or j() of its a() leaves the given ranges. Values equal to a bound pass.
 */
public class ToyBoundsChecker implements org.andengine.c.b.c.e {
	private float maxY;
	private float maxX;
	private float minX;
	private float minY;

	public ToyBoundsChecker(float minX, float maxX, float minY, float maxY) {
		this.minX = minX;
		this.minY = minY;
		this.maxX = maxX;
		this.maxY = maxY;
	}

	@Override
	public void a(org.andengine.c.b.a_2 arg0) {
		if (arg0.a().k() < this.minY
				|| arg0.a().k() > this.maxY
				|| (arg0.a().j() < this.minX || arg0
						.a().j() > this.maxX))
			arg0.a(true);
	}

	@Override
	public void b(org.andengine.c.b.a_2 arg0) {

	}
}
