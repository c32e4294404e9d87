/*
 * Callback carrying one boolean; ToyRemovalCallback reads it as remove-all versus remove-one.
 */
package com.quanevex.time;

public interface BooleanCallback {
    void onResult(boolean result);
}
