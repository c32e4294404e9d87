/*
 * Shows a promotion screen that picks a banner at random from the PromoApp entries not yet
 * installed on the device, or a link to the publisher's store page, and adds a Mobile Ads banner
 * below the layout. It depends on the static AdController.instance for its config and result
 * handler. The click listeners receive this activity, and adUrl is package-private so code in this
 * package can read the store link chosen in onCreate. The AdView is paused, resumed and destroyed
 * along with the activity.
 */
package com.quanevex.promoad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdDialog extends Activity {
    private AdView adView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Looks up AdController.instance at call time, so results go to the handler of whichever
        // controller was constructed last, together with this activity.
        AdController.instance.getResultHandler().handleActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ad_layout);

        // Without a controller or config there is no ad unit id, so the activity closes before
        // wiring any views; the return is needed because finish() does not end onCreate.
        if(AdController.instance == null || AdController.instance.getConfig() == null) {
            finish();
            return;
        }

        AdConfig config = null;
        try {
            config = AdController.instance.getConfig();
        } catch (NullPointerException e) {
            finish();
            return;
        }

        Button continueAdsBtn = (Button) findViewById(R.id.continue_ads);
        Button removeAdsBtn = (Button) findViewById(R.id.remove_ads);

        continueAdsBtn.setOnClickListener(new ContinueAdsClickListener(this));

        removeAdsBtn.setOnClickListener(new RemoveAdsClickListener(this));

        ImageView promoBanner = (ImageView) findViewById(R.id.banner);

        // Only apps whose package is not installed remain as candidates; with the single PromoApp
        // entry this list holds zero or one element.
        List<PromoApp> candidateApps = new ArrayList<PromoApp>();
        for (PromoApp each : PromoApp.values()) {
            if(!isAppInstalled(this, each.getPackageName())) {
                candidateApps.add(each);
            }
        }
        Random generator = new Random();
        // One extra slot beyond the apps leads to the publisher page instead of a single app
        int randomIndex = generator.nextInt(candidateApps.size() + 1);
        int bannerResId;
        // Example: with one candidate, nextInt(2) gives 0 for the app or 1 for the publisher page;
        // with no candidates, nextInt(1) always gives 0, which equals the size, so the publisher
        // page is always chosen.
        if(randomIndex == candidateApps.size()) {
            // In this branch the banner image is left as the layout defines it.
            adUrl = "market://search?q=pub:examplestudio";
        } else {
            PromoApp candidateApp = candidateApps.get(randomIndex);
            bannerResId = candidateApp.getBannerResId();
            promoBanner.setImageDrawable(getResources().getDrawable(bannerResId));
            adUrl = "market://details?id=" + candidateApp.getPackageName();
        }

        promoBanner.setOnClickListener(new PromoBannerClickListener(this));

        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.main_layout);
        // The AdView is built in code and appended after the views declared in main_layout, so it
        // takes the last position in that layout.
        adView = new AdView(this);
        adView.setAdUnitId(config.getAdUnitId());
        adView.setAdSize(AdSize.BANNER);
        mainLayout.addView(adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        Location location = config.getLocation();
        // Location is optional; the request carries it only when the config supplies one.
        if(location != null) {
            adRequestBuilder.setLocation(location);
        }
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // adView stays null when onCreate finished early, which is why each lifecycle method
        // checks it.
        if(adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        if(adView != null) {
            // Pausing before super.onPause and resuming after super.onResume keeps the ad's state
            // inside the window where the activity is active.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adView != null) {
            adView.resume();
        }
    }

    String adUrl;

    /**
     * Scans the full list of installed applications on each call, once per PromoApp entry, and
     * returns true on the first package name that matches exactly.
     */
    private boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            if (packageName.equals(packageInfo.packageName)) {
                installed = true;
                break;
            }
        }
        return installed;
    }
}
