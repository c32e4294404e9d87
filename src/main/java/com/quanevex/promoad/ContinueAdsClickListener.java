/*
 * A click listener that finishes the given AdDialog without setting a result, so its caller sees
 * RESULT_CANCELED.
 */
package com.quanevex.promoad;

import android.view.View;

/** "Continue": closes the dialog; the caller keeps its ads. */
public class ContinueAdsClickListener implements View.OnClickListener {
    private final AdDialog dialog;

    public ContinueAdsClickListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.finish();
    }
}
