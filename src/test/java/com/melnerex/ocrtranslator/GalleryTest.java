package com.melnerex.ocrtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.canhub.cropper.CropImageView;
import com.melnerex.ocrtranslator.activity.CaptureOcrActivity;
import com.melnerex.ocrtranslator.activity.CropActivity;
import com.melnerex.ocrtranslator.activity.FileActivity;
import com.melnerex.ocrtranslator.activity.GalleryActivity;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import state.AppState;
import talrivo.FileExporter;

/** The gallery, the file viewer and the crop screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

  @Before
  public void mediaStore() {
    TestSupport.mediaStore();
  }

  private static String savePicture(String words) {
    return FileExporter.saveBitmap(RuntimeEnvironment.getApplication(), TestSupport.printedText(words, 300, 100));
  }

  private static Intent tap(GalleryActivity gallery, int position) {
    GridView grid = gallery.findViewById(R.id.photoGrid);
    grid.performItemClick(null, position, position);
    return shadowOf(gallery).getNextStartedActivity();
  }

  @Test
  public void imagesListNewestFirstAndTapOpensByMode() {
    TestSupport.grantAll();
    String older = savePicture("one");
    String newer = savePicture("two");
    GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
    GridView grid = gallery.findViewById(R.id.photoGrid);
    assertEquals(2, grid.getAdapter().getCount());
    assertEquals(newer, ((File) grid.getAdapter().getItem(0)).getPath());
    assertEquals(older, ((File) grid.getAdapter().getItem(1)).getPath());

    AppState.mode = "file_manager";
    Intent file = tap(gallery, 0);
    assertEquals(FileActivity.class.getName(), file.getComponent().getClassName());
    assertEquals(newer, file.getStringExtra("path"));

    AppState.mode = "photo_translator";
    gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
    Intent ocr = tap(gallery, 1);
    assertEquals(CaptureOcrActivity.class.getName(), ocr.getComponent().getClassName());
    assertEquals(Uri.parse(older), ocr.getData());
  }

  @Test
  public void emptyMediaStoreShowsNoImages() {
    TestSupport.grantAll();
    GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
    assertEquals(View.VISIBLE, gallery.findViewById(R.id.noImagesFound).getVisibility());
  }

  @Test
  public void deniedPermissionLeadsToAppSettingsAndReturnRechecks() {
    GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
    assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(gallery).getLastRequestedPermission().requestedPermissions[0]);
    gallery.onRequestPermissionsResult(12, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent settings = shadowOf(gallery).getNextStartedActivityForResult().intent;
    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());

    savePicture("back");
    TestSupport.grantAll();
    gallery.onActivityResult(2, 0, null);
    assertEquals(1, ((GridView) gallery.findViewById(R.id.photoGrid)).getAdapter().getCount());
    assertFalse(gallery.isFinishing());
  }

  @Test
  public void fileViewerShowsSharesAndDeletes() throws Exception {
    String path = savePicture("view");
    Intent open = new Intent(RuntimeEnvironment.getApplication(), FileActivity.class).putExtra("path", path);
    FileActivity viewer = Robolectric.buildActivity(FileActivity.class, open).setup().get();
    assertNotNull(((ImageView) viewer.findViewById(R.id.img)).getDrawable());

    viewer.findViewById(R.id.share).performClick();
    Intent chooser = shadowOf(viewer).getNextStartedActivity();
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Uri.parse("file://" + path), share.getParcelableExtra(Intent.EXTRA_STREAM));

    viewer.findViewById(R.id.delete).performClick();
    ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(new File(path).exists());
    assertEquals("Image deleted.", ShadowToast.getTextOfLatestToast());
    assertTrue(viewer.isFinishing());
  }

  @Test
  public void deleteOfMissingFileSaysNothingAndCloses() {
    Intent open = new Intent(RuntimeEnvironment.getApplication(), FileActivity.class).putExtra("path", "/sdcard/gone.jpg");
    FileActivity viewer = Robolectric.buildActivity(FileActivity.class, open).setup().get();
    viewer.findViewById(R.id.delete).performClick();
    ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, ShadowToast.shownToastCount());
    assertTrue(viewer.isFinishing());
  }

  @Test
  public void cropOpensTheOcrScreenWithTheCroppedImage() throws Exception {
    // The cropper asks EGL for the largest texture; Robolectric has no EGL, so the answer is given.
    Field maxTexture = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
    maxTexture.setAccessible(true);
    maxTexture.setInt(null, 2048);
    String path = savePicture("crop");
    Intent open = new Intent(RuntimeEnvironment.getApplication(), FileActivity.class).putExtra("path", path);
    FileActivity viewer = Robolectric.buildActivity(FileActivity.class, open).setup().get();
    viewer.findViewById(R.id.crop).performClick();
    Intent crop = shadowOf(viewer).getNextStartedActivity();
    assertEquals(Uri.parse("file://" + path), AppState.imageUri);

    CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
    CropImageView view = cropper.findViewById(R.id.img);
    TestSupport.waitFor(() -> view.getCroppedImage() != null);
    cropper.findViewById(R.id.done).performClick();
    Bitmap cropped = AppState.croppedImage;
    assertEquals(300, cropped.getWidth());
    Intent ocr = shadowOf(cropper).getNextStartedActivity();
    assertEquals("image_cropped", ocr.getStringExtra("path"));

    CaptureOcrActivity screen = Robolectric.buildActivity(CaptureOcrActivity.class, ocr).setup().get();
    TestSupport.waitFor(() -> screen.findViewById(R.id.cropImageView).getVisibility() == View.VISIBLE || screen.isFinishing());
    assertFalse(screen.isFinishing());
    assertTrue(CaptureOcrActivity.processedBitmap == cropped);
  }
}
