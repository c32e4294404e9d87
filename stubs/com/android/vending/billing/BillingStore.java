/*
 * STAND-IN for the store's in-app billing service. This is NOT the real store: it charges nobody,
 * talks to no server and keeps its state in memory only (static fields, lost when the process ends).
 * It exists so that the app's BillingHelper has something to talk to in builds and tests.
 *
 * It answers "unpaid" by default: no purchases are held, and the buy screen (BuyActivity) ends
 * cancelled. Only a test's own call (setNextPurchasePaid / holdPurchase) makes a purchase exist.
 */
package com.android.vending.billing;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BillingStore {

    /** Extras of the buy screen's request and of its RESULT_OK data. */
    public static final String EXTRA_SKU = "sku";
    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_TOKEN = "token";

    /** A purchase the store holds for the app until it is consumed. */
    public static final class HeldPurchase {
        public final String sku;
        public final String payload;
        public final String token;

        HeldPurchase(String sku, String payload, String token) {
            this.sku = sku;
            this.payload = payload;
            this.token = token;
        }
    }

    private static final List<HeldPurchase> held = new ArrayList<HeldPurchase>();
    private static final Set<String> nextPaidSkus = new HashSet<String>();
    private static boolean billingAvailable = true;
    private static int tokenCounter;

    private BillingStore() {
    }

    /** Whether in-app billing is there (true unless a test said otherwise). */
    public static synchronized boolean isBillingAvailable() {
        return billingAvailable;
    }

    /** The purchases held for the app, oldest first (a copy). */
    public static synchronized List<HeldPurchase> getPurchases() {
        return new ArrayList<HeldPurchase>(held);
    }

    /** Consumes the held purchase with this token; false when no such purchase is held. */
    public static synchronized boolean consume(String token) {
        for (Iterator<HeldPurchase> it = held.iterator(); it.hasNext();) {
            if (it.next().token.equals(token)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /**
     * Called by the buy screen: the purchase of this sku, now held, when a test made it paid;
     * null (unpaid) otherwise. A sku made paid is paid once.
     */
    static synchronized HeldPurchase buy(String sku, String payload) {
        if (sku == null || !nextPaidSkus.remove(sku)) {
            return null;
        }
        return hold(sku, payload);
    }

    private static HeldPurchase hold(String sku, String payload) {
        HeldPurchase purchase = new HeldPurchase(sku, payload, "stand-in-token-" + (++tokenCounter));
        held.add(purchase);
        return purchase;
    }

    // ---- test-only calls ----

    /** Test-only: the next purchase of this sku is paid (once). */
    public static synchronized void setNextPurchasePaid(String sku) {
        nextPaidSkus.add(sku);
    }

    /** Test-only: the store holds a purchase of sku with this payload; returns its token. */
    public static synchronized String holdPurchase(String sku, String payload) {
        return hold(sku, payload).token;
    }

    /** Test-only: whether billing is there (default true). */
    public static synchronized void setBillingAvailable(boolean available) {
        billingAvailable = available;
    }

    /** Test-only: back to the default state (billing there, nothing held, nothing paid). */
    public static synchronized void reset() {
        held.clear();
        nextPaidSkus.clear();
        billingAvailable = true;
    }
}
