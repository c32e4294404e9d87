// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.e;

/** AnimatedSprite: cycles through its tiles on update ticks while animating. */
public class a_2 extends TiledSprite {
	private long frameMillis;
	private float elapsedMillis;
	private boolean animating;

	public a_2(float x, float y, org.andengine.opengl.c.c.f region, org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y, region, vertexBufferManager);
	}

	/** Animates, showing each tile for the given milliseconds, looping. */
	public void a(long frameMillis) {
		this.frameMillis = frameMillis;
		this.elapsedMillis = 0;
		this.animating = true;
		setCurrentTileIndex(0);
	}

	/** Whether it is animating. */
	public boolean a() {
		return animating;
	}

	/** Stops animating and shows the tile. */
	public void d(int tile) {
		animating = false;
		setCurrentTileIndex(tile);
	}

	@Override
	protected void onManagedUpdate(float seconds) {
		if (animating && frameMillis > 0 && getTileCount() > 0) {
			elapsedMillis += seconds * 1000;
			int frames = (int) (elapsedMillis / frameMillis);
			if (frames > 0) {
				elapsedMillis -= frames * frameMillis;
				setCurrentTileIndex((getCurrentTileIndex() + frames) % getTileCount());
			}
		}
		super.onManagedUpdate(seconds);
	}
}
