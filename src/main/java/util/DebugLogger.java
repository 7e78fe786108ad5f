package util;

import android.util.Log;

public final class DebugLogger {
  private static final String TAG = "OCRTranslator";

  private DebugLogger() {
  }

  public static void log(String message) {
    Log.d(TAG, message);
  }
}
