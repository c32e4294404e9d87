package com.quanevex.time;

/**
 * Detaches one toy from the scene: the edited toy, or each toy in turn when all are removed.
 */
class DetachToyTask implements Runnable {
	final ToyRemovalCallback owner;
	private final DecorationSprite toy;

	DetachToyTask(ToyRemovalCallback owner, DecorationSprite toy) {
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
