/*
 * Edits the DecorationSprite held in the static selectedToy field, which must be set through
 * setSelectedToy before the activity starts because onCreate reads it straight away. The add,
 * remove, remove-all and lock controls and both seek bars each get a listener built with this
 * activity, and the seek bars start from the sprite's n() and l(). removalCallback is shared the
 * same static way, so only one edit session's values exist at a time.
 */
package com.quanevex.time;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

/**
*
* EditToyDialog is a dialog for editing the selected decoration:
* its size and rotation, with buttons to add and remove decorations.
* It is shown at the top of the screen and closes when paused.
*
*/
public class EditToyDialog extends Activity {

	protected AlertDialog dialog;
	static DecorationSprite selectedToy;
	static BooleanCallback removalCallback;
	@Override
	public void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    Window window = getWindow();
	    View decorView = window.getDecorView();
	    WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) decorView.getLayoutParams();
	    layoutParams.gravity = Gravity.TOP;
	    getWindowManager().updateViewLayout(decorView, layoutParams);
	}
	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.edit_dialog);
		ImageButton add = (ImageButton) findViewById(R.id.add_button);
		CheckBox lock = (CheckBox) findViewById(R.id.block);
		ImageButton remove = (ImageButton) findViewById(R.id.remove_button);
		ImageButton removeAll = (ImageButton) findViewById(R.id.remove_all_button);
		add.setOnClickListener(new AddToyClickListener(this));
		lock.setChecked(selectedToy.isLocked());
		lock.setOnCheckedChangeListener(new ToyCheckedListener(this));
		remove.setOnClickListener(new RemoveToyClickListener(this));
		removeAll.setOnClickListener(new RemoveAllClickListener(this));
		final TextView percentString = (TextView) findViewById(R.id.percent_size);
		SeekBar seekSize = (SeekBar) findViewById(R.id.seek_size);
		final TextView rotationString = (TextView) findViewById(R.id.percent_rotation);
		SeekBar seekRotation = (SeekBar) findViewById(R.id.seek_rotation);
		seekSize.setMax(20);
		// Size moves in 5% steps from 50%: n() 1.0 gives (100 - 50) / 5 = 10 of 20, and step 20
		// stands for 150%.
		seekSize.setProgress((int) ((selectedToy.n() * 100  - 50) / 5));
		percentString.setText(((int) (selectedToy.n() * 100f)) + "%");
		seekSize.setOnSeekBarChangeListener(new ToyScaleSeekListener(this, percentString));
		seekRotation.setMax(72);
		final int rotation = (int) selectedToy.l();
		// Rotation moves in 5 degree steps from -180: l() 0 gives 36 of 72 and -90 gives 18;
		// integer division drops the remainder, so 47 degrees lands on step 45, which is 45
		// degrees.
		seekRotation.setProgress((rotation + 180) / 5);
		rotationString.setText(rotation + "\u00B0");
		seekRotation.setOnSeekBarChangeListener(new ToyRotateSeekListener(this, rotationString));
	}
	
	@Override
	protected void onDestroy() {
		if (dialog != null) {
			dialog.dismiss();
		}	
		super.onDestroy();
	}

	public static void setRemovalCallback(BooleanCallback removalCallback) {
		EditToyDialog.removalCallback = removalCallback;
	}
	public static void setSelectedToy(DecorationSprite selectedToy) {
		EditToyDialog.selectedToy = selectedToy;
	}
}
