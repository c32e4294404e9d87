/*
 * At process start, measures the default display and passes the metrics to ScreenConfig, runs its
 * device check, then keeps the application context statically.
 */
package com.quanevex.time;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ChristmasApplication extends Application {
  private static Context appContext;

  @Override
  public void onCreate() {
      super.onCreate();
      DisplayMetrics outMetrics = new DisplayMetrics();
      WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
      Display display = wm.getDefaultDisplay();
      display.getMetrics(outMetrics);
      ScreenConfig.configureScreen(outMetrics);
      ScreenConfig.detectNookDevice(this);
      // getAppContext returns null until this line has run.
      appContext = getApplicationContext();
  }

  public static Context getAppContext() {
    return appContext;
  }
}
