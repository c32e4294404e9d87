package com.quanevex.time;

/**
 * Same steps as DetachToyTask; created for the single edited toy.
 */
class DeleteToyTask implements Runnable {
	final ToyRemovalCallback owner;
	private final DecorationSprite toy;

	DeleteToyTask(ToyRemovalCallback owner, DecorationSprite toy) {
		this.owner = owner;
		this.toy = toy;
	}

	@Override
	public void run() {
		this.owner.listener.service.scene
				.b(this.toy);
		this.toy.s();
	}
}
