/*
 * Hosts the home screen's bottom navigation and starts a separate activity for each tab instead of
 * swapping content. Tab choices set the mode stored in AppState before GalleryActivity opens, and
 * GalleryActivity later uses that mode to choose what a tapped image opens. Live OCR opens only
 * when the application reports it unlocked; otherwise the tab leads to the purchase screen. On
 * each resume the screen first sends the user to PermissionsActivity if any permission is missing.
 * Otherwise it resets the highlighted tab to home.
 */
package com.melnerex.ocrtranslator.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melnerex.ocrtranslator.OCRTranslator;
import com.melnerex.ocrtranslator.R;

import talrivo.PermissionChecker;
import talrivo.ThemeManager;
import state.AppState;

public class MainActivity extends androidx.appcompat.app.AppCompatActivity {

  private boolean onNavItemSelected(BottomNavigationView bottom_nav, MenuItem item) {
    // Tapping the tab that is already selected does nothing.
    if (bottom_nav.getSelectedItemId() == item.getItemId()) {
      return true;
    }
    Intent i;
    switch (item.getItemId()) {
      case R.id.bottom_nav_menu1:
        if (((OCRTranslator) this.getApplicationContext()).isLiveOcrUnlocked()) {
          i = new Intent(this, LiveOcrActivity.class);
          i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          i.putExtra("path", "camera");
          break;
        } else {
          i = new Intent(this, IAPActivity.class);
          // NO_HISTORY keeps the purchase screen off the back stack.
          i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
          startActivity(i);
          return true;
        }
      case R.id.bottom_nav_menu3:
        i = new Intent(this, GalleryActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // file_manager makes GalleryActivity open a tapped image in FileActivity.
        AppState.mode = "file_manager";
        break;
      case R.id.bottom_nav_menu2:
        // The ad is shown first. The mode is set before the dialog, so GalleryActivity, if chosen,
        // sends the tapped image to CaptureOcrActivity.
        showInterstitialAd();
        AppState.mode = "photo_translator";
        showPhotoSourceDialog();
        return true;
      case R.id.bottom_nav_settings:
        i = new Intent(this, SettingActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        break;
      default:
        return true;
    }
    // Reached only by the cases that break out of the switch with an intent built.
    startActivity(i);
    return true;
  }

  /**
   * Called from the photo source dialog; GalleryActivity then runs in the photo_translator mode
   * set just before the dialog opened.
   */
  private void onGalleryClick(DialogInterface dialog, int which) {
    Intent i = new Intent(this, GalleryActivity.class);
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(i);
  }

  private void onCameraClick(DialogInterface dialog, int which) {
    Intent i = new Intent(this, CameraActivity.class);
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(i);
  }

  private void showPhotoSourceDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getResources().getString(R.string.select_cam_photo_title));
    builder.setMessage(getResources().getString(R.string.select_cam_photo_message));
    builder.setIcon(R.mipmap.ic_launcher);
    builder.setPositiveButton("Gallery", (dialogInterface, i) -> onGalleryClick(dialogInterface, i) );
    builder.setNegativeButton("Camera", (dialogInterface, i) -> onCameraClick(dialogInterface, i) );
    builder.setOnCancelListener(DialogInterface::cancel);
    builder.show();
  }

  public void showInterstitialAd() {
    ((OCRTranslator) this.getApplicationContext()).getAdsManager().showInterstitial(this);
  }

  @Override
  public void onBackPressed() {
    finish();
    super.onBackPressed();
  }

  @SuppressLint("NonConstantResourceId")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    ThemeManager.applyTheme(this);
    setContentView(R.layout.activity_main);

    BottomNavigationView bottom_nav_bar = findViewById(R.id.bottom_navigation_bar_home);
    // Home is selected before the listener is attached, so this call opens no tab.
    bottom_nav_bar.setSelectedItemId(R.id.bottom_nav_home);

    bottom_nav_bar.setOnNavigationItemSelectedListener(menuItem -> onNavItemSelected(bottom_nav_bar, menuItem) );
    ((OCRTranslator) this.getApplicationContext()).registerActivity(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // If any permission is missing, the user is sent to PermissionsActivity and the rest of this
    // method is skipped until a later resume.
    if (PermissionChecker.getMissingPermissions(this).size() > 0) {
      startActivity(new Intent(this, PermissionsActivity.class));
      return;
    }
    // The tab reset after this goes through onNavItemSelected, where the home item falls to the
    // default case and opens nothing. As a result, a tab that started another activity shows as
    // unselected on return and can be tapped again.
    ThemeManager.recreateIfThemeChanged(this);
    ((BottomNavigationView) findViewById(R.id.bottom_navigation_bar_home)).setSelectedItemId(R.id.bottom_nav_home);
  }
}
