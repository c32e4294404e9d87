/*
 * Robolectric tests that drive the promo-ad dialog the way PromoAdExample does. show() starts the
 * dialog from a plain activity, then builds AdDialog from the very intent that was started, so the
 * dialog finds the controller the example just created. The tests check the banner's address and
 * image, the ad view, each button's result, the forwarding of activity results to the handler, and
 * the early finish when there is no usable controller.
 */
package com.quanevex.promoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {
	private static final String PROMO = PromoApp.HALLOWEEN_PUMPKINS.getPackageName();
	private AdController controller;

	@Before
	public void reset() {
		// Both statics outlive a single test, so they are cleared so that each test starts with no
		// controller and no DummyActivity.
		AdController.instance = null;
		DummyActivity.instance = null;
	}

	/** The example's caller starts AdDialog; the dialog is built with the intent it started. */
	private AdDialog show() {
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		controller = PromoAdExample.showAdDialog(caller);
		// getNextStartedActivity returns the intent the caller recorded; building AdDialog from it
		// copies what the system would launch.
		Intent started = shadowOf(caller).getNextStartedActivity();
		return Robolectric.buildActivity(AdDialog.class, started).setup().get();
	}

	/** Clicks the banner; returns the market address it opened and checks the drawable matches it. */
	private static String clickBanner(AdDialog dialog) {
		ImageView banner = dialog.findViewById(R.id.banner);
		banner.performClick();
		Intent view = shadowOf(dialog).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		String url = view.getDataString();
		// The test accepts either a details page for PROMO or a market search, depending on what
		// the dialog chose.
		boolean promo = url.equals("market://details?id=" + PROMO);
		assertTrue(url, promo || url.startsWith("market://search?"));
		// The image must match the address: the promo app's own banner for its page, or the
		// publisher banner for a search.
		assertEquals(promo ? PromoApp.HALLOWEEN_PUMPKINS.getBannerResId() : R.drawable.publisher_promo_banner,
				shadowOf(banner.getDrawable()).getCreatedFromResId());
		return url;
	}

	/** Banner and its address agree, the ad view is added, the buttons close the dialog. */
	@Test
	public void exampleShowsBannerAndAdAndButtonsClose() {
		AdDialog dialog = show();
		clickBanner(dialog);
		LinearLayout main = dialog.findViewById(R.id.main_layout);
		// The ad view is expected as the last child of main_layout.
		assertTrue(main.getChildAt(main.getChildCount() - 1) instanceof AdView);

		dialog.findViewById(R.id.continue_ads).performClick();
		assertTrue(dialog.isFinishing());
		// Continue sets no result, so the default RESULT_CANCELED remains.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());

		// A fresh dialog is shown because the first one is already finishing.
		dialog = show();
		dialog.findViewById(R.id.remove_ads).performClick();
		assertTrue(dialog.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
	}

	/** With the PromoApp installed only the publisher page is left. */
	@Test
	public void installedPromoAppLeavesPublisherPage() {
		PackageInfo info = new PackageInfo();
		info.packageName = PROMO;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = PROMO;
		// Registering the package with the shadow package manager makes it look installed to the
		// dialog.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		assertTrue(clickBanner(show()).startsWith("market://search?"));
	}

	/** A result sent to AdDialog reaches the controller's handler. */
	@Test
	public void resultReachesHandler() {
		AdDialog dialog = show();
		Intent request = new Intent("request");
		Intent data = new Intent("data");
		// The request is started first, so receiveResult finds a matching pending request to
		// answer.
		dialog.startActivityForResult(request, 7);
		shadowOf(dialog).receiveResult(request, Activity.RESULT_OK, data);
		PromoAdExample.LoggingResultHandler handler =
				(PromoAdExample.LoggingResultHandler) controller.getResultHandler();
		assertEquals(1, handler.calls);
		assertEquals(7, handler.requestCode);
		assertEquals(Activity.RESULT_OK, handler.resultCode);
		// assertSame shows that the same data intent and dialog objects reached the handler.
		assertSame(data, handler.data);
		assertSame(dialog, handler.activity);
	}

	/** With no controller, or one with no config, the dialog finishes and builds no ad. */
	@Test
	public void noControllerFinishes() {
		// First case: no AdController has been built since reset.
		assertTrue(Robolectric.buildActivity(AdDialog.class).setup().get().isFinishing());
		// Second case: a controller with a null config and a null handler; building it sets the
		// instance the dialog looks up.
		new AdController(null, null);
		assertTrue(Robolectric.buildActivity(AdDialog.class).setup().get().isFinishing());
	}

	/** DummyActivity finishes at once; a second one throws. */
	@Test
	public void dummyActivityFinishesAndIsSingle() {
		assertTrue(Robolectric.buildActivity(DummyActivity.class).setup().get().isFinishing());
		// buildActivity alone throws, so the single-instance check fails as the second activity is
		// constructed, before any lifecycle call.
		assertThrows(IllegalStateException.class, () -> Robolectric.buildActivity(DummyActivity.class));
	}
}
