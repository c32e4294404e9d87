/*
 * Holds the ad unit id and an optional location, set only in the constructor, which AdDialog reads
 * to build its banner ad request.
 */
package com.quanevex.promoad;

import android.location.Location;

public class AdConfig {
    private String adUnitId;
    private android.location.Location location;

    public AdConfig(String adUnitId, Location location) {
        this.adUnitId = adUnitId;
        this.location = location;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Location getLocation() {
        return location;
    }
}
