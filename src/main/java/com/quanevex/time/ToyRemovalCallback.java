/*
 * Acts on EditToyDialog's removal result: true queues a DetachToyTask for each DecorationSprite
 * child of the toys sprite, false queues one for the edited toy. Tasks go through the service's
 * k() rather than running here.
 */
package com.quanevex.time;

import org.andengine.c.c_2;

class ToyRemovalCallback implements BooleanCallback {
	final ToyEditListener listener;
	private final DecorationSprite toy;

	ToyRemovalCallback(ToyEditListener listener, DecorationSprite toy) {
		this.listener = listener;
		this.toy = toy;
	}

	@Override
	public void onResult(boolean removeAll) {
		if (removeAll) {
			for (int i = 0; i < this.listener.service.toys
					.getSprite().q(); i++) {
				c_2 entity = this.listener.service.toys
						.getSprite().c(i);
				// Children that are not decorations are skipped.
				if (entity instanceof DecorationSprite) {
					DecorationSprite toy = (DecorationSprite) entity;
					this.listener.service.k().a(new DetachToyTask(this,
							toy));
				}
			}
		} else {
			this.listener.service.k().a(new DetachToyTask(this, this.toy));
		}
	}
}
