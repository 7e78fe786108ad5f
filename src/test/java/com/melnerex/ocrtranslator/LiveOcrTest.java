package com.melnerex.ocrtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.Tasks;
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
import app.presenter.CameraActivity2;
import app.presenter.CameraPresenter;
import app.presenter.SurfaceRequestAdapter;
import app.presenter.TextRecognitionPresenter;
import talrivo.TextToSpeechHelper;
import talrivo.TranslationHelper;
import mlkit.Background;
import textrecognition.Text;

/** Job 5: Live OCR on CameraX frames, steadied over frames and translated. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class LiveOcrTest {

  @Before
  public void device() {
    TestSupport.grantAll();
    TestSupport.mediaStore();
    TranslationHelper.translationReady = false;
  }

  /** Lets the translations that the frames started end inside the test that started them. */
  @After
  public void settle() throws InterruptedException {
    TestSupport.waitFor(() -> ((ThreadPoolExecutor) Background.EXECUTOR).getActiveCount() == 0);
  }

  private static TextRecognitionPresenter<?> presenterOf(LiveOcrActivity screen) throws ReflectiveOperationException {
    Field presenter = CameraActivity2.class.getDeclaredField("presenter");
    presenter.setAccessible(true);
    return (TextRecognitionPresenter<?>) presenter.get(screen);
  }

  private static void frame(LiveOcrActivity screen, String... texts) {
    for (String text : texts) {
      screen.onResult(new BitmapHolder<>(null, new Text(text)));
    }
  }

  @Test
  public void frameOfPrintedTextEndsAsThatTextOnScreen() throws Exception {
    LiveOcrActivity screen = Robolectric.buildActivity(LiveOcrActivity.class).setup().get();
    TextView result = screen.findViewById(R.id.result_text);
    FrameProxy frame = new FrameProxy(TestSupport.printedText("The weather is nice today", 1600, 240));
    new SurfaceRequestAdapter(presenterOf(screen)).analyze(frame);
    TestSupport.waitFor(() -> frame.closed && result.length() > 0);
    assertEquals("The weather is nice today", result.getText().toString());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.result_ko).getVisibility());

    TestSupport.waitFor(() -> TranslationHelper.translationReady);
    FrameProxy next = new FrameProxy(TestSupport.printedText("The weather is nice today", 1600, 240));
    new SurfaceRequestAdapter(presenterOf(screen)).analyze(next);
    TestSupport.waitFor(() -> next.closed);
    assertEquals("The weather is nice today", result.getText().toString());
    assertEquals(View.GONE, screen.findViewById(R.id.result_ko).getVisibility());

    new TextToSpeechHelper(screen).setEnabled(true);
    screen.findViewById(R.id.btn_speech).performClick();
    assertEquals("The weather is nice today", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    screen.findViewById(R.id.btn_save).performClick();
    assertEquals("PDF file generated successfully.", ShadowToast.getTextOfLatestToast());
    screen.findViewById(R.id.backTop).performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void resultIsTheNewestOfTheMostAgreeingFramesAndShowsUntranslated() {
    LiveOcrActivity screen = Robolectric.buildActivity(LiveOcrActivity.class).setup().get();
    TranslationHelper.translationReady = false;
    frame(screen, "hello", "hella", "hellx", "x", "abc", "abd");
    assertEquals("hellx", ((TextView) screen.findViewById(R.id.result_text)).getText().toString());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.result_ko).getVisibility());
  }

  @Test
  public void moreThanThirtyEmptyFramesClearTheResult() {
    LiveOcrActivity screen = Robolectric.buildActivity(LiveOcrActivity.class).setup().get();
    TranslationHelper.translationReady = false;
    frame(screen, "stop", "stop");
    for (int i = 0; i < 30; i++) {
      frame(screen, "");
    }
    assertEquals("stop", ((TextView) screen.findViewById(R.id.result_text)).getText().toString());
    frame(screen, "");
    assertEquals("", ((TextView) screen.findViewById(R.id.result_text)).getText().toString());
  }

  @Test
  public void cameraPermissionIsAskedAndDenialCloses() {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
    LiveOcrActivity screen = Robolectric.buildActivity(LiveOcrActivity.class).setup().get();
    assertEquals(134, shadowOf(screen).getLastRequestedPermission().requestCode);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    screen.onRequestPermissionsResult(134, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
    assertFalse(screen.isFinishing());
    screen.onRequestPermissionsResult(134, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
    assertTrue(screen.isFinishing());
  }

  @Test
  public void failedRecognitionIsReportedAndTheFrameClosed() throws Exception {
    LiveOcrActivity screen = Robolectric.buildActivity(LiveOcrActivity.class).setup().get();
    boolean[] failed = {false};
    TextRecognitionPresenter<Text> presenter = new TextRecognitionPresenter<Text>(screen, null)
        .setAnalyzer((bitmap, rotation) -> Tasks.forException(new IllegalStateException("no text model")))
        .setView(new CameraPresenter.Callback<Text>() {
          @Override public void onResult(BitmapHolder<Text> result) { }
          @Override public void onError() { failed[0] = true; }
        });
    FrameProxy frame = new FrameProxy(TestSupport.printedText("x", 40, 20));
    new SurfaceRequestAdapter(presenter).analyze(frame);
    TestSupport.waitFor(() -> frame.closed);
    assertTrue(failed[0]);
  }
}
