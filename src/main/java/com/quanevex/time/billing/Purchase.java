/*
 * An immutable record of one held purchase, created only inside the billing package.
 */
package com.quanevex.time.billing;

/** A purchase the store holds for the app: its sku, the payload it was bought with, its token. */
public final class Purchase {
    private final String sku;
    private final String payload;
    private final String token;

    Purchase(String sku, String payload, String token) {
        this.sku = sku;
        this.payload = payload;
        this.token = token;
    }

    public String getSku() {
        return sku;
    }

    public String getPayload() {
        return payload;
    }

    /**
     * The token getter is package-private, so only the billing package, which consumes purchases
     * by token, reads it.
     */
    String getToken() {
        return token;
    }
}
