/*
 * On a decoration click, saves the toys, stores a ToyRemovalCallback and the clicked toy in
 * EditToyDialog's static fields, then opens that dialog.
 */
package com.quanevex.time;

import android.content.Intent;

class ToyEditListener implements DecorationClickListener {
	final ChristmasTimeService service;

	ToyEditListener(ChristmasTimeService service) {
		this.service = service;
	}

	@Override
	public void onClick(DecorationSprite toy, float x, float y) {
		this.service.saveToys();
		Intent intent = new Intent(this.service, EditToyDialog.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// Both statics are set before the activity starts, since the dialog's listeners read them.
		EditToyDialog.setRemovalCallback(new ToyRemovalCallback(this, toy));
		EditToyDialog.setSelectedToy(toy);
		this.service.startActivity(intent);
	}
}
