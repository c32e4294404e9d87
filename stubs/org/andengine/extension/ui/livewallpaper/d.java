// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The wallpaper's engine: surface creation and size go to the renderer listener, visibility
 * resumes or pauses the game, offsets go to the service.
 */
public class d extends WallpaperService.Engine {
	private final BaseLiveWallpaperService service;
	private final org.andengine.opengl.e.h rendererListener;
	private boolean visible;

	public d(BaseLiveWallpaperService service, org.andengine.opengl.e.h rendererListener) {
		service.super();
		this.service = service;
		this.rendererListener = rendererListener;
	}

	@Override
	public void onSurfaceCreated(SurfaceHolder holder) {
		super.onSurfaceCreated(holder);
		rendererListener.onSurfaceCreated();
		if (visible) {
			service.c();
		}
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		rendererListener.onSurfaceChanged(width, height);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		this.visible = visible;
		if (visible) {
			service.c();
		} else {
			service.b();
		}
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
		super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		service.a(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
	}

	@Override
	public void onDestroy() {
		service.b();
		super.onDestroy();
	}
}
