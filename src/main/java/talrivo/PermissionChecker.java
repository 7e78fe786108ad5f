/*
 * Builds the list of runtime permissions the activity still lacks, always checking the camera; an
 * empty list means every required permission is granted.
 */
package talrivo;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import util.PermissionUtils;

public class PermissionChecker {

    public static List<String> getMissingPermissions(Activity activity) {

        List<String> requiredPermissions = new ArrayList<>();
        requiredPermissions.add(Manifest.permission.CAMERA);
        // Write access to external storage is checked only below API 33.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        List<String> missingPermissions = new ArrayList<>();

        for (String permission : requiredPermissions) {
            if (!PermissionUtils.hasPermission(activity, permission))
                missingPermissions.add(permission);
        }

        return missingPermissions;
    }
}
