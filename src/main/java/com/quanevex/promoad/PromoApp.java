package com.quanevex.promoad;

/**
 * Apps this dialog can promote, each pairing a package name, used for install checks and store
 * links, with its banner drawable.
 */
public enum PromoApp {
    HALLOWEEN_PUMPKINS("com.quanevex.halloween", R.drawable.halloween_pumpkins_promo_banner);

    private String packageName;
    private int bannerResId;
    PromoApp(String packageName, int bannerResId) {
        this.packageName = packageName;
        this.bannerResId = bannerResId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getBannerResId() {
        return bannerResId;
    }

}
