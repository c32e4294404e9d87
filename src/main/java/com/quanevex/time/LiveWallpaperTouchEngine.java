/*
 * Live-wallpaper engine that passes touches, outside preview, first to the service's k() touch
 * listener and then, once the scene exists, to the scene's down, move and up hooks. It also turns
 * movement into drag steps: ACTION_DOWN records a start point and clears moved, and a move, cancel
 * or up more than 2.4 px away on either axis starts a drag. From then on each event reports its
 * delta to the DragListener and advances the start point, so reported deltas are incremental.
 */
package com.quanevex.time;

import android.view.MotionEvent;

import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

class LiveWallpaperTouchEngine extends org.andengine.extension.ui.livewallpaper.d {
	private DragListener dragListener;
	private boolean moved;
	private float startX;
	private float startY;
	final ChristmasTimeService service;

	LiveWallpaperTouchEngine(ChristmasTimeService service,
			BaseLiveWallpaperService baseLiveWallpaperService,
			org.andengine.opengl.e.h rendererListener) {
		super(baseLiveWallpaperService, rendererListener);
		// Drag steps go to ScrollTouchListener, which pans the scene.
		this.dragListener = new ScrollTouchListener(this);

		this.service = service;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Preview touches are dropped entirely.
		if (!this.isPreview()) {

			this.service.k().onTouch(null, event);

			// Scene handling waits until the scene exists; the engine's touch listener still
			// receives every event before this check.
			if (this.service.scene != null) {
				float currentX = event.getX();
				float currentY = event.getY();

				switch (event.getAction()) {
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_CANCEL:
					// This case serves both move and cancel; cancel is delivered to the scene as a
					// touch-up.
					if (event.getAction() == MotionEvent.ACTION_MOVE)
						this.service.scene.onTouchMove(event);
					else if (event.getAction() == MotionEvent.ACTION_CANCEL)
						this.service.scene.onTouchUp(event);

					float deltaX = currentX - this.startX;
					float deltaY = currentY - this.startY;
					// Example: start x 100, a move to 101 gives delta 1 and is ignored; a move to
					// 103 gives 3, over 2.4, so 3 is reported and start becomes 103. Once moved is
					// true, even 1 px steps are reported.
					if (moved || Math.abs(deltaX) > 2.4f
							|| Math.abs(deltaY) > 2.4f) {

						if (this.dragListener != null) {
							this.dragListener.onDrag(event, deltaX, deltaY);
						}
						this.startX = currentX;
						this.startY = currentY;
						moved = true;
						return;
					}
					return;
				case MotionEvent.ACTION_UP:
					if (event.getAction() == MotionEvent.ACTION_MOVE)
						this.service.scene.onTouchMove(event);
					else if (event.getAction() == MotionEvent.ACTION_UP)
						this.service.scene.onTouchUp(event);
					float deltaXX = currentX - this.startX;
					float deltaYY = currentY - this.startY;
					if (moved || Math.abs(deltaXX) > 2.4f
							|| Math.abs(deltaYY) > 2.4f) {

						if (this.dragListener != null) {
							this.dragListener.onDrag(event, deltaXX, deltaYY);
						}
						this.startX = currentX;
						this.startY = currentY;
						moved = true;
						return;
					}
					return;
				case MotionEvent.ACTION_DOWN:
					this.service.scene.onTouchDown(event);

					this.startX = currentX;
					this.startY = currentY;

					// Clearing moved makes each new gesture pass the 2.4 px threshold again.
					this.moved = false;
					return;
				default:
					return;
				}
			}

		}
	}
}
