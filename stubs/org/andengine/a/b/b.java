/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Music factory: music from an asset under the base path. */
public final class b {
	private static String basePath = "";

	private b() {
	}

	/** Set the asset base path (e.g. "mfx/"). */
	public static void a(String path) {
		basePath = path == null ? "" : path;
	}

	/** Music from the asset basePath + path; IOException when the asset can't be opened. */
	public static a_2 a(c manager, Context context, String path) throws IOException {
		final String assetPath = basePath + path;
		final InputStream in = context.getAssets().open(assetPath);
		in.close();
		return new a_2(manager, assetPath);
	}
}
