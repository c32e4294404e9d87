// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.e;

/** A sprite showing one tile of a tiled region. */
public class TiledSprite extends h {
	private final org.andengine.opengl.c.c.f tiledRegion;
	private int currentTile;

	public TiledSprite(float x, float y, org.andengine.opengl.c.c.f region, org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y, region, vertexBufferManager);
		this.tiledRegion = region;
	}

	public int getTileCount() {
		return tiledRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return currentTile;
	}

	public void setCurrentTileIndex(int tile) {
		this.currentTile = Math.max(0, Math.min(tile, getTileCount() - 1));
	}
}
