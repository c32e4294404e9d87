/*
 * Stand-in for the ad service, not the real one: it only lets the app build and run without the
 * ad service's library. Only what the app's files call is here.
 */
package com.google.android.gms.ads;

/** A banner size in dp; only BANNER (320 x 50) is used. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
