/*
 * Stand-in for the ad service, not the real one: it only lets the app build and run without the
 * ad service's library. Only what the app's files call is here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A plain View that shows a blank banner placeholder (a light box with a thin border) of its
 * AdSize. loadAd completes on the main looper after the caller returns and always serves the
 * blank ad.
 */
public class AdView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint();
    private AdSize adSize = AdSize.BANNER;
    private boolean loaded;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    /** Every unit serves the blank ad, so the id is not used. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        // Each call here replaces the size and relayouts, unlike the ad service's AdView, which
        // throws IllegalStateException if the ad size is set a second time.
        this.adSize = adSize;
        requestLayout();
    }

    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    loaded = true;
                    invalidate();
                }
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(
                resolveSize(Math.round(adSize.widthDp * density), widthMeasureSpec),
                resolveSize(Math.round(adSize.heightDp * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loaded) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
    }
}
