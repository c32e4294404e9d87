/*
 * Robolectric shadow that replaces WallpaperService.Engine.isPreview with a per-engine flag. The
 * flag starts false and changes only through setPreview, which reaches the shadow through
 * Shadow.extract.
 */
package com.quanevex.time;

import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/** The system's part: whether a wallpaper engine runs as a preview (set by the host). */
@Implements(WallpaperService.Engine.class)
public class ShadowWallpaperEngine {
	private boolean preview;

	public static void setPreview(WallpaperService.Engine engine, boolean preview) {
		((ShadowWallpaperEngine) Shadow.extract(engine)).preview = preview;
	}

	@Implementation
	protected boolean isPreview() {
		return preview;
	}
}
