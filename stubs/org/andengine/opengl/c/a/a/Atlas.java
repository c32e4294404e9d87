/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.c.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What both atlases share: the sources added to them (asset name to
 * region, in the order added). No pixels are kept and nothing is packed.
 */
public abstract class Atlas {
	private final Map<String, org.andengine.opengl.c.c.d> sources =
			new LinkedHashMap<String, org.andengine.opengl.c.c.d>();

	/** Load: nothing to load without a renderer. */
	public void f() {
	}

	/** Unload: nothing to unload without a renderer. */
	public void g() {
	}

	/** Clear the sources. */
	public void k() {
		sources.clear();
	}

	/**
	 * The name of the source that now covers the point (x, y) of the atlas (the latest added), or null:
	 * what a region placed there shows (a bitmap atlas places its sources; a buildable one packs nothing, all sit at 0, 0).
	 */
	public String getSourceNameAt(float x, float y) {
		String found = null;
		for (Map.Entry<String, org.andengine.opengl.c.c.d> entry : sources.entrySet()) {
			final org.andengine.opengl.c.c.d region = entry.getValue();
			final float width = region instanceof org.andengine.opengl.c.c.f
					? region.b() * ((org.andengine.opengl.c.c.f) region).getColumns() : region.b();
			final float height = region instanceof org.andengine.opengl.c.c.f
					? region.c() * ((org.andengine.opengl.c.c.f) region).getRows() : region.c();
			if (x >= region.getX() && x < region.getX() + width && y >= region.getY() && y < region.getY() + height) {
				found = entry.getKey();
			}
		}
		return found;
	}

	<R extends org.andengine.opengl.c.c.d> R addSource(String name, R region) {
		sources.remove(name);
		sources.put(name, region);
		return region;
	}
}
