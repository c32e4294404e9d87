package com.quanevex.time;

import android.widget.CompoundButton;

/**
 * Copies the checkbox state into the selected toy's locked flag. selectedToy must be set.
 */
class ToyCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
	final EditToyDialog dialog;

	ToyCheckedListener(EditToyDialog dlg) {
		this.dialog = dlg;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		EditToyDialog.selectedToy.setLocked(isChecked);
	}
}
