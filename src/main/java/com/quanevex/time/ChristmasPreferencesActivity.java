/*
 * Wallpaper settings screen that prepares the preference manager through PreferencesHelper before
 * inflating wallpaper_settings. It starts loading an interstitial ad unless ScreenConfig's device
 * flag is set, and gives the toy_shop preference a click listener.
 */
package com.quanevex.time;

import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ChristmasPreferencesActivity extends PreferenceActivity {

    InterstitialAd interstitial;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      PreferencesHelper.setupPreferenceManager(this);
      addPreferencesFromResource(R.xml.wallpaper_settings);

      // When the flag is set, interstitial stays null.
      if (!ScreenConfig.isNookDevice) {
        loadInterstitial();
      }
      // toy_shop must exist in wallpaper_settings, or findPreference returns null and the next
      // calls fail.
      Preference preference = findPreference("toy_shop");
      // Preference.setIcon exists only from API level 11, so earlier versions keep the preference
      // without an icon.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        preference.setIcon(R.drawable.ic_add_new);
      }

      preference.setOnPreferenceClickListener(new PreferenceOpenBoxListener(this));
   }

    private void loadInterstitial () {
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        interstitial.loadAd(adRequest);
        // The listener receives this activity.
        interstitial.setAdListener(new PreferencesAdListener(this));
    }
}
