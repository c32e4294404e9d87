// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.b.c;

/** Engine options: the values are kept. */
public class b {
	private final boolean fullscreen;
	private final e orientation;
	private final org.andengine.b.c.a.c resolutionPolicy;
	private final org.andengine.b.a.a_2 camera;
	private final AudioOptions audioOptions = new AudioOptions();

	public b(boolean fullscreen, e orientation, org.andengine.b.c.a.c resolutionPolicy,
			org.andengine.b.a.a_2 camera) {
		this.fullscreen = fullscreen;
		this.orientation = orientation;
		this.resolutionPolicy = resolutionPolicy;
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
		private boolean needsMusic;

		/** Sets whether the game needs music. */
		public MusicOptions a(boolean needsMusic) {
			this.needsMusic = needsMusic;
			return this;
		}
	}
}
