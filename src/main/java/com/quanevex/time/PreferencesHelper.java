/*
 * Static accessors over one private SharedPreferences file named from the package name plus
 * christmasTime, holding the device number, selected and bought trees, coin balance, per-type toy
 * totals and saved toy placements. Every write commits synchronously. Saved toys are read as a
 * count under toy_count_screen plus strings toy_screen_0 up to count-1, which getRemainingToyCount
 * splits on semicolons to find each toy's type.
 */
package com.quanevex.time;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import java.util.Random;

public class PreferencesHelper {
    public static int getDeviceNumber(Context context) {
        SharedPreferences prefs = getPrefs(context);
        int deviceNumber = prefs.getInt("dev_number", -1);

        // -1 means no number yet; nextInt(Integer.MAX_VALUE) gives 0 to MAX_VALUE-1, never -1, so
        // a number is generated once and then kept.
        if (deviceNumber == -1) {
            deviceNumber = new Random().nextInt(Integer.MAX_VALUE);
            SharedPreferences.Editor prefsEdit = prefs.edit();
            prefsEdit.putInt("dev_number", deviceNumber);
            prefsEdit.commit();

        }
        return deviceNumber;
    }

    public static int getSelectedTree(Context c) {
        SharedPreferences prefs = getPrefs(c);
        return prefs.getInt("tree_selected", 0);
    }

    public static void setSelectedTree(Context c, int tree) {
        SharedPreferences prefs = getPrefs(c);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putInt("tree_selected", tree);
        prefsEdit.commit();
    }

    public static boolean isTreeBought(Context c, int tree) {
        SharedPreferences prefs = getPrefs(c);
        // Tree 0 is bought by default; any other tree reads false until setTreeBought stores true.
        return prefs.getBoolean("tree_bought_" + tree, tree == 0);
    }

    public static void setTreeBought(Context c, int tree) {
        SharedPreferences prefs = getPrefs(c);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putBoolean("tree_bought_" + tree, true);
        prefsEdit.commit();
    }

    public static int getCoins(Context context) {
        SharedPreferences prefs = getPrefs(context);

        // A fresh install starts with 150 coins when isNookDevice is set, else 50;
        // ScreenConfig.detectNookDevice must run first for the flag to apply.
        return prefs.getInt("coins", ScreenConfig.isNookDevice ? 150 : 50);
    }

    public static void setCoins(Context context, int coins) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putInt("coins", coins);
        prefsEdit.commit();
    }

    public static String getToyScreenData(Context context, int num) {
        SharedPreferences prefs = getPrefs(context);
        // A missing record reads as an empty string.
        return prefs.getString("toy_screen_" + num, "");
    }


    /**
     * Takes the stored total for type and subtracts one per saved toy record of that type.
     * Example: total 5 with records of types A, type, type returns 3. Each record needs at least
     * three semicolon fields with the type name third; a shorter or empty record throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int getRemainingToyCount(Context context, Decoration type) {
        int totalCount = getToyTotalCount(context, type);
        Decoration byType;

        int screenTotalCount = getToyScreenCount(context);
        // With nothing saved the count is -1, the loop does not run and the full total is
        // returned.
        for (int i = 0; i < screenTotalCount; i++) {
            String data = getToyScreenData(context, i);
            byType = Decoration.fromName(data.split(";")[2]);
            if (byType == type) {
                totalCount--;
            }
        }

        return totalCount;
    }

    public static int getToyTotalCount(Context context, Decoration type) {
        SharedPreferences prefs = getPrefs(context);

        return prefs.getInt("total_count_toys_by_type_" + type.name(), 0);
    }

    public static void setToyTotalCount(Context context, Decoration type, int count) {
        SharedPreferences prefs = getPrefs(context);

        SharedPreferences.Editor prefsEditor = prefs.edit();

        prefsEditor.putInt("total_count_toys_by_type_" + type.name(), count);
        prefsEditor.commit();
    }

    public static int getToyScreenCount(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getInt("toy_count_screen", -1);
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "christmasTime", Context.MODE_PRIVATE);
    }

    /**
     * Points a PreferenceActivity at the same file and mode as getPrefs, so settings screens and
     * these accessors share values.
     */
    public static PreferenceManager setupPreferenceManager(PreferenceActivity prefsActivity) {
        PreferenceManager manager = prefsActivity.getPreferenceManager();
        manager.setSharedPreferencesName(prefsActivity.getPackageName() + "christmasTime");
        manager.setSharedPreferencesMode(Context.MODE_PRIVATE);
        return manager;
    }

    /**
     * Uses the application context, so it needs no Context argument; doubleTapToy defaults to
     * false, while doubleTap below defaults to true.
     */
    public static boolean isDoubleTapToy() {
        SharedPreferences prefs = getPrefs(ChristmasApplication.getAppContext());

        return prefs.getBoolean("doubleTapToy", false);
    }

    public static boolean isDoubleTap() {
        SharedPreferences prefs = getPrefs(ChristmasApplication.getAppContext());

        return prefs.getBoolean("doubleTap", true);
    }

}
