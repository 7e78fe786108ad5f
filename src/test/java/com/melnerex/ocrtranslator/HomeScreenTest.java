/*
 * Robolectric tests that drive the home activity and the screens it opens, checking each launch
 * through the intent Robolectric records rather than a real start. Every test begins from a home
 * screen built with all permissions granted, and helpers pop the next recorded intent to check
 * both its target and the shared AppState.mode that launching code sets. Ad counts are read before
 * and after an action, because InterstitialAd.shownCount is a static counter that earlier tests
 * may already have raised. Theme tests write the colour preference and read back which drawable a
 * view or toolbar received.
 */
package com.melnerex.ocrtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melnerex.ocrtranslator.activity.CameraActivity;
import com.melnerex.ocrtranslator.activity.GalleryActivity;
import com.melnerex.ocrtranslator.activity.MainActivity;
import com.melnerex.ocrtranslator.activity.PermissionsActivity;
import com.melnerex.ocrtranslator.activity.PolicyActivity;
import com.melnerex.ocrtranslator.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.InterstitialAd;
import state.AppState;
import talrivo.ThemeManager;

/** Start, permissions, bottom navigation, home fragment, settings, theme, policy pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

  /**
   * Built and taken through create, start and resume before every test; pausing and resuming it
   * replays the checks the home screen makes on resume.
   */
  private ActivityController<MainActivity> controller;
  private MainActivity main;

  @Before
  public void startHome() {
    // Permissions are granted before setup so home opens normally; the first test shows it
    // redirects to the permissions screen when the camera is denied.
    TestSupport.grantAll();
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    main = controller.get();
  }

  /**
   * Each call removes one intent from Robolectric's queue of started activities and returns null
   * once the queue is empty, so starts must be read in the order they happened.
   */
  private Intent nextStarted() {
    return shadowOf(main).getNextStartedActivity();
  }

  /**
   * Screen and mode are checked together right after a start, because AppState.mode is a single
   * static value that the next launch overwrites.
   */
  private void assertStarted(Class<?> screen, String mode) {
    Intent started = nextStarted();
    assertEquals(screen.getName(), started.getComponent().getClassName());
    assertEquals(mode, AppState.mode);
  }

  @Test
  public void missingPermissionOpensPermissionsScreenWhichClosesOnceGranted() {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
    // Pausing and resuming makes home repeat its permission check, now with the camera denied.
    controller.pause().resume();
    Intent started = nextStarted();
    assertEquals(PermissionsActivity.class.getName(), started.getComponent().getClassName());

    PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class, started).setup().get();
    // The permissions screen is expected to request the camera as soon as it is set up.
    assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    // The grant is delivered directly with request code 21, the way the system would answer the
    // request.
    screen.onRequestPermissionsResult(21, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
    assertTrue(screen.isFinishing());
    // Drops any intents still queued so the null check below sees only what the second resume
    // starts; with the camera granted, home should start nothing.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    controller.pause().resume();
    assertNull(nextStarted());
  }

  @Test
  public void deniedPermissionKeepsExplainingWithoutAskingAgain() {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
    ActivityController<PermissionsActivity> permissions = Robolectric.buildActivity(PermissionsActivity.class).setup();
    PermissionsActivity screen = permissions.get();
    // The request made at setup is kept by identity, so any later request would show up as a
    // different object.
    Object firstRequest = shadowOf(screen).getLastRequestedPermission();
    screen.onRequestPermissionsResult(21, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
    permissions.pause().resume();

    assertFalse(screen.isFinishing());
    assertTrue(((TextView) screen.findViewById(R.id.permissions_text)).getText().toString().contains("CAMERA"));
    // Same object means the denial triggered no second request; the screen stays open and its text
    // names the missing CAMERA permission instead.
    assertTrue(firstRequest == shadowOf(screen).getLastRequestedPermission());
  }

  @Test
  public void bottomNavigationOpensEachScreenAndReselectOpensNothing() {
    BottomNavigationView nav = main.findViewById(R.id.bottom_navigation_bar_home);
    // Selecting the item that is already selected starts nothing.
    nav.setSelectedItemId(R.id.bottom_nav_home);
    assertNull(nextStarted());

    nav.setSelectedItemId(R.id.bottom_nav_settings);
    assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    nav.setSelectedItemId(R.id.bottom_nav_menu3);
    assertStarted(GalleryActivity.class, "file_manager");

    // Baseline for the static counter; the second menu item is expected to show one interstitial
    // and then a dialog.
    int ads = InterstitialAd.shownCount;
    nav.setSelectedItemId(R.id.bottom_nav_menu2);
    assertEquals(ads + 1, InterstitialAd.shownCount);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // The positive button leads to the gallery and the negative button to the camera, both in
    // photo_translator mode; idling the main looper runs whatever the click posted.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertStarted(GalleryActivity.class, "photo_translator");
    // Switching to home first makes menu2 a fresh selection, so its dialog appears again.
    nav.setSelectedItemId(R.id.bottom_nav_home);
    nav.setSelectedItemId(R.id.bottom_nav_menu2);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertStarted(CameraActivity.class, "photo_translator");
  }

  @Test
  public void homeFragmentShowsCarouselLinksAboutAndShortcuts() {
    // The carousel's first child holds the photos, expected in the order 04, 02, 03, 01.
    LinearLayout carousel = (LinearLayout) ((android.view.ViewGroup) main.findViewById(R.id.carousel)).getChildAt(0);
    int[] photos = {R.drawable.photo04, R.drawable.photo02, R.drawable.photo03, R.drawable.photo01};
    for (int i = 0; i < photos.length; i++) {
      ImageView photo = (ImageView) carousel.getChildAt(i);
      assertEquals(photos[i], shadowOf(photo.getDrawable()).getCreatedFromResId());
    }
    WebView web = main.findViewById(R.id.wikipedia);
    // Both links load their article into the WebView on the home page itself.
    main.findViewById(R.id.wiki2).performClick();
    assertEquals("https://en.wikipedia.org/wiki/Machine_translation", shadowOf(web).getLastLoadedUrl());
    main.findViewById(R.id.wiki3).performClick();
    assertEquals("https://en.wikipedia.org/wiki/Optical_character_recognition", shadowOf(web).getLastLoadedUrl());
    assertEquals("App version 1.1.0 - Release 4", ((TextView) main.findViewById(R.id.about_version_info)).getText().toString());
    assertEquals("Android version 15 - API 35", ((TextView) main.findViewById(R.id.about_android_info)).getText().toString());

    int ads = InterstitialAd.shownCount;
    main.findViewById(R.id.shortcut2).performClick();
    assertStarted(CameraActivity.class, "photo_translator");
    main.findViewById(R.id.shortcut3).performClick();
    assertStarted(GalleryActivity.class, "file_manager");
    main.findViewById(R.id.shortcut4).performClick();
    assertStarted(GalleryActivity.class, "photo_translator");
    // Three shortcut clicks raise the count by exactly two, so one of these starts shows no ad.
    assertEquals(ads + 2, InterstitialAd.shownCount);

    main.findViewById(R.id.conditions).performClick();
    // The two policy links differ only in the privacy-policy extra; the policy page test shows how
    // that string picks the page.
    assertEquals("true", nextStarted().getStringExtra("privacy-policy"));
    main.findViewById(R.id.googlead).performClick();
    assertEquals("false", nextStarted().getStringExtra("privacy-policy"));
    main.findViewById(R.id.birdident).performClick();
    assertEquals("market://details?id=com.melnerex.birdident", nextStarted().getDataString());
    main.findViewById(R.id.email).performClick();
    // Email goes through a chooser rather than a fixed app.
    assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
  }

  @Test
  public void storeLinksAndEmailSurviveWhenNoAppHandlesThem() {
    // With activity checking on, Robolectric makes startActivity throw when nothing resolves the
    // intent, which is true for every intent here; the clicks must be handled without crashing.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    main.findViewById(R.id.radionline).performClick();
    main.findViewById(R.id.give_a_note).performClick();
    // A toast after the rating link shows the failed start was caught and reported.
    assertNotNull(ShadowToast.getLatestToast());
    main.findViewById(R.id.email).performClick();
    assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    // The failed email start must leave nothing queued.
    assertNull(nextStarted());
  }

  @Test
  public void pickedColourRecreatesHomeInThatColour() {
    SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.preferences);
    ListPreference colour = (ListPreference) fragment.findPreference("color");
    // The colour list offers five entries.
    assertEquals(5, colour.getEntries().length);

    // The value changes while home is paused, as if it were set on the settings screen; on resume
    // home is expected to rebuild itself, and idling the looper lets that run.
    controller.pause();
    colour.setValue("4");
    controller.resume();
    shadowOf(Looper.getMainLooper()).idle();
    MainActivity recreated = controller.get();
    View home = recreated.findViewById(R.id.home_fragment);
    // The first child of the rebuilt home fragment should carry the red background drawable for
    // the value "4".
    assertEquals(R.drawable.background_red, shadowOf(((android.view.ViewGroup) home).getChildAt(0).getBackground()).getCreatedFromResId());
  }

  @Test
  public void unknownColourFallsBackToDefaults() {
    // commit() writes synchronously, so applyTheme reads the value "9", which names no colour.
    PreferenceManager.getDefaultSharedPreferences(main).edit().putString("color", "9").commit();
    ThemeManager.applyTheme(main);
    View view = new View(main);
    ThemeManager.applyViewBackground(view);
    // The plain view and the toolbar both fall back to the side_nav_bar drawable.
    assertEquals(R.drawable.side_nav_bar, shadowOf(view.getBackground()).getCreatedFromResId());
    Toolbar toolbar = new Toolbar(main);
    ThemeManager.applyToolbarBackground(toolbar);
    assertEquals(R.drawable.side_nav_bar, shadowOf(toolbar.getBackground()).getCreatedFromResId());
  }

  @Test
  public void policyPageFollowsExtraAndUpReturnsHome() throws Exception {
    Intent privacy = new Intent(main, PolicyActivity.class).putExtra("privacy-policy", "true");
    PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class, privacy).setup().get();
    assertEquals("file:///android_asset/privacy-policy.html", shadowOf((WebView) page.findViewById(R.id.privacyPolicy)).getLastLoadedUrl());
    // Reading one byte checks that the asset exists and is not empty, since read() returns -1 at
    // end of file.
    assertTrue(page.getAssets().open("privacy-policy.html").read() > 0);

    // An extra of "yes" instead of "true" loads the Google policy page.
    Activity google = Robolectric.buildActivity(PolicyActivity.class, new Intent(main, PolicyActivity.class).putExtra("privacy-policy", "yes")).setup().get();
    assertEquals("file:///android_asset/google-policy.html", shadowOf((WebView) google.findViewById(R.id.privacyPolicy)).getLastLoadedUrl());

    // The up item is reported as handled, and the policy page's declared parent is the home
    // activity.
    assertTrue(page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
    assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityIntent(page).getComponent().getClassName());
  }
}
