/*
 * Robolectric tests for the live OCR screen, fed either with rendered text frames through
 * ImageAnalyzerAdapter or with ready-made recognition results passed straight to onResult.
 * Frame-driven tests finish their work off the test thread, so they poll with TestSupport.waitFor,
 * and the after-hook waits for the shared Background.EXECUTOR to drain. Private fields of the
 * presenter and of the camera base class are read by reflection, so renaming them breaks these
 * tests. The pinch test builds multi-touch MotionEvents by hand and checks the zoom of the bound
 * CameraX camera.
 */
package com.melnerex.ocrtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.melnerex.ocrtranslator.activity.LiveOcrActivity;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import app.presenter.BitmapHolder;
import app.presenter.BaseCameraActivity;
import app.presenter.CameraPresenter;
import app.presenter.ImageAnalyzerAdapter;
import app.presenter.TextRecognitionPresenter;
import talrivo.TextToSpeechHelper;
import talrivo.TranslationHelper;
import mlkit.Background;
import textrecognition.Text;

/** Live OCR on CameraX frames, steadied over frames and translated. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class LiveOcrTest {

  @Before
  public void device() {
    TestSupport.grantAll();
    TestSupport.mediaStore();
    // translationReady is static and the first test waits for it to become true, so it is reset
    // before each test.
    TranslationHelper.translationReady = false;
  }

  /** Lets the translations that the frames started end inside the test that started them. */
  @After
  public void settle() throws InterruptedException {
    // The cast assumes the shared executor is a ThreadPoolExecutor; waiting for zero active tasks
    // keeps one test's work from running into the next.
    TestSupport.waitFor(() -> ((ThreadPoolExecutor) Background.EXECUTOR).getActiveCount() == 0);
  }

  private static TextRecognitionPresenter<?> presenterOf(LiveOcrActivity screen) throws ReflectiveOperationException {
    // presenter is a private field declared on BaseCameraActivity, so it is looked up there and
    // not on LiveOcrActivity.
    Field presenter = BaseCameraActivity.class.getDeclaredField("presenter");
    presenter.setAccessible(true);
    return (TextRecognitionPresenter<?>) presenter.get(screen);
  }

  private static void frame(LiveOcrActivity screen, String... texts) {
    for (String text : texts) {
      // Each text becomes one result with no bitmap, bypassing the camera and the recognizer, so
      // the screen's frame-steadying can be tested with exact strings.
      screen.onResult(new BitmapHolder<>(null, new Text(text)));
    }
  }

  @Test
  public void frameOfPrintedTextEndsAsThatTextOnScreen() throws Exception {
    LiveOcrActivity screen = Robolectric.buildActivity(LiveOcrActivity.class).setup().get();
    TextView result = screen.findViewById(R.id.result_text);
    // A 1600 by 240 rendering of the sentence, wrapped as a camera frame whose closed flag turns
    // true once the analyzer closes it.
    FrameProxy frame = new FrameProxy(TestSupport.printedText("The weather is nice today", 1600, 240));
    new ImageAnalyzerAdapter(presenterOf(screen)).analyze(frame);
    // Both conditions are needed, since the frame may close before the result reaches the text
    // view.
    TestSupport.waitFor(() -> frame.closed && result.length() > 0);
    assertEquals("The weather is nice today", result.getText().toString());
    // A visible result_ko means the text is shown untranslated.
    assertEquals(View.VISIBLE, screen.findViewById(R.id.result_ko).getVisibility());

    // Once translation is ready, the same sentence in a new frame should hide result_ko.
    TestSupport.waitFor(() -> TranslationHelper.translationReady);
    FrameProxy next = new FrameProxy(TestSupport.printedText("The weather is nice today", 1600, 240));
    new ImageAnalyzerAdapter(presenterOf(screen)).analyze(next);
    TestSupport.waitFor(() -> next.closed);
    assertEquals("The weather is nice today", result.getText().toString());
    assertEquals(View.GONE, screen.findViewById(R.id.result_ko).getVisibility());

    // Speech is enabled through the helper before the speech button is tapped; the shadow records
    // the last text spoken.
    new TextToSpeechHelper(screen).setEnabled(true);
    screen.findViewById(R.id.btn_speech).performClick();
    assertEquals("The weather is nice today", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    screen.findViewById(R.id.btn_save).performClick();
    // The PDF is written through the ShadowPdfDocument named in @Config.
    assertEquals("PDF file generated successfully.", ShadowToast.getTextOfLatestToast());
    screen.findViewById(R.id.backTop).performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void resultIsTheNewestOfTheMostAgreeingFramesAndShowsUntranslated() {
    LiveOcrActivity screen = Robolectric.buildActivity(LiveOcrActivity.class).setup().get();
    // hello, hella and hellx form a group of three that agree, against two for abc and abd, while
    // x agrees with none; the expected result is hellx, the newest of the largest group, and with
    // no translation ready result_ko stays visible.
    frame(screen, "hello", "hella", "hellx", "x", "abc", "abd");
    assertEquals("hellx", ((TextView) screen.findViewById(R.id.result_text)).getText().toString());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.result_ko).getVisibility());
  }

  @Test
  public void moreThanThirtyEmptyFramesClearTheResult() {
    LiveOcrActivity screen = Robolectric.buildActivity(LiveOcrActivity.class).setup().get();
    frame(screen, "stop", "stop");
    // Thirty empty frames after the result still leave it on screen.
    for (int i = 0; i < 30; i++) {
      frame(screen, "");
    }
    assertEquals("stop", ((TextView) screen.findViewById(R.id.result_text)).getText().toString());
    // The thirty-first empty frame clears it.
    frame(screen, "");
    assertEquals("", ((TextView) screen.findViewById(R.id.result_text)).getText().toString());
  }

  @Test
  public void pinchOnThePreviewZoomsTheBoundCamera() throws Exception {
    // A back camera is added so CameraX has one to bind.
    TestSupport.addBackCamera(90);
    // CameraX lives as long as the process: a fresh start, as in a new app process on this device.
    ListenableFuture<Void> shutdown = ProcessCameraProvider.shutdown();
    TestSupport.waitFor(shutdown::isDone);
    LiveOcrActivity screen = Robolectric.buildActivity(LiveOcrActivity.class).setup().get();
    // The presenter's private camera field is filled only after binding completes off the test
    // thread, so it is polled until it is not null.
    Field bound = TextRecognitionPresenter.class.getDeclaredField("camera");
    bound.setAccessible(true);
    TestSupport.waitFor(() -> {
      try {
        return bound.get(presenterOf(screen)) != null;
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    });
    Camera camera = (Camera) bound.get(presenterOf(screen));
    // Zoom starts at 1.
    assertEquals(1f, camera.getCameraInfo().getZoomState().getValue().getZoomRatio(), 0f);
    pinch(screen.findViewById(R.id.previewView), 200, 600);
    // Spreading the fingers from 200 to 600 pixels apart should raise zoom above 1.5; the zoom
    // state updates asynchronously, hence the wait.
    TestSupport.waitFor(() -> camera.getCameraInfo().getZoomState().getValue().getZoomRatio() > 1.5f);
  }

  /** Two fingers spreading from one distance to another, as the touch screen reports them. */
  private static void pinch(View view, float from, float to) {
    // Every event shares one down time, and each event's time is an offset from it in
    // milliseconds.
    long start = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(touch(start, 0, MotionEvent.ACTION_DOWN, from, 1));
    // The action for the second finger carries that finger's index, 1, in the bits above
    // ACTION_POINTER_INDEX_SHIFT.
    view.dispatchTouchEvent(touch(start, 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), from, 2));
    for (int i = 1; i <= 5; i++) {
      // Five moves widen the span evenly; from 200 to 600 they give 280, 360, 440, 520 and 600, at
      // 30 to 110 ms.
      view.dispatchTouchEvent(touch(start, 10 + 20 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 5, 2));
    }
    // The second finger lifts first, again with its index in the action bits, and then the last
    // finger lifts.
    view.dispatchTouchEvent(touch(start, 200, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), to, 2));
    view.dispatchTouchEvent(touch(start, 210, MotionEvent.ACTION_UP, to, 1));
  }

  /**
   * Builds an event whose fingers sit left and right of x = 300 at y = 400, so the distance
   * between two fingers equals span.
   */
  private static MotionEvent touch(long start, long after, int action, float span, int fingers) {
    MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
    for (int i = 0; i < fingers; i++) {
      properties[i] = new MotionEvent.PointerProperties();
      properties[i].id = i;
      properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
      coords[i] = new MotionEvent.PointerCoords();
      // Finger 0 sits span/2 left of 300 and finger 1 span/2 right; for span 200 they are at 200
      // and 400, and a one-finger event uses only the left position.
      coords[i].x = 300 + (i == 0 ? -span : span) / 2;
      coords[i].y = 400;
      coords[i].pressure = 1;
      coords[i].size = 1;
    }
    // No meta or button state, unit precision, device 0, no edge flags and a touch-screen source.
    return MotionEvent.obtain(start, start + after, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
  }

  @Test
  public void cameraPermissionIsAskedAndDenialCloses() {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
    LiveOcrActivity screen = Robolectric.buildActivity(LiveOcrActivity.class).setup().get();
    // With the camera denied, the screen asks for it with request code 134.
    assertEquals(134, shadowOf(screen).getLastRequestedPermission().requestCode);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    screen.onRequestPermissionsResult(134, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
    // A grant keeps the screen open, while a later denial finishes it.
    assertFalse(screen.isFinishing());
    screen.onRequestPermissionsResult(134, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
    assertTrue(screen.isFinishing());
  }

  @Test
  public void failedRecognitionIsReportedAndTheFrameClosed() throws Exception {
    LiveOcrActivity screen = Robolectric.buildActivity(LiveOcrActivity.class).setup().get();
    boolean[] failed = {false};
    // A hand-built presenter whose analyzer always fails, paired with a callback that only records
    // onError.
    TextRecognitionPresenter<Text> presenter = new TextRecognitionPresenter<Text>(screen, null)
        .setAnalyzer((bitmap, rotation) -> Tasks.forException(new IllegalStateException("no text model")))
        .setView(new CameraPresenter.Callback<Text>() {
          @Override public void onResult(BitmapHolder<Text> result) { }
          @Override public void onError() { failed[0] = true; }
        });
    FrameProxy frame = new FrameProxy(TestSupport.printedText("x", 40, 20));
    new ImageAnalyzerAdapter(presenter).analyze(frame);
    // The frame must be closed even when recognition fails.
    TestSupport.waitFor(() -> frame.closed);
    assertTrue(failed[0]);
  }
}
