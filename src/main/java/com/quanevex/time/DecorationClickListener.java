/*
 * Callback that DecorationSprite invokes with itself and the touch-local coordinates once a tap
 * passes its click filtering.
 */
package com.quanevex.time;

public interface DecorationClickListener {
	public void onClick(DecorationSprite sprite, float x, float y);
}
