/*
 * The toy edit dialog's remove button: it notifies the static removal callback, when one is set,
 * and closes the dialog.
 */
package com.quanevex.time;

import android.view.View;

/**
 * Reports false (remove only the edited toy) to the callback if there is one, then closes.
 */
class RemoveToyClickListener implements android.view.View.OnClickListener {
	final EditToyDialog dialog;

	RemoveToyClickListener(EditToyDialog dlg) {
		this.dialog = dlg;
	}

	@Override
	public void onClick(View v) {
		if (EditToyDialog.removalCallback != null)
			EditToyDialog.removalCallback.onResult(false);
		// The dialog closes even when no callback is set.
		this.dialog.finish();
	}
}
