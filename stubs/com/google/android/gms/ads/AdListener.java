/*
 * Stand-in for the ad service, not the real one: it only lets the app build and run without the
 * ad service's library. Only what the app's files call is here.
 */
package com.google.android.gms.ads;

/** The ad listener: the ad loaded, failed to load, opened or closed; all empty. */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
