package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionUtils {

  private PermissionUtils() {
  }

  public static boolean hasPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  public static void requestPermission(Activity activity, String permission, int requestCode) {
    ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
  }

  /** Whether a permission result grants the given permission. */
  public static boolean isPermissionGranted(String permission, String[] permissions, int[] grantResults) {
    for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
      if (permissions[i].equals(permission)) {
        return grantResults[i] == PackageManager.PERMISSION_GRANTED;
      }
    }
    return false;
  }
}
