/*
 * Runs a shop screen on a game engine base activity where the user spends coins on decorations by
 * category, buys trees and buys coin packs. Shared HUD sprites, fonts and eight reusable row slots
 * are built once when resources are created. Each sub-screen loads its own atlas when entered and
 * unloads it when left. showScreen records the screen being left and the new one, then hands the
 * switch to ScreenSwitchCallback by way of animateItemPopup. Coin packs go either to PaymentScreen
 * (when ScreenConfig.isNookDevice) or to BillingHelper, whose payload ties a purchase to this
 * device number. The broadcast receiver is registered only between onResume and onPause.
 */
package com.quanevex.time;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.quanevex.time.billing.BillingHelper;
import com.quanevex.time.billing.ConsumeListener;
import com.quanevex.time.billing.InventoryListener;
import com.quanevex.time.billing.Purchase;
import com.quanevex.time.billing.PurchaseListener;

import java.util.EnumMap;
import java.util.Set;

import org.andengine.b.c.b;
import org.andengine.c.c_2;
import org.andengine.d.d.a;
import org.andengine.ui.activity.BaseGameActivity;

public class BoxToysActivity extends BaseGameActivity {

	org.andengine.c.c.e scene;
	private org.andengine.b.a.a_2 camera;
	private org.andengine.opengl.a.a_2 titleFont;
	private org.andengine.opengl.a.a_2 smallFont;
	org.andengine.c.f.b_2 coinsText;

	private org.andengine.c.e.d backButton;
	private org.andengine.c.e.d closeButton;
	private org.andengine.c.e.h coinIcon;
	private org.andengine.c.e.d buyButton;
	private org.andengine.opengl.c.c.d plateRegion;
	private org.andengine.opengl.c.c.d coinsRegion;
	private org.andengine.opengl.c.c.d circleRegion;
	private org.andengine.opengl.c.c.f arrowLeftRegion;
	private org.andengine.opengl.c.c.f arrowRightRegion;
	private org.andengine.opengl.c.c.f backButtonRegion;
	private org.andengine.opengl.c.c.f closeButtonRegion;
	private org.andengine.opengl.c.c.f buyButtonRegion;
	private org.andengine.opengl.c.c.f ballsSection;
	private org.andengine.opengl.c.c.f starsSection;
	private org.andengine.opengl.c.c.f boxesSection;
	private org.andengine.opengl.c.c.f treesSection;
	private org.andengine.opengl.c.c.f bowsSection;
	private org.andengine.opengl.c.c.f othersSection;
	private org.andengine.opengl.c.c.f addButtonRegion;

	private org.andengine.c.e.d ballsTab;
	private org.andengine.c.e.d starsTab;
	private org.andengine.c.e.d boxesTab;
	private org.andengine.c.e.d treesTab;
	private org.andengine.c.e.d bowsTab;
	private org.andengine.c.e.d othersTab;

	org.andengine.c.e.h plateSprite;
	private org.andengine.c.e.a.c shopBatch;
	/**
	 * Eight row slots shared by the toy shop and the coin shop; row i sits 85*scale*i below row 0,
	 * and the same objects are reused across pages instead of being rebuilt.
	 */
	org.andengine.c.e.d[] buyButtons = new org.andengine.c.e.d[8];
	org.andengine.c.e.d[] addButtons = new org.andengine.c.e.d[8];
	org.andengine.c.e.h[] circleSprites = new org.andengine.c.e.h[8];

	org.andengine.c.e.d nextPageButton;
	org.andengine.c.e.d prevPageButton;
	/**
	 * Zero-based page index into toyOrder; page p shows toyOrder[p*8] to toyOrder[p*8+7].
	 */
	int currentPage;
	/**
	 * Set in attachToyShop as ceil(toyRegions.size() / 8).
	 */
	int pageCount;

	/**
	 * Maps each Decoration of the open category to its atlas region; it is null whenever the toy
	 * shop atlas is not loaded.
	 */
	private EnumMap toyRegions;
	org.andengine.c.f.b_2[] countLabels = new org.andengine.c.f.b_2[8];
	org.andengine.c.f.b_2[] priceLabels = new org.andengine.c.f.b_2[8];
	/**
	 * Scaled layout constants: smallGap and mediumGap place plateSprite, and price labels are
	 * right-aligned so their right edge falls on priceRightX.
	 */
	private static final float smallGap = 16.0f * ScreenConfig.scale;
	private static final float mediumGap = 59.0f * ScreenConfig.scale;
	private static final float priceRightX = 240.0f * ScreenConfig.scale;
	private a blueColor, redColor;

	private org.andengine.opengl.c.a.a.c toysAtlas;
	private org.andengine.opengl.c.a.a.c coinsAtlas;
	private org.andengine.opengl.c.a.a.c treesAtlas;
	private org.andengine.opengl.c.c.d coinRegion;
	private org.andengine.opengl.c.c.d coins10Region;
	private org.andengine.opengl.c.c.d coins50Region;	
	private org.andengine.opengl.c.c.d coins30Region;
	private org.andengine.opengl.c.c.d tree0Region;
	private org.andengine.opengl.c.c.d tree1Region;
	private org.andengine.opengl.c.c.d tree2Region;
	org.andengine.opengl.c.c.d radioCircleRegion;
	private org.andengine.opengl.c.c.d radioDotRegion;

	org.andengine.c.e.h radioSprite;
	Handler handler = new Handler();

	/**
	 * Keys of toyRegions in EnumMap order, which is enum declaration order, so a global index i
	 * lands on page i/8 and row i%8.
	 */
	Decoration[] toyOrder;
	/**
	 * The screen that was current before the last showScreen call; navigateBack uses it to leave
	 * REAL_SHOP.
	 */
	ShopScreen previousScreen;
	/**
	 * Only overwritten with non-null categories, so it keeps the last toy shop category across
	 * switchScreen calls.
	 */
	private DecorationCategory previousCategory;
	ShopScreen currentScreen;

	BillingHelper billingHelper;
	static final String logTag = BoxToysActivity.class.getName();
	/**
	 * Listeners are created at field init with this activity, so they exist before onCreate starts
	 * billing setup.
	 */
	InventoryListener inventoryListener = new InventoryQueryListener(this);

	private PurchaseListener purchaseListener = new PurchaseResultListener(this);
	ConsumeListener consumeListener = new ConsumeResultListener(this);
	private org.andengine.c.e.e pageArrowListener = new PageArrowListener(this);

	private org.andengine.c.e.e treeBuyListener = new BuyTreeListener(this);

	private org.andengine.c.e.e buyListener = new ShopSlotListener(this);

	private org.andengine.c.e.e addListener = new ToySlotListener(this);

	private BroadcastReceiver purchaseReceiver = new ShopBroadcastReceiver(this);


	//
	//
	// UTILITY METHODS
	void reportError(String error) {
		// Logs with the "**** Error" prefix and also shows the text to the user with an "Error:"
		// prefix.
		Log.e(logTag, "**** Error: " + error);
		showMessage("Error: " + error);
	}


	void showMessage(String error) {
		// The OK button has a null listener, so pressing it only dismisses the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(error);
		builder.setNeutralButton("OK", null);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	// launches the purchase flow for the given coin pack
	void launchPurchase(CoinPack coinPack) {
		// Nook path: PaymentScreen receives the pack's two hashes, enum name and label as extras;
		// billingHelper is never created on this path.
		if (ScreenConfig.isNookDevice) {
			Intent payment = new Intent(this, PaymentScreen.class);
			payment.putExtra("service_id",   coinPack.getPayloadHash());
			payment.putExtra("in_app_secret", coinPack.getSecondaryHash());
			payment.putExtra("product_name", coinPack.name());
			payment.putExtra("display_name", coinPack.getLabel());
			startActivity(payment);
		} else {
			// Payload is "monets_" + device number + "_" + SKU, e.g. device 42 and SKU s gives
			// "monets_42_s"; matchesCurrentUser rebuilds the same string to check a returned
			// purchase.
			String payload = "monets_" + PreferencesHelper.getDeviceNumber(this) + "_"
					+ coinPack.getSku();
			// RC_BUY is the request code BillingHelper matches in onActivityResult.
			billingHelper.launchPurchaseFlow(this, coinPack.getSku(), RC_BUY, purchaseListener, payload);
		}
	}

	static final int RC_BUY = 100001;

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check covers the Nook path, where onCreate never creates billingHelper.
		if (billingHelper != null) {
			billingHelper.dispose();
			billingHelper = null;
		}		
	}

	boolean matchesCurrentUser(Purchase p) {
		// Exact match: a purchase made under another device number, or for another SKU, does not
		// match.
		String payload = "monets_" + PreferencesHelper.getDeviceNumber(BoxToysActivity.this) + "_"
				+ p.getSku();
		return p.getPayload().equals(payload);
	}

	private boolean isMonetsPurchase(Purchase p) {
		return p.getPayload().startsWith("monets_");
	}



	// engine options: fixed portrait camera
	@Override
	public b a() {
		// Camera spans ScreenConfig.baseWidth by screenHeight from the origin, in a fixed portrait
		// layout at that resolution.
		this.camera = new org.andengine.b.a.a_2(0, 0, ScreenConfig.baseWidth, ScreenConfig.screenHeight);
		return new b(true, org.andengine.b.c.e.PORTRAIT_FIXED,
				new org.andengine.b.c.a.c(ScreenConfig.baseWidth, ScreenConfig.screenHeight), this.camera);
	}

	// resource creation
	@Override
	public void a(org.andengine.ui.b pOnCreateResourcesCallback) {
		// Order matters: the asset base folder is set to "box/" before loadMainResources reads
		// plate.png and the button images by bare names.
		GameResources.init(this);
		org.andengine.opengl.c.a.a.b.a(ScreenConfig.assetFolder + "box/");
		loadMainResources();
		loadMainMenuTextures();

		pOnCreateResourcesCallback.a();
	}

	private void attachHud() {
		scene.b((c_2) coinsText);
		scene.b((c_2) backButton);
		// Back stays inactive at first because the main menu is the first screen; showScreen turns
		// it on for every other screen.
		SpriteUtils.deactivate(backButton);

		buyButton.d(0.7575f);
		buyButton.c(0, 0);
		scene.b((c_2) buyButton);
		scene.a(buyButton);

		scene.b((c_2) closeButton);
		scene.a(closeButton);
		scene.b((c_2) coinIcon);

		// plateSprite is created here, so attachHud must run before attachMainMenu and before any
		// screen adds content to the plate.
		plateSprite = new org.andengine.c.e.h(smallGap, mediumGap, plateRegion, l());
		scene.b((c_2) plateSprite);
	}

	final void navigateBack() {
		// From the main menu back finishes the activity; from the coin shop it returns to the
		// screen it was opened from, with the saved category; every other screen returns to the
		// main menu.
		switch (currentScreen) {
			case MAIN_MENU:
				finish();
				break;
			case REAL_SHOP:
				// If the coin shop was opened from the main menu, previousCategory may be stale,
				// but loadScreenResources ignores category for MAIN_MENU.
				showScreen(previousScreen, previousCategory);
				break;
			default:
				switchScreen(ShopScreen.MAIN_MENU);
		}
	}

	@Override
	public void onBackPressed() {
		navigateBack();
	}

	void unloadScreenTextures(ShopScreen screen) {
		// MAIN_MENU has nothing to unload because its textures stay loaded for the whole activity.
		switch (screen) {
			case TOY_SHOP:
				unloadToyTextures();
				break;
			case REAL_SHOP:
				unloadCoinTextures();
				break;
			case TREES_SHOP:
				unloadTreeTextures();
				break;
			default:
				break;
		}
	}

	void loadScreenResources(ShopScreen screen, DecorationCategory category) {
		// Each shop case loads its atlas first, because the build step reads the regions that the
		// load creates.
		switch (screen) {
			case MAIN_MENU:
				attachMainMenu();
				break;
			case TOY_SHOP:
				loadToyTextures(category);
				attachToyShop(category);
				break;
			case REAL_SHOP:
				loadCoinTextures();
				buildRealShop();
				break;
			case TREES_SHOP:
				loadTreeTextures();
				buildTreeShop();
				break;
			default:
				break;
		}
	}

	void switchScreen(ShopScreen screen) {
		showScreen(screen, null);
	}

	final void showScreen(ShopScreen screen, DecorationCategory category) {

		// Back is activated and passed to scene.a on every screen but the main menu, and undone
		// through scene.b when returning there.
		if (screen != ShopScreen.MAIN_MENU) {
			SpriteUtils.activate(backButton);
			scene.a(backButton);
		} else {
			SpriteUtils.deactivate(backButton);
			scene.b(backButton);
		}
		// previousScreen must be taken before currentScreen is overwritten.
		previousScreen = currentScreen;
		if (category != null)
			previousCategory = category;
		currentScreen = screen;
		// The actual unload and build happen inside ScreenSwitchCallback, passed through
		// animateItemPopup, not here.
		animateItemPopup(new ScreenSwitchCallback(this, screen, category));

	}

	private void attachMainMenu() {
		// Tabs are built in loadMainMenuTextures and are added again to the plate each time the
		// main menu is shown.
		plateSprite.b(ballsTab);
		plateSprite.b(starsTab);
		plateSprite.b(treesTab);
		plateSprite.b(bowsTab);
		plateSprite.b(othersTab);
		plateSprite.b(boxesTab);
		scene.a(ballsTab);
		scene.a(starsTab);
		scene.a(treesTab);
		scene.a(bowsTab);
		scene.a(othersTab);
		scene.a(boxesTab);
	}

	private void loadMainMenuTextures() {
		org.andengine.opengl.c.a.a.b.a(ScreenConfig.assetFolder + "box/");
		// All six section images share one atlas, which is loaded once and never unloaded here.
		org.andengine.opengl.c.a.a.c sectionTexture = GameResources.createTexture(1024 * ScreenConfig.scale, 1024 * ScreenConfig.scale,
				org.andengine.opengl.c.f.b);
		ballsSection = org.andengine.opengl.c.a.a.b.a(sectionTexture, this, "balls_section.png", 2, 1);
		starsSection = org.andengine.opengl.c.a.a.b.a(sectionTexture, this, "stars_section.png", 2, 1);
		boxesSection = org.andengine.opengl.c.a.a.b.a(sectionTexture, this, "boxes_section.png", 2, 1);
		treesSection = org.andengine.opengl.c.a.a.b.a(sectionTexture, this, "trees_section.png", 2, 1);
		bowsSection = org.andengine.opengl.c.a.a.b.a(sectionTexture, this, "bows_section.png", 2, 1);
		othersSection = org.andengine.opengl.c.a.a.b.a(sectionTexture, this, "others_section.png", 2, 1);
		GameResources.loadTexture(sectionTexture);

		// Tabs form a two-column grid: x is 42 or 228, y is 42, 212 or 381, all times scale.
		ballsTab = new org.andengine.c.e.d(42 * ScreenConfig.scale, 42 * ScreenConfig.scale, ballsSection, l(),
				new BallShopClickListener(this));
		starsTab = new org.andengine.c.e.d(228 * ScreenConfig.scale, 42 * ScreenConfig.scale, starsSection, l(),
				new StarShopClickListener(this));
		boxesTab = new org.andengine.c.e.d(42 * ScreenConfig.scale, 212 * ScreenConfig.scale, boxesSection, l(),
				new BoxShopClickListener(this));
		treesTab = new org.andengine.c.e.d(228 * ScreenConfig.scale, 212 * ScreenConfig.scale, treesSection, l(),
				new TreesShopClickListener(this));
		bowsTab = new org.andengine.c.e.d(42 * ScreenConfig.scale, 381 * ScreenConfig.scale, bowsSection, l(),
				new BowShopClickListener(this));
		othersTab = new org.andengine.c.e.d(228 * ScreenConfig.scale, 381 * ScreenConfig.scale, othersSection, l(),
				new OthersShopClickListener(this));
		setupMainMenu();
	}

	private void loadTreeTextures() {
		// Tree images live in a separate asset folder, so the base path changes before the atlas
		// is filled.
		org.andengine.opengl.c.a.a.b.a(ScreenConfig.assetFolder + "christmas/small_trees/");
		treesAtlas = GameResources.createTexture(512 * ScreenConfig.scale, 512 * ScreenConfig.scale, org.andengine.opengl.c.f.b);
		tree0Region = org.andengine.opengl.c.a.a.b.a(treesAtlas, this, "tree_0.png");
		tree1Region = org.andengine.opengl.c.a.a.b.a(treesAtlas, this, "tree_1.png");
		tree2Region = org.andengine.opengl.c.a.a.b.a(treesAtlas, this, "tree_2.png");
		radioCircleRegion = org.andengine.opengl.c.a.a.b.a(treesAtlas, this, "radio_circle.png");
		radioDotRegion = org.andengine.opengl.c.a.a.b.a(treesAtlas, this, "radio_dot.png");
		GameResources.loadTexture(treesAtlas);
	}

	private void unloadTreeTextures() {
		// Only reached through unloadScreenTextures for TREES_SHOP, after loadTreeTextures has
		// created treesAtlas.
		treesAtlas.k();
		treesAtlas.g();
	}

	private void buildTreeShop() {
		radioSprite = new org.andengine.c.e.h(0, 0, radioDotRegion, l());
		// Space across 405*scale not used by three copies of tree0Region.b() is split into five
		// parts; with scale 1 and b() of 100, amount is 105, fillAmount is 21 and the trees sit at
		// x 22, 143 and 264.
		float amount = (405*ScreenConfig.scale - (tree0Region.b()*3));
		int fillAmount = (int)(amount)/5;
		for (int i = 0; i < 3; i++) {
			org.andengine.opengl.c.c.d region = null;
			int price = 0;
			// All three trees currently cost 150.
			switch (i) {
				case 0:
					price = 150;
					region = tree0Region;
					break;
				case 1:
					price = 150;
					region = tree1Region;
					break;
				case 2:
					price = 150;
					region = tree2Region;
					break;
			}
			org.andengine.c.e.h treeSprite =
					new org.andengine.c.e.h(22*ScreenConfig.scale + fillAmount * i + region.b() * i, 26*ScreenConfig.scale, region, l());
			plateSprite.b(treeSprite);
			// A bought tree gets a TreeChoiceSprite carrying its index i, placed 20*scale below
			// the tree; an unbought one gets a price label and buy button instead.
			if (PreferencesHelper.isTreeBought(this, i)) {
				org.andengine.c.e.h radioCircle = new TreeChoiceSprite(this, 0, 0, radioCircleRegion, l(), i);
				SpriteUtils.centerOn(radioCircle, treeSprite);
				radioCircle.a_(radioCircle.j(), treeSprite.k() + treeSprite.E() + 20 * ScreenConfig.scale);
				// Only the selected tree moves radioSprite; if none of the bought trees is
				// selected, it stays at 0,0.
				if (PreferencesHelper.getSelectedTree(this) == i)
					SpriteUtils.centerOn(radioSprite, radioCircle);
				plateSprite.b(radioCircle);
				scene.a(radioCircle);
			} else {
				org.andengine.c.f.b_2 priceLabel =
						new org.andengine.c.f.b_2(0, 0, titleFont, "", "999".length(), new org.andengine.c.f.c(
								org.andengine.d.b_2.LEFT), l());
				priceLabel.a(String.valueOf(price));
				SpriteUtils.centerOn(priceLabel, treeSprite);
				plateSprite.b(priceLabel);
				priceLabel.a_(priceLabel.j(), treeSprite.k());	

				org.andengine.c.e.d buyButton = new org.andengine.c.e.d(0, 0, buyButtonRegion, l(), treeBuyListener);
				SpriteUtils.centerOn(buyButton, treeSprite);
				buyButton.a_(buyButton.j(), treeSprite.k() + treeSprite.E() + 20 * ScreenConfig.scale);
				// The tree index i is given to the button, which shares treeBuyListener with the
				// other tree buttons.
				buyButton.a(i);
				plateSprite.b(buyButton);
				scene.a(buyButton);
			}
		}
		// radioSprite is added after the loop, after every radio circle.
		plateSprite.b(radioSprite);
	}

	private void loadCoinTextures() {
		org.andengine.opengl.c.a.a.b.a(ScreenConfig.assetFolder + "box/");
		// Four coin pack images share one atlas that is released in unloadCoinTextures when the
		// coin shop closes.
		coinsAtlas = GameResources.createTexture(256 * ScreenConfig.scale, 256 * ScreenConfig.scale, org.andengine.opengl.c.f.b);
		coinRegion = org.andengine.opengl.c.a.a.b.a(coinsAtlas, this, "coin.png");
		coins10Region = org.andengine.opengl.c.a.a.b.a(coinsAtlas, this, "coins_10.png");
		coins30Region = org.andengine.opengl.c.a.a.b.a(coinsAtlas, this, "coins_30.png");
		coins50Region = org.andengine.opengl.c.a.a.b.a(coinsAtlas, this, "coins_50.png");
		GameResources.loadTexture(coinsAtlas);
	}

	private void unloadCoinTextures() {
		coinsAtlas.k();
		coinsAtlas.g();
	}

	private void buildRealShop() {
		plateSprite.b(shopBatch);
		// All eight slots are hidden first because they may still show toy rows; only the price
		// label and buy button of rows 0 to 3 are shown again.
		for (int i = 0; i < 8; i++) {
			SpriteUtils.deactivate(addButtons[i]);
			SpriteUtils.deactivate(buyButtons[i]);
			SpriteUtils.deactivate(circleSprites[i]);
			SpriteUtils.deactivate(priceLabels[i]);
			SpriteUtils.deactivate(countLabels[i]);
		}
		for (int i = 0; i < 4; i++) { 
			org.andengine.opengl.c.c.d region = null;
			switch (i) {
				case 0:
					region = coinRegion;
					break;
				case 1:
					region = coins10Region;
					break;
				case 2:
					region = coins30Region;
					break;
				case 3:
					region = coins50Region;
					break;
			}
			// Coin images take the toy image spot of each row, at x 60*scale and y 39*scale plus
			// 85*scale per row.
			org.andengine.c.e.h circleSprite =
					new org.andengine.c.e.h(60*ScreenConfig.scale, 39*ScreenConfig.scale + 85*ScreenConfig.scale * (i % 8), region, l());
			plateSprite.b(circleSprite);
			org.andengine.c.f.b_2 priceLabel = priceLabels[i % 8];
			int coins = 0;
			switch (i) {
				case 0:
					coins = CoinPack.MONETS.getCoins();
					break;
				case 1:
					coins = CoinPack.MONETS_10.getCoins();
					break;
				case 2:
					coins = CoinPack.MONETS_30.getCoins();
					break;
				case 3:
					coins = CoinPack.MONETS_50.getCoins();
					break;
			}
			// The price label shows the pack's coin count from CoinPack, right-aligned against
			// priceRightX.
			priceLabel.a(String.valueOf(coins));
			priceLabel.a_(priceRightX - priceLabel.b_(), priceLabel.k());
			SpriteUtils.activate(priceLabel);
			plateSprite.b(priceLabel);

			// These buy buttons keep the buyListener given in loadMainResources, the same listener
			// the toy shop rows use.
			SpriteUtils.activate(buyButtons[i % 8]);
			scene.a(buyButtons[i % 8]);
		}
	}

	private void attachToyShop(DecorationCategory category) {
		plateSprite.b(shopBatch);
		for (int i = 0; i < 8; i++) {
			scene.a(addButtons[i]);
			scene.a(buyButtons[i]);
			plateSprite.b(countLabels[i]);
			plateSprite.b(priceLabels[i]);
		}
		plateSprite.b(prevPageButton);
		plateSprite.b(nextPageButton);

		// Both arrows start hidden because the shop always opens on page 0, so there is no
		// previous page.
		SpriteUtils.deactivate(nextPageButton);
		SpriteUtils.deactivate(prevPageButton);
		// For example 11 toys give ceil(1.375) = 2 pages and show the next arrow; 8 toys give one
		// page and no arrows; no toys give 0 pages and refreshPage shows no rows.
		pageCount = (int) Math.ceil(toyRegions.size() / 8.0);
		currentPage = 0;
		if (pageCount > 1) {
			SpriteUtils.activate(nextPageButton);
			scene.a(nextPageButton);
		}
		refreshPage();
	}

	private void setupMainMenu() {
		
	}

	final void detachShopSprites() {
		// Children of plateSprite and of shopBatch that are of type org.andengine.c.c.d are handed
		// to scene.b; shopBatch is walked on its own because the row buttons were added through
		// shopBatch.b, not plateSprite.b.
		for (int i = 0; i < plateSprite.q(); i++) {
			c_2 entity = plateSprite.c(i);
			if (entity instanceof org.andengine.c.c.d) {
				scene.b((org.andengine.c.c.d) entity);
			}
		}
		for (int i = 0; i < shopBatch.q(); i++) {
			c_2 entity = shopBatch.c(i);
			if (entity instanceof org.andengine.c.c.d) {
				scene.b((org.andengine.c.c.d) entity);
			}
		}
		// plateSprite.t() comes after both loops, which read plateSprite's children.
		this.plateSprite.t();
	}

	void animateItemPopup(ActionCallback actionCallback) {
		// actionCallback is not run here; it goes into ShopSceneCallbackListener, which is given
		// to the modifier applied to plateSprite.
		ShopSceneCallbackListener cl = new ShopSceneCallbackListener(this, actionCallback);
		org.andengine.c.a.e scaleModifier = new org.andengine.c.a.e(0.25f, 1, 0, cl);
		scaleModifier.a(true);
		plateSprite.a(scaleModifier);
	}

	//
	//
	// TOY SHOP screen
	private void refreshPage() {
		// Hiding every row first keeps a short last page from showing rows left over from the
		// previous page.
		for (int i = 0; i < 8; i++) {
			SpriteUtils.deactivate(circleSprites[i % 8]);
			SpriteUtils.deactivate(addButtons[i % 8]);
			SpriteUtils.deactivate(buyButtons[i % 8]);
			SpriteUtils.deactivate(priceLabels[i % 8]);
			SpriteUtils.deactivate(countLabels[i % 8]);
		}
		// On page 1 with 11 toys, global indices 8 to 10 fill rows 0 to 2 and rows 3 to 7 stay
		// hidden.
		for (int i = (currentPage * 8); i < (currentPage * 8) + 8; i++) {
			if (i < toyRegions.size()) {
				Decoration toy = toyOrder[i];
				org.andengine.opengl.c.c.d toyRegion = (org.andengine.opengl.c.c.d) toyRegions.get(toy);
				// The toy is fitted into a 68*scale square keeping its ratio b()/c(); at scale 1 a
				// ratio of 2 gives width 68, height 34, xGap 0 and yGap 17, so the image is
				// centred in the square.
				float scale = toyRegion.b() / toyRegion.c();
				int width;
				int height;
				if (scale >= 1) {
					width = Math.round(68 * ScreenConfig.scale);
					height = (int) (width / scale);
				} else {
					height = Math.round(68 * ScreenConfig.scale);
					width = (int) (height * scale);
				}
				int xGap = (Math.round(68 * ScreenConfig.scale) - width) / 2;
				int yGap = (Math.round(68 * ScreenConfig.scale) - height) / 2;
				org.andengine.c.e.h toySprite =
						new org.andengine.c.e.h(60*ScreenConfig.scale + xGap, yGap + (39*ScreenConfig.scale + 85*ScreenConfig.scale * (i % 8)), width, height, toyRegion, l());
				// tag marking page toy sprites so they can be removed on page change
				toySprite.a(723439001);
				plateSprite.b(toySprite);

				org.andengine.c.f.b_2 priceLabel = priceLabels[i % 8];
				priceLabel.a(String.valueOf(toy.getPrice()));
				priceLabel.a_(priceRightX - priceLabel.b_(), priceLabel.k());

				int count = PreferencesHelper.getRemainingToyCount(this, toy);
				org.andengine.c.f.b_2 countLabel = countLabels[i % 8];
				countLabel.a(String.valueOf(count));
				if (count > 99)
					countLabel.d(0.33f);
				else if (count > 9)
					countLabel.d(0.5f);
				else
					countLabel.d(1);
				priceLabel.a(String.valueOf(toy.getPrice()));
				SpriteUtils.centerOn(countLabel, circleSprites[i % 8]);

				SpriteUtils.activate(priceLabel);
				SpriteUtils.activate(countLabel);
				SpriteUtils.activate(circleSprites[i % 8]);
				SpriteUtils.activate(addButtons[i % 8]);
				SpriteUtils.activate(buyButtons[i % 8]);
			}
		}
	}

	private void loadMainResources() {
		// The plate has its own texture sized 451 by 742, times scale and rounded, separate from
		// the common atlas.
		org.andengine.opengl.c.a.a.a_2 plateTexture = new org.andengine.opengl.c.a.a.a_2(m(), Math.round(451 * ScreenConfig.scale), Math.round(742 * ScreenConfig.scale));
		plateRegion = org.andengine.opengl.c.a.a.b.a(plateTexture, this, "plate.png", 0, 0);
		plateTexture.f();

		// Common atlas holds every button, the coin icon, the row circle and both page arrows, and
		// is never unloaded here.
		org.andengine.opengl.c.a.a.c commonTexture = GameResources.createTexture(512 * ScreenConfig.scale, 256 * ScreenConfig.scale, org.andengine.opengl.c.f.b);
		backButtonRegion = org.andengine.opengl.c.a.a.b.a(commonTexture, this, "button_back.png", 2, 1);
		closeButtonRegion = org.andengine.opengl.c.a.a.b.a(commonTexture, this, "button_close.png", 2, 1);
		addButtonRegion = org.andengine.opengl.c.a.a.b.a(commonTexture, this, "button_add.png", 2, 1);
		buyButtonRegion = org.andengine.opengl.c.a.a.b.a(commonTexture, this, "button_buy.png", 2, 1);
		coinsRegion = org.andengine.opengl.c.a.a.b.a(commonTexture, this, "coins.png");
		circleRegion = org.andengine.opengl.c.a.a.b.a(commonTexture, this, "circle.png");
		arrowLeftRegion = org.andengine.opengl.c.a.a.b.a(commonTexture, this, "arrow_left.png", 2, 1);
		arrowRightRegion = org.andengine.opengl.c.a.a.b.a(commonTexture, this, "arrow_right.png", 2, 1);
		GameResources.loadTexture(commonTexture);

		blueColor = new a(0.14509805f, 0.3882353f, 0.7490196f);
		redColor = new a(0.6039216f, 0.18039216f, 0.17254902f);
		// Font textures use ceil(scale) as a factor, so a scale of 1.5 gives a title font texture
		// 2048 wide.
		titleFont = org.andengine.opengl.a.b.a(n(), m(), 
				(int)Math.ceil(ScreenConfig.scale)*1024, (int)Math.ceil(ScreenConfig.scale)*256, org.andengine.opengl.c.f.b,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD),
				34.0f * ScreenConfig.scale, blueColor.g());
		titleFont.d();
		smallFont = org.andengine.opengl.a.b.a(n(), m(),
				(int)Math.ceil(ScreenConfig.scale)*128, (int)Math.ceil(ScreenConfig.scale)*64, org.andengine.opengl.c.f.b,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD),
				25.0f * ScreenConfig.scale, blueColor.g());
		smallFont.d();
		// The batch is created with 24 as its size, matching the three sprites added to it per row
		// across eight rows.
		shopBatch = new org.andengine.c.e.a.c(commonTexture, 24, l(),
				org.andengine.opengl.d.a_2.STATIC);
		// Each row is built once here; row screens only change what these objects show, and each
		// button gets the row's shared listener.
		for (int i = 0; i < 8; i++) {
			org.andengine.c.e.d addToyButton =
					new org.andengine.c.e.d(338*ScreenConfig.scale, 41*ScreenConfig.scale + 85*ScreenConfig.scale * i, addButtonRegion,
							l(), addListener);
			org.andengine.c.e.d buyToyButton =
					new org.andengine.c.e.d(264*ScreenConfig.scale, 41*ScreenConfig.scale + 85*ScreenConfig.scale * i, buyButtonRegion,
							l(), buyListener);
			org.andengine.c.e.h circleSprite =
					new org.andengine.c.e.h(31*ScreenConfig.scale, 43*ScreenConfig.scale + 85*ScreenConfig.scale * i, circleRegion, l());

			org.andengine.c.f.b_2 priceLabel =
					new org.andengine.c.f.b_2(159 * ScreenConfig.scale, 56 *ScreenConfig.scale + 85 *ScreenConfig.scale * i, titleFont, "",
							"9999".length(), new org.andengine.c.f.c(org.andengine.d.b_2.LEFT), l());

			org.andengine.c.f.b_2 countLabel =
					new org.andengine.c.f.b_2(31 * ScreenConfig.scale, 43*ScreenConfig.scale + 85*ScreenConfig.scale * i, smallFont, "", "999".length(),
							new org.andengine.c.f.c(org.andengine.d.b_2.RIGHT), l());
			shopBatch.b(circleSprite);
			shopBatch.b(addToyButton);
			shopBatch.b(buyToyButton);
			addButtons[i] = addToyButton;
			buyButtons[i] = buyToyButton;
			circleSprites[i] = circleSprite;
			priceLabels[i] = priceLabel;
			countLabels[i] = countLabel;
		}

		prevPageButton = new org.andengine.c.e.d(-17*ScreenConfig.scale, 321*ScreenConfig.scale,
				arrowLeftRegion, l(), pageArrowListener);
		nextPageButton = new org.andengine.c.e.d(427*ScreenConfig.scale, 321*ScreenConfig.scale,
				arrowRightRegion, l(), pageArrowListener);

		SpriteUtils.deactivate(prevPageButton);
		SpriteUtils.deactivate(nextPageButton);

		backButton = new org.andengine.c.e.d(38*ScreenConfig.scale, 15*ScreenConfig.scale, backButtonRegion, l(), new CloseListener(this));
		buyButton =
				new org.andengine.c.e.d(328*ScreenConfig.scale, 15*ScreenConfig.scale, buyButtonRegion.k(), l(), new RealShopClickListener(this));
		closeButton = new org.andengine.c.e.d(391*ScreenConfig.scale, 15*ScreenConfig.scale, closeButtonRegion, l(), new FinishClickListener(this));
		// The coin total is read once from PreferencesHelper when the text is created.
		coinsText = new org.andengine.c.f.b_2(197 * ScreenConfig.scale, 22 *ScreenConfig.scale, titleFont, String.valueOf(PreferencesHelper
				.getCoins(this)), "999999".length(), new org.andengine.c.f.c(org.andengine.d.b_2.RIGHT), l());

		coinIcon = new org.andengine.c.e.h(109*ScreenConfig.scale, 19*ScreenConfig.scale, coinsRegion, l());
		coinIcon.d(0.8f);
		coinIcon.c(0, 0);
	}

	private void loadToyTextures(DecorationCategory category) {
		// Toy images come from their own folder, so the base path changes before the atlas is
		// filled.
		org.andengine.opengl.c.a.a.b.a(ScreenConfig.assetFolder + "christmas/toys/");
		toysAtlas = GameResources.createTexture(512 * ScreenConfig.scale, 512 * ScreenConfig.scale, org.andengine.opengl.c.f.b);
		toyRegions = new EnumMap(Decoration.class);
		for (int i = 0; i < Decoration.values().length; i++) {
			Decoration toy = Decoration.values()[i];
			// A toy is kept if its category matches; OTHERS also takes every toy whose category
			// reports isTall().
			if (toy.getCategory() == category || (category == DecorationCategory.OTHERS && toy.getCategory().isTall())) {
				org.andengine.opengl.c.c.d region = org.andengine.opengl.c.a.a.b.a(toysAtlas, this, toy.getResourceName() + ".png");
				toyRegions.put(toy, region);
			}
		}
		toyOrder = new Decoration[toyRegions.size()];
		int j = 0;
		// toyOrder is filled from the key set, so its length always equals toyRegions.size().
		for (Decoration key : (Set<Decoration>) toyRegions.keySet()) {
			toyOrder[j] = key;
			j++;
		}
		GameResources.loadTexture(toysAtlas);
	}

	private void unloadToyTextures() {
		// Both fields are nulled, so refreshPage and attachToyShop need a new loadToyTextures call
		// first.
		if (toyRegions != null) {
			toyRegions.clear();
			toyRegions = null;
		}
		if (toyOrder != null) {
			toyOrder = null;
		}
		toysAtlas.k();
		toysAtlas.g();
	}

	final void rebuildToyGrid() {
		for (int i = 0; i < 8; i++) {
			SpriteUtils.deactivate(circleSprites[i % 8]);
			SpriteUtils.deactivate(addButtons[i % 8]);
			SpriteUtils.deactivate(buyButtons[i % 8]);
			SpriteUtils.deactivate(priceLabels[i % 8]);
			SpriteUtils.deactivate(countLabels[i % 8]);
		}
		// Toy sprites are found by the 723439001 value set in refreshPage; each one is wrapped in
		// DetachEntityRunnable and passed to a(...) rather than being removed inside this loop
		// over plateSprite's children.
		for (int i = 0; i < plateSprite.q(); i++) {
			c_2 child = plateSprite.c(i);
			if (child.h() == 723439001) {				
				a(new DetachEntityRunnable(BoxToysActivity.this, child));
			}
		}
		refreshPage();
	}

	@Override
	protected synchronized void onResume() {
		super.onResume();
		// The receiver is registered here and unregistered in onPause, so updates arrive only
		// while the activity is in the foreground.
		IntentFilter filter = new IntentFilter("com.fortumo.nook.demo.intents.DATA_UPDATED");
		registerReceiver(purchaseReceiver, filter);
	}

	@Override
	protected synchronized void onPause() {
		unregisterReceiver(purchaseReceiver);
		super.onPause();
	}

	// scene creation
	@Override
	public void a(org.andengine.ui.c pOnCreateSceneCallback) {
		scene = new org.andengine.c.c.e();
		scene.a(new org.andengine.c.c.a.a(a.a));
		attachHud();
		// currentScreen starts as MAIN_MENU, so a back press before any switch finishes the
		// activity.
		currentScreen = ShopScreen.MAIN_MENU;
		attachMainMenu();
		scene.a(true);
		pOnCreateSceneCallback.a(scene);
	}

	// scene population
	@Override
	public void a(org.andengine.c.c.e pScene, org.andengine.ui.d pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.a();
		System.out.println("onPopulateSceneFinished");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// When billingHelper is null, the result is dropped without calling super.
		if (this.billingHelper != null) {
			if (!this.billingHelper.handleActivityResult(requestCode, resultCode, data)) {
				super.onActivityResult(requestCode, resultCode, data);
			} else {
				Log.d(logTag, "onActivityResult handled by IABUtil.");
			}
		}
	}

	private int pickValue(int param) {
		// Returns 8 for 19 and 2 for anything else.
		if (param == 19) {
			return 8;
		} else
			return 2;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Billing setup runs only off the Nook path; the key is built by joining three pieces, the
		// middle one from pickValue(19), before BillingHelper is created and startSetup gets
		// BillingSetupListener.
		if (!ScreenConfig.isNookDevice) {
			String base64EncodedPublicKey = "YOUR_BASE64_PUBLIC_KEY_PART_1" + pickValue(19) + "YOUR_BASE64_PUBLIC_KEY_PART_2";
			this.billingHelper = new BillingHelper(this, base64EncodedPublicKey);
			BillingSetupListener billingSetupListener =
					new BillingSetupListener(this);
			billingHelper.startSetup(billingSetupListener);
		}
	}


}
