/*
 * A callback that receives queryInventory's always-OK result and the filled Inventory.
 */
package com.quanevex.time.billing;

/** Told, on the main thread, the purchases the store holds for the app. */
public interface InventoryListener {
    void onInventoryQueried(BillingResult result, Inventory inventory);
}
