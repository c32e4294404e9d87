/*
 * Single no-argument callback; ScreenSwitchCallback implements it to swap shop screens.
 */
package com.quanevex.time;

interface ActionCallback {
    void execute();
}
