package com.quanevex.time;

import android.view.MotionEvent;

import java.util.Calendar;

/**
 * Pans the camera horizontally on wallpaper scroll and drag.
 */
public class SwipeScene extends org.andengine.c.c.e {

	/**
	 * 1 lets scroll() and drag() move the camera, 2 is set by show(). In state 2 both are
	 * ignored.
	 */
	protected int state = 1;
	protected org.andengine.b.a.a_2 camera;
	protected org.andengine.b.a_2 engine;

        
	public SwipeScene(org.andengine.b.a.a_2 camera,
			org.andengine.b.a_2 engine) {
		this.camera = camera;
		this.engine = engine;
		init();
	}	
	
	private void init() {
	}
	
	public void onTouchDown(MotionEvent e) {
	}
	
	public void onTouchMove(MotionEvent e) {		
	}
	
	public void onTouchUp(MotionEvent e) {
	}

	/**
	 * Only acts in state 1, so repeated calls do nothing until hide() runs.
	 */
	public void show() {
		if (this.state == 1) {
			this.state = 2;

			if (this.camera != null) {
				this.camera.a(ScreenConfig.fullWidth / 2, this.camera.i());
				this.camera.a(0, 0,
						ScreenConfig.fullWidth, ScreenConfig.screenHeight);
			}
		}
	}

	/**
	 * Inverse of show(); only acts in state 2.
	 */
	public void hide() {
		if (this.state == 2) {
			this.state = 1;
			if (this.camera != null) {
				this.camera.a(0, 0, ScreenConfig.baseWidth, ScreenConfig.screenHeight);
			}
		}
	}
      
        /**
         * Wall-clock milliseconds, used for the 120 ms drag timing.
         */
        private long now() {
            return Calendar.getInstance().getTimeInMillis();
        }
        
        private boolean dragged;
        private long lastTapTime;
        
        private boolean moving = false;
        
	/**
	 * Maps the wallpaper scroll offset to a camera x. With fullWidth 960 and e() at 480,
	 * pValueX 0 gives 240 and pValueX 1 gives 720.
	 */
	public void scroll(float pValueX) {		
            // A scroll within 120 ms of lastTapTime sets dragged and stops drag-driven movement.
            if (now() - lastTapTime < 120) {
                dragged = true;
                this.moving = false;
            } 
            
            if (this.state == 1)
			this.camera.a(ScreenConfig.fullWidth * pValueX
					- this.camera.e() / 2 * (2 * pValueX - 1), this.camera.i());
		
	}
        
      
        
	/**
	 * Targets outside [e()/2, fullWidth - e()/2] leave the camera where it is.
	 */
	public void drag(float deltaX) {
		if (this.state == 1) {
			// Dividing by 2.4 damps the finger movement: a 24 px delta changes the offset by 10.
			float offsetX = this.camera.h() - deltaX / 2.4f; 

                        float bgOffsetX = offsetX;
                        
                        if (bgOffsetX < this.camera.e()/2) {
                            bgOffsetX = this.camera.e()/2; 
                        } else if (bgOffsetX > ScreenConfig.fullWidth-this.camera.e()/2) {
                            bgOffsetX = ScreenConfig.fullWidth-this.camera.e()/2;
                        } else {
                             // The first in-range drag starts the timer.
                             if (lastTapTime == 0) lastTapTime=now();

                            // Movement starts only after 120 ms of dragging with no scroll having
                            // set dragged.
                            if (now() - lastTapTime > 120 && !dragged) {
                                moving = true;
                                lastTapTime = now();
                            }

                            if (this.moving) {
                                this.camera.a(bgOffsetX, this.camera.i());
                            }
                        }

		}
	}
}
