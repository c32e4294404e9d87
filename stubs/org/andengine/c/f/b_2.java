// Plain stand-in for the game engine (no renderer), written from the app's callers.
package org.andengine.c.f;

import android.graphics.Paint;

/** Text: its size is measured with the font's typeface and size. */
public class b_2 extends org.andengine.c.d.c {
	private final org.andengine.opengl.a.a_2 font;
	private CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, int maxChars, c options,
			org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y, 0, 0);
		this.font = font;
		// maxChars is ignored, so any length is accepted; AndEngine's Text throws when the text
		// needs more characters.
		a(text);
	}

	/** Sets the text and measures it. */
	public void a(CharSequence text) {
		this.text = text;
		Paint paint = new Paint();
		paint.setTypeface(font.getTypeface());
		paint.setTextSize(font.getSize());
		float width = 0;
		String[] lines = text.toString().split("\n", -1);
		for (String line : lines) {
			width = Math.max(width, paint.measureText(line));
		}
		Paint.FontMetrics metrics = paint.getFontMetrics();
		setSize(width, (metrics.descent - metrics.ascent) * lines.length);
	}

	public CharSequence getText() {
		return text;
	}
}
