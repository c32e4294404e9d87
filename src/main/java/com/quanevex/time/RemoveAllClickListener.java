/*
 * Handles EditToyDialog's remove-all button by showing an OK/Cancel confirmation; Cancel only
 * dismisses it, and OK goes to RemoveAllConfirmListener.
 */
package com.quanevex.time;

import android.app.AlertDialog;
import android.view.View;

class RemoveAllClickListener implements android.view.View.OnClickListener {
	final EditToyDialog dialog;

	RemoveAllClickListener(EditToyDialog dlg) {
		this.dialog = dlg;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this.dialog);
		builder.setMessage("Remove all decorations?");
		builder.setNegativeButton(android.R.string.cancel,
				new DismissDialogListener(this));
		builder.setPositiveButton(android.R.string.ok,
				new RemoveAllConfirmListener(this));
		// The confirmation is kept in EditToyDialog's dialog field before it is shown.
		this.dialog.dialog = builder.create();
		this.dialog.dialog.show();
	}
}
