/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.a.b;

/** Music manager: keeps the music that was made. */
public class c {
	private final java.util.List<a_2> music = new java.util.ArrayList<a_2>();

	public c() {
	}

	void add(a_2 m) {
		music.add(m);
	}

	public java.util.List<a_2> getMusic() {
		return java.util.Collections.unmodifiableList(music);
	}
}
