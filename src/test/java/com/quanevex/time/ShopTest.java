/*
 * Opens BoxToysActivity under Robolectric and drives it with synthetic touches, often alongside a
 * running WallpaperHost. It checks screen switches among the menu, toy shop, tree shop and coin
 * shop, the coin balances kept in PreferencesHelper, and that bought toys and trees reach the
 * wallpaper. A click sends a down and an up at an entity's centre to shop.k().onTouch, then
 * advances the main looper so the plate animation can finish. State is read through plateSprite's
 * children and their tags. Billing and isNookDevice are reset before every test.
 */
package com.quanevex.time;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.android.vending.billing.BillingStore;

import org.andengine.c.Entity;
import org.andengine.c.c_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The shop's menu, toy shop and tree shop, with the wallpaper running. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	BoxToysActivity shop;

	@Before
	public void setUp() {
		ScreenConfig.isNookDevice = false;
		BillingStore.reset();
	}

	void open() {
		shop = Robolectric.buildActivity(BoxToysActivity.class).setup().get();
		// Advances the main looper 100 ms so work posted during start-up runs before the first
		// touch.
		WallpaperHost.tick(100);
	}

	/** A finger down and up on the entity's middle, through the engine, then the plate's animation. */
	void click(c_2 target) {
		touch(target);
		WallpaperHost.tick(600);
	}

	void touch(c_2 target) {
		Entity e = (Entity) target;
		// Aims at the centre: the scene position plus half the size on each axis.
		float x = e.getSceneX() + e.getWidth() / 2, y = e.getSceneY() + e.getHeight() / 2;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			long now = SystemClock.uptimeMillis();
			shop.k().onTouch(null, MotionEvent.obtain(now, now, action, x, y, 0));
		}
	}

	/**
	 * Counts plateSprite's children whose h() equals the tag; a toy-shop page shows 8 with tag
	 * 723439001 in these tests.
	 */
	int tagged(int tag) {
		int n = 0;
		for (int i = 0; i < shop.plateSprite.q(); i++) {
			n += shop.plateSprite.c(i).h() == tag ? 1 : 0;
		}
		return n;
	}

	String coins() {
		return shop.coinsText.getText().toString();
	}

	@Test
	public void menuTabsSwapScreens() {
		open();
		assertEquals("50", coins());
		assertEquals(6, shop.plateSprite.q());
		c_2 ballsTab = shop.plateSprite.c(0);
		touch(ballsTab);
		WallpaperHost.tick(150);
		assertEquals(ShopScreen.TOY_SHOP, shop.currentScreen);
		// At 150 ms the plate's n() is partway, strictly between 0 and 0.9, and the tab is still
		// the plate's first child.
		assertTrue(shop.plateSprite.n() < 0.9f && shop.plateSprite.n() > 0);
		assertSame(ballsTab, shop.plateSprite.c(0));
		WallpaperHost.tick(500);
		// After 650 ms in all, n() has reached 1, the tab's g() is null and 8 tagged rows are
		// shown.
		assertEquals(1f, shop.plateSprite.n(), 0.001);
		assertNull(ballsTab.g());
		assertEquals(8, tagged(723439001));

		// scene.c(1), c(2) and c(3) are picked by position, so they depend on the order in which
		// the shop adds the scene's children.
		click(shop.scene.c(1)); // back
		assertEquals(ShopScreen.MAIN_MENU, shop.currentScreen);
		// Back on the menu, the same tab object is attached to plateSprite again rather than built
		// anew.
		assertSame(shop.plateSprite, ballsTab.g());
		click(shop.scene.c(2)); // buy coins
		assertEquals(ShopScreen.REAL_SHOP, shop.currentScreen);
		click(shop.scene.c(3)); // close
		assertTrue(shop.isFinishing());
	}

	@Test
	public void nookStartsWith150() {
		ScreenConfig.isNookDevice = true;
		open();
		assertEquals("150", coins());
	}

	@Test
	public void toyShopBuysAndAddsToWallpaper() {
		WallpaperHost host = new WallpaperHost();
		// Hiding the engine before the shop opens matches the system's order, so the toys are
		// saved and the later add is picked up once the engine is visible again.
		host.engine.onVisibilityChanged(false); // the shop covers it: toys saved
		open();
		click(shop.plateSprite.c(0)); // balls
		assertEquals(20, shop.toyOrder.length);
		assertEquals(Decoration.BALL_4_RED, shop.toyOrder[0]);
		assertEquals("0", shop.countLabels[0].getText().toString());

		// With a count of 0, the add button only shows this alert and the count stays 0.
		click(shop.addButtons[0]);
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please buy more decorations of this type",
				((TextView) alert.findViewById(android.R.id.message)).getText().toString());
		// One ball costs 20: the 50 starting coins drop to 30, both on screen and in
		// PreferencesHelper, and the count rises to 1.
		click(shop.buyButtons[0]);
		assertEquals("30", coins());
		assertEquals(30, PreferencesHelper.getCoins(shop));
		assertEquals("1", shop.countLabels[0].getText().toString());

		// Adding spends the one owned ball; the wallpaper already holds 8 default toys, so the new
		// one is the ninth, at index 8.
		click(shop.addButtons[0]);
		assertEquals("0", shop.countLabels[0].getText().toString());
		host.engine.onVisibilityChanged(true); // back on the home screen: the engine adds it
		WallpaperHost.tick(50);
		assertEquals(9, ToyEditorTest.toys(host.service).size());
		DecorationSprite added = ToyEditorTest.toys(host.service).get(8);
		assertEquals(Decoration.BALL_4_RED, added.getDecoration());
		assertEquals(287f, added.j(), 0.001);
		assertTrue(host.service.scene.F().contains(added));

		// The second page also shows 8 tagged rows, and its previous-page button is visible.
		click(shop.nextPageButton);
		assertEquals(1, shop.currentPage);
		WallpaperHost.tick(100);
		assertEquals(8, tagged(723439001));
		assertTrue(((Entity) shop.prevPageButton).isVisible());

		// With 10 coins the 20-coin ball can't be bought, so the shop switches to REAL_SHOP and
		// the balance stays at 10.
		PreferencesHelper.setCoins(shop, 10);
		click(shop.buyButtons[0]);
		assertEquals(ShopScreen.REAL_SHOP, shop.currentScreen);
		assertEquals(10, PreferencesHelper.getCoins(shop));
	}

	@Test
	public void othersShowsTallToys() {
		open();
		// Only 4 tall toys fit this list, so there is no next page.
		click(shop.plateSprite.c(4)); // others
		assertEquals(4, shop.toyOrder.length);
		for (Decoration d : shop.toyOrder) {
			assertTrue(d.getCategory().isTall());
		}
		assertFalse(((Entity) shop.nextPageButton).isVisible());
	}

	@Test
	public void treeShopBuysAndPicksTree() {
		WallpaperHost host = new WallpaperHost();
		open();
		click(shop.plateSprite.c(2)); // trees
		assertEquals(ShopScreen.TREES_SHOP, shop.currentScreen);
		// The 50 starting coins are too few for tree 1, so the coin shop opens and nothing is
		// bought.
		click(treeButton(1));
		assertEquals(ShopScreen.REAL_SHOP, shop.currentScreen);
		assertFalse(PreferencesHelper.isTreeBought(shop, 1));

		click(shop.scene.c(1)); // back to the trees
		PreferencesHelper.setCoins(shop, 200);
		// With 200 coins the purchase leaves 50, so tree 1 costs 150.
		click(treeButton(1));
		assertEquals("50", coins());
		assertTrue(PreferencesHelper.isTreeBought(shop, 1));

		// Clicks every BoughtTreeChoiceSprite on the plate, which must select the tree just
		// bought.
		for (int i = 0; i < shop.plateSprite.q(); i++) {
			if (shop.plateSprite.c(i) instanceof BoughtTreeChoiceSprite) {
				click(shop.plateSprite.c(i));
			}
		}
		assertEquals(1, PreferencesHelper.getSelectedTree(shop));
		org.andengine.c.e.h tree = null;
		// Compares the exact class, so children of any subclass of h are skipped; the last match
		// wins, and tree stays null if nothing matches.
		for (int i = 0; i < host.service.toys.getSprite().q(); i++) {
			if (host.service.toys.getSprite().c(i).getClass() == org.andengine.c.e.h.class) {
				tree = (org.andengine.c.e.h) host.service.toys.getSprite().c(i);
			}
		}
		org.andengine.opengl.c.c.d region = (org.andengine.opengl.c.c.d) tree.getTextureRegion();
		// The atlas is asked which source image lies at the region's origin, proving that the
		// wallpaper's tree now draws the christmas_tree_1 image.
		assertEquals("480/christmas/christmas_tree_1.png", ((org.andengine.opengl.c.a.a.Atlas) region.getAtlas())
				.getSourceNameAt(region.getX(), region.getY()));
	}

	/**
	 * Returns the first plate child that is a d with h() equal to the tree number, or null when
	 * none matches.
	 */
	org.andengine.c.e.d treeButton(int tree) {
		for (int i = 0; i < shop.plateSprite.q(); i++) {
			c_2 child = shop.plateSprite.c(i);
			if (child instanceof org.andengine.c.e.d && child.h() == tree) {
				return (org.andengine.c.e.d) child;
			}
		}
		return null;
	}
}
