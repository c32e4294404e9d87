/*
 * A sku-keyed map of held purchases, filled only inside the billing package.
 */
package com.quanevex.time.billing;

import java.util.HashMap;
import java.util.Map;

/** The purchases the store holds for the app, by sku. */
public final class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    Inventory() {
    }

    void add(Purchase purchase) {
        // A second purchase with the same sku replaces the first.
        purchases.put(purchase.getSku(), purchase);
    }

    /** The held purchase of this sku, or null. */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
