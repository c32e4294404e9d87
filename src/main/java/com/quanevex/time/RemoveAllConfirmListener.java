/*
 * Confirms remove-all: passes true to the registered removal callback, then closes the
 * confirmation and finishes EditToyDialog.
 */
package com.quanevex.time;

import android.content.DialogInterface;

class RemoveAllConfirmListener implements DialogInterface.OnClickListener {
	final RemoveAllClickListener owner;

	RemoveAllConfirmListener(RemoveAllClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// With no callback registered, OK does nothing and both dialogs stay open.
		if (EditToyDialog.removalCallback != null) {
			EditToyDialog.removalCallback.onResult(true);
			dialog.dismiss();
			this.owner.dialog.finish();
		}
	}
}
