/*
 * A banner click listener that asks the system to view the dialog's adUrl, which leads to a store
 * page.
 */
package com.quanevex.promoad;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The promo banner: opens the dialog's adUrl (a market address) with ACTION_VIEW. */
public class PromoBannerClickListener implements View.OnClickListener {
    private final AdDialog dialog;

    public PromoBannerClickListener(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // adUrl is read at click time, so the address the dialog holds at that moment is opened.
        dialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.adUrl)));
    }
}
