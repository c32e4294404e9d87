/*
 * Groups decorations and flags which groups are tall: STICK, TREE and OTHERS are, the rest are
 * not.
 */
package com.quanevex.time;

public enum DecorationCategory {
	BALL(false), STAR(false), BOX(false), BOW(false), STICK(true), TREE(true), OTHERS(true);
	
	private boolean tall;
	
	private DecorationCategory(boolean tall) {
		this.tall = tall;
	}
	
	public boolean isTall() {
		return tall;
	}
}
