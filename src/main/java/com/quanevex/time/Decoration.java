/*
 * Lists every toy decoration the shop can sell, each with a resource name, a category and a coin
 * price. ShopSlotListener subtracts getPrice from the stored coin balance when a toy is bought,
 * and ToySlotListener saves name() into preferences, which is the form fromName matches. No
 * constant here uses the TREE or OTHERS categories.
 */
package com.quanevex.time;

public enum Decoration {
	/**
	 * Prices are whole coins; within each numbered shape the four colours share one price, e.g.
	 * every BALL_1 variant costs 30 and every BALL_6 variant costs 10.
	 */
	BALL_4_RED("ball_4_red", DecorationCategory.BALL, 20),
	BALL_4_BLUE("ball_4_blue", DecorationCategory.BALL, 20),
	BALL_4_GREEN("ball_4_green", DecorationCategory.BALL, 20),
	BALL_4_YELLOW("ball_4_yellow", DecorationCategory.BALL, 20),
	
	BALL_1_RED("ball_1_red", DecorationCategory.BALL, 30),
	BALL_1_BLUE("ball_1_blue", DecorationCategory.BALL, 30),
	BALL_1_GREEN("ball_1_green", DecorationCategory.BALL, 30),
	BALL_1_YELLOW("ball_1_yellow", DecorationCategory.BALL, 30),
	
	BALL_2_RED("ball_2_red", DecorationCategory.BALL, 20),
	BALL_2_BLUE("ball_2_blue", DecorationCategory.BALL, 20),
	BALL_2_GREEN("ball_2_green", DecorationCategory.BALL, 20),
	BALL_2_YELLOW("ball_2_yellow", DecorationCategory.BALL, 20),
	
	BALL_3_RED("ball_3_red", DecorationCategory.BALL, 15),
	BALL_3_BLUE("ball_3_blue", DecorationCategory.BALL, 15),
	BALL_3_GREEN("ball_3_green", DecorationCategory.BALL, 15),
	BALL_3_YELLOW("ball_3_yellow", DecorationCategory.BALL, 15),
	
	BALL_6_RED("ball_6_red", DecorationCategory.BALL, 10),
	BALL_6_BLUE("ball_6_blue", DecorationCategory.BALL, 10),
	BALL_6_GREEN("ball_6_green", DecorationCategory.BALL, 10),
	BALL_6_YELLOW("ball_6_yellow", DecorationCategory.BALL, 10),

	BOW_1_BLUE("bow_1_blue", DecorationCategory.BOW, 30),
	BOW_1_YELLOW("bow_1_yellow", DecorationCategory.BOW, 30),
	BOW_1_RED("bow_1_red", DecorationCategory.BOW, 30),
	BOW_1_GREEN("bow_1_green", DecorationCategory.BOW, 30),
	
	BOX_1_BLUE("box_1_blue", DecorationCategory.BOX, 50),
	BOX_1_YELLOW("box_1_yellow", DecorationCategory.BOX, 50),
	BOX_1_RED("box_1_red", DecorationCategory.BOX, 50),
	BOX_1_GREEN("box_1_green", DecorationCategory.BOX, 50),
	
	/**
	 * These box shapes have a single variant each and no colour suffix, with prices from 30 for
	 * BOX_3 to 60 for BOX_4.
	 */
	BOX_2("box_2", DecorationCategory.BOX, 40),
	BOX_3("box_3", DecorationCategory.BOX, 30),
	BOX_4("box_4", DecorationCategory.BOX, 60),
	BOX_5("box_5", DecorationCategory.BOX, 40),
	
	STICK_1_BLUE("stick_1_blue", DecorationCategory.STICK, 20),
	STICK_1_YELLOW("stick_1_yellow", DecorationCategory.STICK, 20),
	STICK_1_RED("stick_1_red", DecorationCategory.STICK, 20),
	STICK_1_GREEN("stick_1_green", DecorationCategory.STICK, 20),
	
	STAR_1_RED("star_1_red", DecorationCategory.STAR, 30),
	STAR_1_BLUE("star_1_blue", DecorationCategory.STAR, 30),
	STAR_1_GREEN("star_1_green", DecorationCategory.STAR, 30),
	STAR_1_YELLOW("star_1_yellow", DecorationCategory.STAR, 30),
	
	STAR_3_RED("star_3_red", DecorationCategory.STAR, 40),
	STAR_3_BLUE("star_3_blue", DecorationCategory.STAR, 40),
	STAR_3_GREEN("star_3_green", DecorationCategory.STAR, 40),
	STAR_3_YELLOW("star_3_yellow", DecorationCategory.STAR, 40),
	
	STAR_4_RED("star_4_red", DecorationCategory.STAR, 30),
	STAR_4_BLUE("star_4_blue", DecorationCategory.STAR, 30),
	STAR_4_GREEN("star_4_green", DecorationCategory.STAR, 30),
	STAR_4_YELLOW("star_4_yellow", DecorationCategory.STAR, 30),
	
	STAR_10_RED("star_10_red", DecorationCategory.STAR, 30),
	STAR_10_BLUE("star_10_blue", DecorationCategory.STAR, 30),
	STAR_10_GREEN("star_10_green", DecorationCategory.STAR, 30),
	STAR_10_YELLOW("star_10_yellow", DecorationCategory.STAR, 30);
	
	/**
	 * In every entry here this is the lower-case form of the constant name, kept apart from
	 * name().
	 */
	private String resourceName;
	private int price;
	private DecorationCategory category;

	/**
	 * Arguments come in the order resource name, category, price, while the fields are declared
	 * price before category; a new entry must follow the constructor order.
	 */
	private Decoration(String resourceName, DecorationCategory category, int price) {
		this.resourceName = resourceName;
		this.category = category;
		this.price = price;
	}
	
	public String getResourceName() {
		return resourceName;
	}
	
	/**
	 * Compares against name(), the upper-case constant name, not resourceName, so "ball_4_red"
	 * gives null while "BALL_4_RED" gives BALL_4_RED. A null or unknown name also gives null, so
	 * callers must check the result.
	 */
	public static Decoration fromName(String name) {
		for (Decoration d: values()) {
			if (d.name().equals(name)) {
				return d;
			}
		}
		return null;
	}

	public DecorationCategory getCategory() {
		return category;
	}

	public int getPrice() {
		return price;
	}
}
