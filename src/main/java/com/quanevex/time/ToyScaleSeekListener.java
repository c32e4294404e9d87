/*
 * Maps seek bar progress to the selected toy's scale and shows it as a percentage.
 */
package com.quanevex.time;

import android.widget.SeekBar;
import android.widget.TextView;

class ToyScaleSeekListener implements SeekBar.OnSeekBarChangeListener {
	final EditToyDialog dialog;
	private final TextView label;

	ToyScaleSeekListener(EditToyDialog dialog, TextView label) {
		this.dialog = dialog;
		this.label = label;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress 0 gives 50% (0.5), progress 10 gives 100% (1.0); each step adds 5%.
		int scale = progress * 5 + 50;
		// selectedToy must be set before the bar moves.
		EditToyDialog.selectedToy.d(scale / 100.f);
		this.label.setText(scale + "%");
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
