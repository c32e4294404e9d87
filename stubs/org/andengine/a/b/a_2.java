/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.a.b;

/** Music read from an asset. No sound is made here: it keeps whether it plays. */
public class a_2 {
	private boolean playing;

	public a_2(c manager, String path) {
		if (manager != null) {
			manager.add(this);
		}
	}

	/** Play. */
	public void d() {
		playing = true;
	}

	/** Pause. */
	public void e() {
		playing = false;
	}

	/** Whether it plays. */
	public boolean i() {
		return playing;
	}
}
