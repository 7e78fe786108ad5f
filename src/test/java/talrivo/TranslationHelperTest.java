package talrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melnerex.ocrtranslator.TestSupport;

import mlkit.Background;

import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Identify the language, download the model, translate, and the failures on the way. */
@RunWith(RobolectricTestRunner.class)
public class TranslationHelperTest {
  private final TextView view = new TextView(RuntimeEnvironment.getApplication());

  @After
  public void englishDevice() {
    // The default locale is JVM-wide, so without this a German or "zz" device would carry into the
    // next test.
    Locale.setDefault(Locale.ENGLISH);
  }

  private void translate(String text) throws InterruptedException {
    // Cleared first because the field is static: still holding the previous call's value, the wait
    // below would end at once.
    TranslationHelper.detectedLanguage = null;
    TranslationHelper.translateText(text, view);
    TestSupport.waitFor(() -> TranslationHelper.detectedLanguage != null);
  }

  @Test
  public void textIsIdentifiedAndTranslatedIntoTheDeviceLanguage() throws Exception {
    Locale.setDefault(Locale.GERMAN);
    translate("The weather is very nice today and we are going for a walk in the park.");
    assertEquals("en", TranslationHelper.detectedLanguage);
    assertTrue(TranslationHelper.translationReady);
    assertEquals("[de] The weather is very nice today and we are going for a walk in the park.", view.getText().toString());
  }

  @Test
  public void eachOfTwoOverlappingRequestsKeepsItsOwnLanguages() throws Exception {
    Locale.setDefault(Locale.GERMAN);
    TextView other = new TextView(RuntimeEnvironment.getApplication());
    // Executors.newCachedThreadPool returns a ThreadPoolExecutor, and its completed-task count,
    // taken before the two calls, lets the loop below wait for exactly these two identifications.
    ThreadPoolExecutor background = (ThreadPoolExecutor) Background.EXECUTOR;
    long done = background.getCompletedTaskCount();
    TranslationHelper.translateText("The weather is very nice today and we are going for a walk in the park.", view);
    TranslationHelper.translateText("Das Wetter ist heute sehr schön und wir gehen im Park spazieren.", other);
    // both languages are identified before the main thread takes either answer
    while (background.getCompletedTaskCount() < done + 2) {
      Thread.sleep(20);
    }
    // Both views must have received text before either is checked, whatever order the two answers
    // arrive in.
    TestSupport.waitFor(() -> view.length() > 0 && other.length() > 0);
    assertEquals("[de] The weather is very nice today and we are going for a walk in the park.", view.getText().toString());
    // The German text, already in the device's language, is expected to be shown unchanged, while
    // the English one beside it is translated.
    assertEquals("Das Wetter ist heute sehr schön und wir gehen im Park spazieren.", other.getText().toString());
  }

  @Test
  public void undeterminedLanguageLeavesTheViewAlone() throws Exception {
    view.setText("before");
    translate("12345 67890");
    // For digits alone, an empty language is expected, translationReady stays false and the view
    // keeps its earlier text.
    assertEquals("", TranslationHelper.detectedLanguage);
    assertFalse(TranslationHelper.translationReady);
    assertEquals("before", view.getText().toString());
  }

  @Test
  public void failedModelDownloadClearsTheView() throws Exception {
    // With the device language set to the tag "zz", the model download is expected to fail after
    // German is identified, and the view is expected to end up empty.
    Locale.setDefault(new Locale("zz"));
    view.setText("before");
    translate("Das Wetter ist heute sehr schön und wir gehen im Park spazieren.");
    assertEquals("de", TranslationHelper.detectedLanguage);
    assertFalse(TranslationHelper.translationReady);
    assertEquals("", view.getText().toString());
  }
}
