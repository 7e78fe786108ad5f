/*
 * Wraps a TextToSpeech engine held in a static field: constructing a helper replaces the engine,
 * and the static speak and stop calls act on whichever engine was built last. speak does nothing
 * until setEnabled(true), and each new utterance flushes any queued speech. After successful
 * initialization the engine is set to the device locale; if that language lacks data or is not
 * supported, the platform's voice data installer is started.
 */
package talrivo;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

public class TextToSpeechHelper implements TextToSpeech.OnInitListener {
    private static boolean enabled;
    private static TextToSpeech tts;
    private final Context context;


    public TextToSpeechHelper(Context context) {
        tts = new TextToSpeech(context, this);
        this.context = context;
    }

    public static void speak(final String textToSpeech) {
        // Null or empty text is skipped.
        if (!enabled) return;
        if (textToSpeech != null && !"".equals(textToSpeech)) {
            speakNewApi(textToSpeech);
        }
    }

    private static void speakNewApi(final String textToSpeech) {
        Log.v("MyTextToSpeech", "Speak new API");
        Bundle bundle = new Bundle();
        // Routes speech through the music audio stream.
        bundle.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC);
        tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, bundle, null);
    }

    public static void stop() {
        tts.stop();
    }

    public void setEnabled(boolean enabled) {
        TextToSpeechHelper.enabled = enabled;
    }

    public void shutdown() {
        tts.shutdown();
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(context.getResources().getConfiguration().locale);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                context.startActivity(installIntent);
            }
        }
    }
}
