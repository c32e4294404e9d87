/*
 * Cancel handler for the remove-all confirmation; it only dismisses that dialog, so the edit
 * screen stays open and no toy is removed.
 */
package com.quanevex.time;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final RemoveAllClickListener owner;

	DismissDialogListener(RemoveAllClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
