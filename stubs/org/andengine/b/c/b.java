// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.b.c;

/** Engine options: the camera is kept; nothing is drawn, so the other values are not used. */
public class b {
	private final org.andengine.b.a.a_2 camera;
	private final AudioOptions audioOptions = new AudioOptions();

	public b(boolean fullscreen, e orientation, org.andengine.b.c.a.c resolutionPolicy,
			org.andengine.b.a.a_2 camera) {
		this.camera = camera;
	}

	public org.andengine.b.a.a_2 getCamera() {
		return camera;
	}

	/** The audio options. */
	public AudioOptions d() {
		return audioOptions;
	}

	public static class AudioOptions {
		private final MusicOptions musicOptions = new MusicOptions();

		/** The music options. */
		public MusicOptions b() {
			return musicOptions;
		}
	}

	public static class MusicOptions {
		/** Sets whether the game needs music (no sound is made here, so it is not used). */
		public MusicOptions a(boolean needsMusic) {
			return this;
		}
	}
}
