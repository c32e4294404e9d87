/*
 * Fixed catalogue of coin packs, each binding a coin amount to a store SKU, two hash strings and a
 * display label.
 */
package com.quanevex.time;

enum CoinPack {
	MONETS(100, "coins_sku", "PLACEHOLDER_KEY_1A",
			"PLACEHOLDER_KEY_1B", "100 coins"), MONETS_10(220,
			"coins_10_sku", "PLACEHOLDER_KEY_2A",
			"PLACEHOLDER_KEY_2B", "220 coins (sale 10%)"), MONETS_30(
			520, "coins_30_sku", "PLACEHOLDER_KEY_3A",
			"PLACEHOLDER_KEY_3B", "520 coins (sale 30%)"),

	MONETS_50(1200, "coins_50_sku", "PLACEHOLDER_KEY_4A",
			"PLACEHOLDER_KEY_4B", "1200 coins (sale 50%)");

	private int coins;
	private String label;
	private String secondaryHash;
	private String payloadHash;
	private String sku;
	
	/**
	 * Arguments run coins, sku, payloadHash, secondaryHash, label, with the label last unlike the
	 * field order, so new constants must follow this order or the strings land in the wrong
	 * fields.
	 */
	CoinPack(int coins, String sku, String payloadHash,
			String secondaryHash, String label) {
		this.coins = coins;
		this.sku = sku;
		this.payloadHash = payloadHash;
		this.secondaryHash = secondaryHash;
		this.label = label;
	}

	public int getCoins() {
		return coins;
	}

	public String getSku() {
		return sku;
	}

	public String getPayloadHash() {
		return payloadHash;
	}

	public String getSecondaryHash() {
		return secondaryHash;
	}

	public String getLabel() {
		return label;
	}
}
