/*
 * Stand-in for the ad service, not the real one: it only lets the app build and run without the
 * ad service's library. Only what the app's files call is here.
 */
package com.google.android.gms.ads;

import android.location.Location;

/** An ad request; it only carries the optional location. */
public final class AdRequest {
    private final Location location;

    private AdRequest(Location location) {
        this.location = location;
    }

    public static final class Builder {
        private Location location;

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(location);
        }
    }
}
