/*
 * A click listener that passes the selected toy's position to BoxToysActivity and closes the edit
 * dialog.
 */
package com.quanevex.time;

import android.content.Intent;
import android.view.View;

/**
 * Sends the selected toy's j() and k() to BoxToysActivity as toy_x and toy_y, then closes.
 * selectedToy must be set.
 */
class AddToyClickListener implements android.view.View.OnClickListener {
	final EditToyDialog dialog;

	AddToyClickListener(EditToyDialog dlg) {
		this.dialog = dlg;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.dialog, BoxToysActivity.class);
		intent.putExtra("toy_x", EditToyDialog.selectedToy.j());
		intent.putExtra("toy_y", EditToyDialog.selectedToy.k());
		this.dialog.startActivity(intent);
		// The dialog is finished after the start request, so it is not left open behind the
		// started activity.
		this.dialog.finish();
	}
}
