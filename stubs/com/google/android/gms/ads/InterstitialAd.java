/*
 * Stand-in for the ad service, not the real one: it only lets the app build and run without the
 * ad service's library. Only what the app's files call is here.
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad shown as a plain dialog titled "Ad". loadAd completes on the main looper after
 * the caller returns, so a listener set right after loadAd still hears onAdLoaded(); it always
 * serves the blank ad. show() shows it once it has loaded.
 */
public class InterstitialAd {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Every unit serves the blank ad, so the id is not used. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** Shows the loaded ad as a plain dialog; does nothing before the ad has loaded. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // The listener hears neither onAdOpened nor onAdClosed here, unlike the ad service's
        // InterstitialAd, which calls onAdOpened when the ad shows and onAdClosed when the user
        // closes it.
        new AlertDialog.Builder(context)
                .setTitle("Ad")
                .setMessage("Blank test ad (ad service stand-in)")
                .setPositiveButton("Close", null)
                .show();
    }
}
