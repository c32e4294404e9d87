package com.quanevex.time;

import android.widget.SeekBar;
import android.widget.TextView;

class ToyRotateSeekListener implements SeekBar.OnSeekBarChangeListener {
	final EditToyDialog dialog;
	private final TextView label;

	ToyRotateSeekListener(EditToyDialog dialog, TextView label) {
		this.dialog = dialog;
		this.label = label;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress maps to 5-degree steps starting at -180: 0 gives -180°, 36 gives 0°, 72 gives
		// 180°.
		int angleInt = progress * 5 - 180;
		// A float, so that c(float) sets the rotation (c(int) is the child at an index).
		float angle = angleInt;
		EditToyDialog.selectedToy.c(angle);
		this.label.setText(angleInt + "°");
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
