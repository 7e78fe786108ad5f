/*
 * Robolectric tests for the photo OCR screen, each opened on a JPEG that TestSupport renders and
 * saves, or on a plain file. open() starts the screen with the file path as data, a resolution of
 * 600 and the from_camera flag, then waits until the crop view shows or the screen finishes. The
 * tests then drive the crop buttons, the OCR button and the refresh gesture, and check the
 * processed bitmap's size, the EXIF rotation and where the library button leads.
 */
package com.melnerex.ocrtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.canhub.cropper.CropImageView;
import com.melnerex.ocrtranslator.activity.CameraActivity;
import com.melnerex.ocrtranslator.activity.CaptureOcrActivity;
import com.melnerex.ocrtranslator.activity.GalleryActivity;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import state.AppState;
import talrivo.TranslationHelper;

/** The photo OCR screen, from a picked JPEG to the text on screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class PhotoOcrTest {

  @Before
  public void device() {
    TestSupport.mediaStore();
    TestSupport.addBackCamera(90);
  }

  /**
   * The resolution sets the longer side of the processed bitmap; the wait ends either way, because
   * an unsupported file finishes the screen without showing the crop view.
   */
  static CaptureOcrActivity open(File image, boolean fromCamera) throws InterruptedException {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaptureOcrActivity.class)
        .setData(Uri.parse(image.getPath())).putExtra("resolution", 600).putExtra("from_camera", fromCamera);
    CaptureOcrActivity screen = Robolectric.buildActivity(CaptureOcrActivity.class, intent).setup().get();
    TestSupport.waitFor(() -> screen.findViewById(R.id.cropImageView).getVisibility() == View.VISIBLE || screen.isFinishing());
    return screen;
  }

  static void swipe(CaptureOcrActivity screen) throws ReflectiveOperationException {
    // The refresh listener is private inside SwipeRefreshLayout, so it is read by reflection and
    // called directly, as a pull-down would call it.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.swipe_to_refresh))).onRefresh();
  }

  @Test
  public void pickedPhotoOfPrintedTextEndsAsThatTextOnScreen() throws Exception {
    File photo = TestSupport.saveJpeg(TestSupport.printedText("The weather is nice today", 1600, 240), "PAGE.JPG");
    CaptureOcrActivity screen = open(photo, false);
    // Seven crop buttons, with ids 0 to 6 as the last test uses them.
    assertEquals(7, ((ViewGroup) screen.findViewById(R.id.crop_hv)).getChildCount());

    screen.findViewById(R.id.btnOcr).performClick();
    assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_ocr).getVisibility());
    // The picture is 1600 wide and 240 high, so its width, the longer side, is scaled to the
    // resolution of 600.
    assertEquals(600, CaptureOcrActivity.processedBitmap.getWidth());
    swipe(screen);
    TextView result = screen.findViewById(R.id.result_text);
    TestSupport.waitFor(() -> result.getVisibility() == View.VISIBLE && TranslationHelper.translationReady);
    assertEquals("The weather is nice today", result.getText().toString());

    screen.findViewById(R.id.btn_save).performClick();
    assertEquals("PDF file generated successfully.", ShadowToast.getTextOfLatestToast());
    // A photo not taken with the camera sends the library button to the gallery in
    // photo_translator mode; a camera photo goes back to the camera screen instead.
    screen.findViewById(R.id.btn_lib).performClick();
    assertEquals(GalleryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    assertEquals("photo_translator", AppState.mode);
  }

  @Test
  public void exifOrientationTurnsThePictureUpright() throws Exception {
    File photo = TestSupport.saveJpeg(TestSupport.printedText("Up", 400, 200), "turned.jpg");
    CaptureOcrActivity screen = open(photo, true);
    // EXIF orientations 6, 3 and 8 map to 90, 180 and 270 degrees, while 2 is a mirror and gives
    // no rotation.
    int[][] angles = {{6, 90}, {3, 180}, {8, 270}, {2, 0}};
    for (int[] angle : angles) {
      ExifInterface exif = new ExifInterface(photo.getPath());
      exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(angle[0]));
      exif.saveAttributes();
      assertEquals(angle[1], screen.getExifRotation(photo.getPath()), 0f);
    }
    // A file that does not exist gives 0.
    assertEquals(0, screen.getExifRotation(new File(photo.getParent(), "missing.jpg").getPath()), 0f);

    ExifInterface exif = new ExifInterface(photo.getPath());
    exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
    exif.saveAttributes();
    screen = open(photo, true);
    // The 400 by 200 picture is scaled so its longer side is 600, giving 600 by 300, then turned
    // 90 degrees to 300 by 600.
    assertEquals(300, CaptureOcrActivity.processedBitmap.getWidth());
    assertEquals(600, CaptureOcrActivity.processedBitmap.getHeight());
    screen.findViewById(R.id.btn_lib).performClick();
    assertEquals(CameraActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void targetSizeKeepsTheLongerSideAtTheResolution() throws Exception {
    CaptureOcrActivity screen = open(TestSupport.saveJpeg(TestSupport.printedText("a", 400, 300), "wide.jpg"), false);
    File tall = TestSupport.saveJpeg(TestSupport.printedText("b", 300, 400), "tall.jpg");
    // For the 300 by 400 picture and a target of 200, the longer side halves to 200 and the width
    // to 150; decodeScaledBitmap gives that size only if it uses the target computed here rather
    // than the screen's 600.
    screen.calculateTargetSize(tall.getPath(), 200);
    Bitmap scaled = screen.decodeScaledBitmap(tall.getPath(), 0);
    assertEquals(150, scaled.getWidth());
    assertEquals(200, scaled.getHeight());
  }

  @Test
  public void otherFileTypesAreUnsupported() throws Exception {
    File text = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "notes.txt");
    // createNewFile returns true only when the file did not exist before.
    assertTrue(text.createNewFile());
    CaptureOcrActivity screen = open(text, false);
    assertEquals("Unsupported file.", ShadowToast.getTextOfLatestToast());
    assertTrue(screen.isFinishing());
  }

  @Test
  public void eachCropButtonSetsTheRatioItsIconNames() throws Exception {
    CaptureOcrActivity screen = open(TestSupport.saveJpeg(TestSupport.printedText("c", 400, 300), "crop.jpg"), false);
    CropImageView crop = screen.findViewById(R.id.cropImageView);
    int[][] ratios = {{1, 1}, {1, 2}, {2, 1}, {4, 3}, {9, 16}, {16, 9}};
    // Button ids 1 to 6 fix the ratios in the table in order, compared as whole numbers, and
    // button 0 frees the ratio.
    for (int id = 1; id <= 6; id++) {
      screen.findViewById(R.id.crop_hv).findViewById(id).performClick();
      assertTrue(crop.isFixAspectRatio());
      assertEquals(ratios[id - 1][0], (int) crop.getAspectRatio().first);
      assertEquals(ratios[id - 1][1], (int) crop.getAspectRatio().second);
    }
    screen.findViewById(R.id.crop_hv).findViewById(0).performClick();
    assertTrue(!crop.isFixAspectRatio());
  }
}
