// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.b.a;

/** Camera: the part of the scene that is shown. */
public class a_2 {
	private float xMin;
	private float yMin;
	private float xMax;
	private float yMax;

	public a_2(float x, float y, float width, float height) {
		a(x, y, width, height);
	}

	/** Sets the bounds. */
	public void a(float x, float y, float width, float height) {
		this.xMin = x;
		this.yMin = y;
		this.xMax = x + width;
		this.yMax = y + height;
	}

	/** Moves the centre, keeping the size. */
	public void a(float centerX, float centerY) {
		float dx = centerX - h();
		float dy = centerY - i();
		xMin += dx;
		xMax += dx;
		yMin += dy;
		yMax += dy;
	}

	public float getXMin() {
		return xMin;
	}

	public float getYMin() {
		return yMin;
	}

	/** Width. */
	public float e() {
		return xMax - xMin;
	}

	public float getHeight() {
		return yMax - yMin;
	}

	/** Centre x. */
	public float h() {
		return (xMin + xMax) / 2;
	}

	/** Centre y. */
	public float i() {
		return (yMin + yMax) / 2;
	}

	/** Per-tick hook, run by the engine on each update. */
	public void a_(float seconds) {
	}
}
