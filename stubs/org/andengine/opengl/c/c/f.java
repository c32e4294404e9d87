/* A plain stand-in for the game engine (no renderer), written from the app's callers. */
package org.andengine.opengl.c.c;

/** A tiled region: an image cut into cols x rows tiles; b()/c() give one tile's size. */
public class f extends d {
	private final int columns;
	private final int rows;

	/** width and height are the whole image's; one tile is width / columns by height / rows. */
	public f(Object atlas, float x, float y, float width, float height, int columns, int rows) {
		super(atlas, x, y, width / columns, height / rows);
		this.columns = columns;
		this.rows = rows;
	}

	public int getColumns() {
		return columns;
	}

	public int getRows() {
		return rows;
	}

	public int getTileCount() {
		return columns * rows;
	}

	/** A copy of this region. */
	public f k() {
		return new f(getAtlas(), getX(), getY(), b() * columns, c() * rows, columns, rows);
	}
}
