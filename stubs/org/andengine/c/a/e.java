// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.a;

import org.andengine.c.Entity;
import org.andengine.c.c_2;

/** Scales an entity from one value to another over a duration, on update ticks. */
public class e implements org.andengine.d.h.e {
	private final float duration;
	private final float from;
	private final float to;
	private final d listener;
	private float elapsed;
	private boolean started;
	private boolean finished;
	private boolean autoUnregister;

	public e(float seconds, float from, float to) {
		this(seconds, from, to, null);
	}

	public e(float seconds, float from, float to, d listener) {
		this.duration = seconds;
		this.from = from;
		this.to = to;
		this.listener = listener;
	}

	/** Sets whether the entity drops this modifier once it has finished. */
	public void a(boolean autoUnregister) {
		this.autoUnregister = autoUnregister;
	}

	@Override
	public boolean isAutoUnregisterWhenFinished() {
		return autoUnregister;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public void onUpdate(float seconds, c_2 entity) {
		if (finished) {
			return;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.b(this, entity);
			}
		}
		elapsed = Math.min(duration, elapsed + seconds);
		float progress = duration <= 0 ? 1 : elapsed / duration;
		if (entity instanceof Entity) {
			((Entity) entity).d(from + (to - from) * progress);
		}
		if (elapsed >= duration) {
			finished = true;
			if (listener != null) {
				listener.a(this, entity);
			}
		}
	}
}
