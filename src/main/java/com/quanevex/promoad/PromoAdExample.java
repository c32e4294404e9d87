/*
 * Shows the caller's side of the ad library: an AdController is built from a config and a
 * recording handler, then AdDialog is started for result under a fixed request code.
 * LoggingResultHandler counts its calls and keeps the arguments of the latest one in public
 * fields, so a test can read exactly what the dialog passed on.
 */
package com.quanevex.promoad;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * The library's example: the caller's part. It sets up an AdController with an AdConfig and a
 * handler, then starts AdDialog for result. The caller's own onActivityResult gets
 * REQUEST_AD_DIALOG with RESULT_OK when the user chose "remove ads".
 */
public class PromoAdExample {
    /**
     * The request code under which AdDialog's result comes back to the caller's own
     * onActivityResult.
     */
    public static final int REQUEST_AD_DIALOG = 1001;
    /** A placeholder: put the app's own ad unit id here. */
    public static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    /** Logs and records the last result that AdDialog passed on. */
    public static class LoggingResultHandler implements ActivityResultHandler {
        /**
         * Incremented on every delivery; a test expecting exactly one forwarded result checks that
         * it equals 1.
         */
        public int calls;
        public int requestCode;
        public int resultCode;
        public Intent data;
        public Activity activity;

        @Override
        public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
            Log.i("PromoAdExample", "result: request " + requestCode + ", result " + resultCode);
            this.calls++;
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
            this.activity = activity;
        }
    }

    /** Sets up the controller (location null: the ad request goes without it) and starts AdDialog. */
    public static AdController showAdDialog(Activity caller) {
        // The controller is built before the dialog starts; with no controller, or one with no
        // config, AdDialog finishes at once.
        AdController controller = new AdController(new AdConfig(AD_UNIT_ID, null), new LoggingResultHandler());
        caller.startActivityForResult(new Intent(caller, AdDialog.class), REQUEST_AD_DIALOG);
        return controller;
    }
}
