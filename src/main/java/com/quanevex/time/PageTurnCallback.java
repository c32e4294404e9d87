/*
 * Runs once the popup animation is done. For an arrow it moves currentPage by one, then turns each
 * arrow on or off for the new page and rebuilds the toy grid.
 */
package com.quanevex.time;

/**
 * The page moves only for the next or previous button; any other sprite still refreshes the
 * buttons and the grid.
 */
class PageTurnCallback implements ActionCallback {
	final PageArrowListener owner;
	private final org.andengine.c.e.d sprite;

	PageTurnCallback(PageArrowListener owner, org.andengine.c.e.d sprite) {
		this.owner = owner;
		this.sprite = sprite;
	}

	@Override
	public void execute() {
		if (sprite == owner.activity.nextPageButton) {
			owner.activity.currentPage++;
		} else if (sprite == owner.activity.prevPageButton) {
			owner.activity.currentPage--;
		}
		// On page 0 the previous button is turned off.
		if (owner.activity.currentPage == 0) {
			SpriteUtils.deactivate(owner.activity.prevPageButton);
			owner.activity.scene.b(owner.activity.prevPageButton);
		} else {
			SpriteUtils.activate(owner.activity.prevPageButton);
			owner.activity.scene.a(owner.activity.prevPageButton);
		}
		// On the last page (pageCount - 1) the next button is turned off; with pageCount 1 both
		// are off.
		if (owner.activity.currentPage == owner.activity.pageCount - 1) {
			SpriteUtils.deactivate(owner.activity.nextPageButton);
			owner.activity.scene.b(owner.activity.nextPageButton);
		} else {
			SpriteUtils.activate(owner.activity.nextPageButton);
			owner.activity.scene.a(owner.activity.nextPageButton);
		}
		// The grid is rebuilt last, so it uses the updated currentPage.
		owner.activity.rebuildToyGrid();
	}
}
