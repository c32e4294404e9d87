// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.d.e;

import android.util.Log;

/** Logger. */
public final class a {
	private a() {
	}

	public static void a(Throwable t) {
		Log.e("Engine", String.valueOf(t.getMessage()), t);
	}
}
