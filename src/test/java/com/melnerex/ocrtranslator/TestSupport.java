/*
 * Static helpers shared by the tests, all acting on the Robolectric application and its shadows.
 * They register the media-store stub under the "media" authority, pump the main looper until a
 * condition holds, draw and save test pictures, fake a back camera and grant runtime permissions.
 * mediaStore has to run before anything inserts into the media store, as FileExporterTest does in
 * its @Before.
 */
package com.melnerex.ocrtranslator;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import mediastore.MediaStoreProvider;

/** Shared steps of the tests. */
public final class TestSupport {
  private TestSupport() {
  }

  /** The media-store stand-in under the device's "media" authority. */
  public static void mediaStore() {
    // "media" is the authority of the platform's media-store content URIs, so resolver calls on
    // MediaStore URIs reach this provider.
    Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
  }

  /** Runs the main looper until the condition holds, as the device's main thread would. */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // At most 1500 rounds of 20 ms, about 30 seconds. Each round runs what is queued on the main
    // looper, where task listeners deliver their results, then sleeps so background threads can
    // progress.
    for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    // A last idle and check after the loop catches a result that was posted during the final sleep
    // before the wait is declared timed out.
    shadowOf(Looper.getMainLooper()).idle();
    if (!condition.getAsBoolean()) {
      throw new AssertionError("timed out");
    }
  }

  /** A white picture with the words drawn large in black, as a photo of a printed page. */
  public static Bitmap printedText(String words, int width, int height) {
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.WHITE);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.BLACK);
    // The text is a quarter of the height, its baseline sits at 60% of the height and it starts 5%
    // in. For 800×200, that is 50 px text on baseline y=120 from x=40; words wider than the rest
    // of the width are cut off.
    paint.setTextSize(height / 4f);
    new Canvas(bitmap).drawText(words, width / 20f, height * 0.6f, paint);
    return bitmap;
  }

  /**
   * Writes a JPEG at quality 95 into the app's external files directory under the given name,
   * replacing any file of that name, and returns that file.
   */
  public static File saveJpeg(Bitmap bitmap, String name) throws IOException {
    File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
    }
    return file;
  }

  /** A back camera as the device reports it, enough for CameraX to bind to it. */
  public static void addBackCamera(int sensorOrientation) {
    CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
    ShadowCameraCharacteristics shadow = shadowOf(back);
    shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
    shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, sensorOrientation);
    shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
    shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1920, 1080));
    shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
    shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{0});
    shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
        .addOutputSize(ImageFormat.YUV_420_888, new Size(640, 480)).build());
    CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
    shadowOf(cameras).addCamera("0", back);
  }

  /**
   * Grants camera, storage write, microphone and media-image read at once, so no test meets a
   * permission prompt.
   */
  public static void grantAll() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
  }
}
