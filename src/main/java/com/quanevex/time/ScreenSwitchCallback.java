package com.quanevex.time;

class ScreenSwitchCallback implements ActionCallback {
    final BoxToysActivity activity;
    private final ShopScreen screen;
    private final DecorationCategory shopData;

    ScreenSwitchCallback(BoxToysActivity activity, ShopScreen screen,
            DecorationCategory shopData) {
        this.activity = activity;
        this.screen = screen;
        this.shopData = shopData;
    }

    @Override
    public void execute() {
        // Sprites are detached before the previous screen's textures are unloaded, and both steps
        // happen before the new screen's resources are loaded.
        this.activity.detachShopSprites();
        this.activity.unloadScreenTextures(this.activity.previousScreen);
        this.activity.loadScreenResources(this.screen, this.shopData);
    }
}
