package com.melnerex.ocrtranslator.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.melnerex.ocrtranslator.R;

import java.util.List;

import talrivo.PermissionChecker;

/**
 * Asks for the permissions that PermissionChecker lists as missing and closes, back to the home
 * screen, once all are granted. After a denial it stays and says what is needed; it asks again
 * only when the user taps the button, so a denial starts no loop of requests.
 */
public class PermissionsActivity extends AppCompatActivity {

  private static final int REQUEST_PERMISSIONS = 21;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_permissions);
    findViewById(R.id.permissions_grant).setOnClickListener(view -> requestMissingPermissions());
    if (!showMissingPermissions()) {
      finish();
    } else if (savedInstanceState == null) {
      requestMissingPermissions();
    }
  }

  /** Lists the missing permissions on screen; false when there are none. */
  private boolean showMissingPermissions() {
    List<String> missing = PermissionChecker.getMissingPermissions(this);
    ((TextView) findViewById(R.id.permissions_text)).setText(getString(R.string.permissions_needed)
        + "\n" + TextUtils.join("\n", missing).replace("android.permission.", ""));
    return !missing.isEmpty();
  }

  private void requestMissingPermissions() {
    List<String> missing = PermissionChecker.getMissingPermissions(this);
    ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == REQUEST_PERMISSIONS && !showMissingPermissions()) {
      finish();
    }
  }
}
