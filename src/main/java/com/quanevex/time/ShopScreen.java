/*
 * Screens that BoxToysActivity switches between, passed to ScreenSwitchCallback.
 */
package com.quanevex.time;

enum ShopScreen {
	MAIN_MENU, TOY_SHOP, REAL_SHOP, TREES_SHOP
}
