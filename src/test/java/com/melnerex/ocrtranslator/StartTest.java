/*
 * Launches the activity that the package manager names as this package's launcher, with the
 * permissions granted first. It then checks that the screen shows the home fragment, the carousel,
 * the bottom navigation bar and the package-name label. When the system property screenshot holds
 * a path, the window's decor view is drawn into a bitmap and written there as a PNG. printTexts
 * then walks the view tree depth-first and prints each visible, non-empty text.
 */
package com.melnerex.ocrtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.melnerex.ocrtranslator.ui.HomeFragment;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from the manifest's launcher intent. With -Dscreenshot=FILE it also saves what is
 * on screen to FILE and prints the texts shown (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

  @Test
  public void launcherIntentShowsHomeScreenWithHomeFragment() throws Exception {
    OCRTranslator app = (OCRTranslator) RuntimeEnvironment.getApplication();
    // Granted before the activity is built, so its whole setup runs with the permissions already
    // held.
    TestSupport.grantAll();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    @SuppressWarnings("unchecked")
    Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    // setup() takes the activity through create, start, resume and visible, so its views are laid
    // out before the finds below.
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

    assertTrue(((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.home_fragment) instanceof HomeFragment);
    assertNotNull(activity.findViewById(R.id.carousel));
    assertNotNull(activity.findViewById(R.id.bottom_navigation_bar_home));
    TextView about = activity.findViewById(R.id.about_package_name);
    assertEquals("com.melnerex.ocrtranslator", about.getText().toString());

    String screenshot = System.getProperty("screenshot");
    if (screenshot != null) {
      View root = activity.getWindow().getDecorView();
      // The bitmap takes the decor view's laid-out size; the class's NATIVE graphics mode is what
      // gives draw and compress real pixels here.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new android.graphics.Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(screenshot)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screen of " + launcher.getSimpleName() + " saved to " + screenshot + "; texts shown:");
      printTexts(root);
    }
  }

  /**
   * A view that is not VISIBLE (INVISIBLE or GONE) returns before its children, so a hidden group
   * hides its whole subtree; empty TextViews print nothing.
   */
  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
