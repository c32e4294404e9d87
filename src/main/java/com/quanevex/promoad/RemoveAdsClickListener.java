/*
 * A click listener that ends the ad dialog with a positive result.
 */
package com.quanevex.promoad;

import android.app.Activity;
import android.view.View;

/** "Remove ads": closes the dialog with RESULT_OK, so the app that started it for result removes its ads. */
public class RemoveAdsClickListener implements View.OnClickListener {
    private final AdDialog dialog;

    public RemoveAdsClickListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The result must be set before finish(), or the caller receives RESULT_CANCELED.
        dialog.setResult(Activity.RESULT_OK);
        dialog.finish();
    }
}
