/*
 * A single callback that receives a request code, a result code, the result intent and the
 * activity that got them.
 */
package com.quanevex.promoad;

import android.app.Activity;
import android.content.Intent;

/**
 * Implemented by the library's caller and handed to AdController: AdDialog passes every activity
 * result it receives here, along with itself.
 */
public interface ActivityResultHandler {
    void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity);
}
