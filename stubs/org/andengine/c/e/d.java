// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.e;

import android.view.MotionEvent;

/** ButtonSprite: tile 0 normally, tile 1 while pressed; a down then an up over it clicks it. */
public class d extends TiledSprite {
	private final e listener;
	private boolean pressed;

	public d(float x, float y, org.andengine.opengl.c.c.f region, org.andengine.opengl.d.e vertexBufferManager,
			e listener) {
		super(x, y, region, vertexBufferManager);
		this.listener = listener;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		boolean over = localX >= 0 && localX <= getWidth() && localY >= 0 && localY <= getHeight();
		switch (event.e()) {
		case MotionEvent.ACTION_DOWN:
			setPressed(true);
			break;
		case MotionEvent.ACTION_MOVE:
			if (!over) {
				setPressed(false);
			}
			break;
		case MotionEvent.ACTION_UP:
			boolean click = pressed && over;
			setPressed(false);
			if (click && listener != null) {
				listener.a(this, localX, localY);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			setPressed(false);
			break;
		default:
			break;
		}
		return true;
	}

	private void setPressed(boolean pressed) {
		this.pressed = pressed;
		setCurrentTileIndex(pressed ? 1 : 0);
	}
}
