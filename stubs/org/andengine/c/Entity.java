// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Base entity of the scene graph: parent, ordered children, position, size, scale, modifiers. */
public class Entity implements c_2 {
	private static final Comparator<c_2> Z_ORDER = new Comparator<c_2>() {
		@Override
		public int compare(c_2 a, c_2 b) {
			return Integer.compare(zOf(a), zOf(b));
		}
	};

	private c_2 parent;
	private final List<c_2> children = new ArrayList<c_2>();
	private final List<org.andengine.d.h.e> modifiers = new ArrayList<org.andengine.d.h.e>();
	private float x;
	private float y;
	private float width;
	private float height;
	private float scale = 1f;
	private float rotation;
	private int tag;
	private int zIndex;
	private boolean visible = true;
	private boolean ignoreUpdate;

	public Entity() {
	}

	public Entity(float x, float y) {
		this.x = x;
		this.y = y;
	}

	private static int zOf(c_2 entity) {
		return entity instanceof Entity ? ((Entity) entity).zIndex : 0;
	}

	// ---- position and size

	@Override
	public float j() {
		return x;
	}

	@Override
	public float k() {
		return y;
	}

	public void a_(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** X in the scene: this entity's x plus its parents'. */
	public float getSceneX() {
		return parent instanceof Entity ? ((Entity) parent).getSceneX() + x : (parent != null ? parent.j() + x : x);
	}

	/** Y in the scene: this entity's y plus its parents'. */
	public float getSceneY() {
		return parent instanceof Entity ? ((Entity) parent).getSceneY() + y : (parent != null ? parent.k() + y : y);
	}

	// ---- scale, rotation, tag, visibility, updates, z-index

	/** Sets the scale. */
	public void d(float scale) {
		this.scale = scale;
	}

	/** The scale. */
	public float n() {
		return scale;
	}

	/** Sets the scale centre (nothing is drawn, so it is not used). */
	public void c(float centerX, float centerY) {
	}

	/** Sets the rotation in degrees. */
	public void c(float rotation) {
		this.rotation = rotation;
	}

	/** The rotation in degrees. */
	public float l() {
		return rotation;
	}

	/** Sets the tag. */
	public void a(int tag) {
		this.tag = tag;
	}

	@Override
	public int h() {
		return tag;
	}

	/** Sets visibility. */
	public void b(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	/** Sets whether updates are ignored. */
	public void d(boolean ignoreUpdate) {
		this.ignoreUpdate = ignoreUpdate;
	}

	/** Sets the z-index. */
	public void b(int zIndex) {
		this.zIndex = zIndex;
	}

	// ---- children

	@Override
	public c_2 g() {
		return parent;
	}

	@Override
	public void b(c_2 child) {
		if (child instanceof Entity) {
			Entity e = (Entity) child;
			if (e.parent != null) {
				throw new IllegalStateException("entity already has a parent");
			}
			e.parent = this;
		}
		children.add(child);
	}

	@Override
	public boolean s() {
		if (parent instanceof Entity) {
			Entity p = (Entity) parent;
			parent = null;
			return p.children.remove(this);
		}
		return false;
	}

	/** Detaches all children. */
	public void t() {
		for (c_2 child : children) {
			if (child instanceof Entity) {
				((Entity) child).parent = null;
			}
		}
		children.clear();
	}

	@Override
	public c_2 c(int index) {
		return children.get(index);
	}

	@Override
	public int q() {
		return children.size();
	}

	@Override
	public c_2 r() {
		return children.isEmpty() ? null : children.get(children.size() - 1);
	}

	/** Sorts the children by z-index (stable). */
	public void u() {
		Collections.sort(children, Z_ORDER);
	}

	// ---- modifiers and updates

	/** Registers a modifier, run on each update tick. */
	public void a(org.andengine.d.h.e modifier) {
		modifiers.add(modifier);
	}

	@Override
	public void onUpdate(float seconds) {
		if (ignoreUpdate) {
			return;
		}
		if (!modifiers.isEmpty()) {
			for (org.andengine.d.h.e m : new ArrayList<org.andengine.d.h.e>(modifiers)) {
				m.onUpdate(seconds, this);
				if (m.isFinished() && m.isAutoUnregisterWhenFinished()) {
					modifiers.remove(m);
				}
			}
		}
		onManagedUpdate(seconds);
		for (c_2 child : new ArrayList<c_2>(children)) {
			child.onUpdate(seconds);
		}
	}

	/** Hook for subclasses, run each tick between the modifiers and the children. */
	protected void onManagedUpdate(float seconds) {
	}
}
