/*
 * Tests TextToSpeechHelper through ShadowTextToSpeech. speak and stop are static, yet the first
 * test reads the engine that the constructor just created, so it expects both to act on that
 * engine. The second test expects onInit to start the TTS data installer while no language is
 * available, and to set Locale.US once the shadow reports it available.
 */
package talrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Speech only when enabled, stop, and the language set up on init. */
@RunWith(RobolectricTestRunner.class)
public class TextToSpeechHelperTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void speaksOnlyWhenEnabledAndStops() {
    TextToSpeechHelper helper = new TextToSpeechHelper(app);
    ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    helper.setEnabled(false);
    TextToSpeechHelper.speak("quiet");
    // Nothing may be spoken while speech is disabled, so the shadow's last spoken text stays null;
    // the empty string at 420 must likewise speak nothing.
    assertNull(tts.getLastSpokenText());
    helper.setEnabled(true);
    TextToSpeechHelper.speak("");
    assertNull(tts.getLastSpokenText());
    TextToSpeechHelper.speak("Hello");
    assertEquals("Hello", tts.getLastSpokenText());
    TextToSpeechHelper.stop();
    assertTrue(tts.isStopped());
  }

  @Test
  public void initSetsTheLocaleOrOpensTheVoiceDataInstaller() {
    Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    TextToSpeechHelper helper = new TextToSpeechHelper(screen);
    helper.onInit(TextToSpeech.SUCCESS);
    // getNextStartedActivity takes the intent off the queue, so the null at 438 counts only
    // activities started by the second onInit.
    assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(screen).getNextStartedActivity().getAction());

    ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    helper.onInit(TextToSpeech.SUCCESS);
    assertEquals(Locale.US, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
    assertNull(shadowOf(screen).getNextStartedActivity());
  }
}
