/*
 * Activity that finishes as soon as it is created. Its constructor stores the first instance in a
 * static field and throws if another is constructed while that field is set.
 */
package com.quanevex.promoad;

import android.app.Activity;
import android.os.Bundle;

public class DummyActivity extends Activity {

  public static DummyActivity instance;

  public DummyActivity() {
    System.out.println("DummyActivity");
    if(instance != null){
      throw new IllegalStateException("This activity should be created only once during the entire application life");
    } else {
      instance = this;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    finish();
  }
}
