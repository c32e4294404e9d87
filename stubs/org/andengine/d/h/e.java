// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.d.h;

import org.andengine.c.c_2;

/** A modifier that changes an entity over update ticks. */
public interface e {
	/** Advances by the seconds on the entity. */
	void onUpdate(float seconds, c_2 entity);

	boolean isFinished();

	/** Whether the entity drops it once it has finished. */
	boolean isAutoUnregisterWhenFinished();
}
