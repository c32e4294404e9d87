// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.c;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.Entity;
import org.andengine.c.c_2;

/**
 * Scene: the root entity. Updates its background on each tick; hands touches to its registered
 * touch areas, else to its touch listener.
 */
public class e extends Entity {
	private final List<d> touchAreas = new ArrayList<d>();
	private org.andengine.c.c.a.a background;
	private c touchListener;
	private boolean frontToBack;
	private boolean bindOnDown;
	private d boundArea;

	/** Sets the background. */
	public void a(org.andengine.c.c.a.a background) {
		this.background = background;
	}

	public org.andengine.c.c.a.a getBackground() {
		return background;
	}

	/** Sets the listener that gets the touches no touch area takes. */
	public void a(c listener) {
		this.touchListener = listener;
	}

	/** Registers a touch area (later ones are in front). */
	public void a(d area) {
		touchAreas.add(area);
	}

	/** Unregisters a touch area. */
	public boolean b(d area) {
		if (boundArea == area) {
			boundArea = null;
		}
		return touchAreas.remove(area);
	}

	/** The registered touch areas. */
	public List<d> F() {
		return touchAreas;
	}

	/** Looks for the touched area front to back (the last registered first). */
	public void E() {
		frontToBack = true;
	}

	/** With true, the area that takes a down gets the rest of that gesture. */
	public void a(boolean bind) {
		this.bindOnDown = bind;
	}

	@Override
	protected void onManagedUpdate(float seconds) {
		if (background != null) {
			background.onUpdate(seconds);
		}
		super.onManagedUpdate(seconds);
	}

	/** A touch at a scene point; true when handled. */
	public boolean a(org.andengine.input.a.a_2 event) {
		int action = event.e();
		if (bindOnDown && boundArea != null && action != MotionEvent.ACTION_DOWN) {
			d area = boundArea;
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				boundArea = null;
			}
			// The local point is the scene point minus the area's scene position, so rotation and
			// scale are ignored; AndEngine converts it with the area's full scene-to-local
			// transform.
			if (area.a(event, event.b() - area.getSceneX(), event.c() - area.getSceneY())) {
				return true;
			}
		} else {
			if (action == MotionEvent.ACTION_DOWN) {
				boundArea = null;
			}
			List<d> areas = new ArrayList<d>(touchAreas);
			int n = areas.size();
			for (int i = 0; i < n; i++) {
				d area = areas.get(frontToBack ? n - 1 - i : i);
				if (isShown(area) && area.a(event.b(), event.c())
						&& area.a(event, event.b() - area.getSceneX(), event.c() - area.getSceneY())) {
					if (bindOnDown && action == MotionEvent.ACTION_DOWN) {
						boundArea = area;
					}
					return true;
				}
			}
		}
		return touchListener != null && touchListener.a(this, event);
	}

	private static boolean isShown(c_2 entity) {
		for (c_2 e = entity; e != null; e = e.g()) {
			if (e instanceof Entity && !((Entity) e).isVisible()) {
				return false;
			}
		}
		return true;
	}
}
