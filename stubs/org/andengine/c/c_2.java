// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c;

/** An entity of the scene graph. */
public interface c_2 {
	/** Attaches a child. */
	void b(c_2 child);

	/** Detaches this entity from its parent. */
	boolean s();

	/** The tag. */
	int h();

	/** The parent, or null. */
	c_2 g();

	/** The last child, or null. */
	c_2 r();

	/** The child at the index. */
	c_2 c(int index);

	/** The number of children. */
	int q();

	/** X. */
	float j();

	/** Y. */
	float k();

	/** Per-tick update. */
	void onUpdate(float seconds);
}
