/*
 * Robolectric tests of buying coins in BoxToysActivity, through the store billing path and, on
 * Nook devices, through PaymentScreen. Each test opens the activity and taps through the engine's
 * touch handler. It then runs the store's buy screen from the intent the activity started and
 * hands its result back as the system would. coins() checks that the stored balance and the
 * on-screen label agree. Static store, payment and device state is reset before and after every
 * test, so purchases never carry over between tests.
 */
package com.quanevex.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.android.vending.billing.BillingStore;
import com.android.vending.billing.BuyActivity;
import com.fortumo.android.PaymentActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** The coin shop, and billing at the shop's start. */
@RunWith(RobolectricTestRunner.class)
public class CoinShopTest {
	private static final String SKU = CoinPack.MONETS_10.getSku();
	private BoxToysActivity shop;

	/**
	 * Resetting on both sides also leaves clean static state for other test classes.
	 */
	@Before
	@After
	public void reset() {
		ScreenConfig.isNookDevice = false;
		BillingStore.reset();
		PaymentActivity.setNextPaymentPaid(false);
	}

	private void open() {
		shop = Robolectric.buildActivity(BoxToysActivity.class).setup().get();
		// Idling the main looper lets billing setup and the inventory query deliver their posted
		// results before the test acts.
		tick(100);
	}

	private static void tick(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A finger down and up at this scene point, through the engine's touch handling. */
	private void tap(float x, float y) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
			// Events go straight to the engine's touch listener from k(), with a null view.
			shop.k().onTouch(null, event);
			event.recycle();
		}
		tick(700); // the plate's shrink and grow
	}

	/** The buy-coins button, then the buy button of pack i. */
	private void buyPack(int i) {
		// Scaling by ScreenConfig.scale keeps the tap on the buy-coins button at any screen size.
		tap(330 * ScreenConfig.scale, 17 * ScreenConfig.scale);
		// The tap lands two units inside the button's scene corner, so it hits the button rather
		// than its edge.
		tap(shop.buyButtons[i].getSceneX() + 2, shop.buyButtons[i].getSceneY() + 2);
	}

	private String coins() {
		// Gives a string such as "270/270": the stored coins, then the label text; equal halves
		// mean the label was refreshed.
		return PreferencesHelper.getCoins(shop) + "/" + shop.coinsText.getText();
	}

	private static String message() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}

	/** This device's payload for the sku. */
	private static String mine(String sku) {
		// With device number 5 and sku s this gives "monets_5_s"; a purchase with any other
		// payload counts as another device's.
		return "monets_" + PreferencesHelper.getDeviceNumber(RuntimeEnvironment.getApplication()) + "_" + sku;
	}

	/** The store's buy screen, run for the shop's request; its result code and data. */
	private Object[] runBuyScreen() {
		IntentForResult started = shadowOf(shop).getNextStartedActivityForResult();
		assertEquals(BoxToysActivity.RC_BUY, started.requestCode);
		Activity buy = Robolectric.buildActivity(BuyActivity.class, started.intent).setup().get();
		// The original intent is kept, because receiveResult matches the result to its request by
		// that intent.
		return new Object[] { started.intent, shadowOf(buy).getResultCode(), shadowOf(buy).getResultIntent() };
	}

	/** What the system does: passes the buy screen's result back to the shop. */
	private void deliver(Object[] result) {
		shadowOf(shop).receiveResult((Intent) result[0], (Integer) result[1], (Intent) result[2]);
		tick(100);
	}

	@Test
	public void googleCoinPack() {
		open();
		buyPack(1);
		deliver(runBuyScreen());
		// The buy screen was not told to pay, so an error dialog appears and the balance stays at
		// 50.
		assertTrue(message().startsWith("Error: Error purchasing: "));
		assertEquals("50/50", coins());

		BillingStore.setNextPurchasePaid(SKU);
		buyPack(1);
		deliver(runBuyScreen());
		assertEquals("270/270", coins());
		// The credited purchase was consumed, so the store holds nothing afterwards.
		assertTrue(BillingStore.getPurchases().isEmpty());
	}

	@Test
	public void nookCoinPack() {
		ScreenConfig.isNookDevice = true;
		open();
		buyPack(2);
		Intent payment = shadowOf(shop).getNextStartedActivity();
		// On Nook the pack goes to PaymentScreen with its product name and payload hash instead of
		// to the store.
		assertEquals(PaymentScreen.class.getName(), payment.getComponent().getClassName());
		assertEquals("MONETS_30", payment.getStringExtra("product_name"));
		assertEquals(CoinPack.MONETS_30.getPayloadHash(), payment.getStringExtra("service_id"));

		Robolectric.buildActivity(PaymentScreen.class, payment).setup();
		tick(100);
		assertEquals("150/150", coins());

		PaymentActivity.setNextPaymentPaid(true);
		Robolectric.buildActivity(PaymentScreen.class, payment).setup();
		tick(100);
		assertEquals("670/670", coins());
	}

	@Test
	public void heldPurchasesAtStart() {
		// At start, a held purchase with this device's payload is credited and consumed, while one
		// with another payload stays held.
		BillingStore.holdPurchase(SKU, mine(SKU));
		BillingStore.holdPurchase("coins_sku", "monets_other_coins_sku");
		open();
		assertEquals("270/270", coins());
		assertEquals(1, BillingStore.getPurchases().size());
		// The purchase left in the store is the other device's.
		assertEquals("monets_other_coins_sku", BillingStore.getPurchases().get(0).payload);
	}

	@Test
	public void resultForAnotherRequestLeavesThePurchaseFlowWaiting() {
		open();
		BillingStore.setNextPurchasePaid(SKU);
		buyPack(1);
		Object[] result = runBuyScreen();
		// A result for an unrelated request code must neither show a message nor drop the pending
		// purchase flow.
		shop.onActivityResult(7, Activity.RESULT_CANCELED, null);
		tick(100);
		assertNull(message());
		// The real result still completes the purchase afterwards.
		deliver(result);
		assertEquals("270/270", coins());
	}

	@Test
	public void failedSetupSkipsTheQueryAndFailsPurchases() {
		BillingStore.setBillingAvailable(false);
		// With billing unavailable, the held purchase is neither credited nor consumed, and no
		// error is shown at start.
		BillingStore.holdPurchase(SKU, mine(SKU));
		open();
		assertNull(message());
		assertEquals(1, BillingStore.getPurchases().size());
		buyPack(1);
		// No buy screen starts; the failure comes from launchPurchaseFlow's not-set-up check.
		assertNull(shadowOf(shop).getNextStartedActivityForResult());
		assertTrue(message().startsWith("Error: Error purchasing: "));
		assertEquals("50/50", coins());
	}

	@Test
	public void purchasesNotCreditedWhenForeignOrNotConsumed() {
		open();
		buyPack(1);
		Object[] result = runBuyScreen();
		// The buy screen's result is replaced by a paid one whose payload belongs to another
		// device and whose token the store really holds.
		result[1] = Activity.RESULT_OK;
		result[2] = new Intent().putExtra("sku", SKU).putExtra("payload", "monets_other_" + SKU)
				.putExtra("token", BillingStore.holdPurchase(SKU, "monets_other_" + SKU));
		deliver(result);
		assertEquals("Error: Error purchasing. Authenticity verification failed.", message());
		// The rejected purchase is not consumed and stays held.
		assertEquals(1, BillingStore.getPurchases().size());

		BillingStore.reset();
		BillingStore.setNextPurchasePaid(SKU);
		buyPack(1);
		result = runBuyScreen();
		BillingStore.reset(); // the store no longer owns it
		deliver(result);
		// Here the payload matches, but the consume fails with ITEM_NOT_OWNED, so nothing is
		// credited.
		assertTrue(message().startsWith("Error: Error while consuming: "));
		assertEquals("50/50", coins());
	}
}
