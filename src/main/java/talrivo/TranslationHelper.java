/*
 * Translates a text into the device's language in two asynchronous steps: identify its language,
 * then download the model for that pair if needed and translate. Results go to public static
 * fields shared by every caller, and the translation is also written to the TextView when one is
 * passed. Failures set translationReady to false; once a translator exists, they also close it and
 * clear the TextView. translateText returns at once, and the fields change only when the callbacks
 * run.
 */
package talrivo;

import android.widget.TextView;

import languageid.LanguageIdentifier;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import translate.Translation;
import translate.Translator;
import translate.TranslatorOptions;
import java.util.Locale;
import model.DownloadConditions;

public class TranslationHelper {

    /**
     * Set to an empty string when the language is undetermined or identification fails.
     */
    public static String detectedLanguage;
    /**
     * True only after the most recent request to finish produced a translation; it is not reset
     * when a new request starts.
     */
    public static boolean translationReady = false;
    public static String translatedText;
    public static Translator translator;
    public static String deviceLanguage;

    /**
     * textView may be null, and the callbacks then only update the static fields.
     */
    public static void translateText(String text, TextView textView) {
        // Step 1 - Detect language
        LanguageIdentifier.getClient()
                .identifyLanguage(text)
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String languageCode) {
                        // "und" is the undetermined-language code, so no translation is attempted
                        // and the TextView is left as it is.
                        if (languageCode.equals("und")) {
                            detectedLanguage = "";
                            translationReady = false;
                        } else {
                            detectedLanguage = languageCode;
                            // Step 2 - Download language model and translate text
                            downloadAndTranslate(text, languageCode, textView);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        detectedLanguage = "";
                        translationReady = false;
                    }
                });
    }

    private static void downloadAndTranslate(final String text, String sourceLanguage, final TextView textView) {
        // The target is the language code of the default locale, for example "de" for a German
        // locale, and it is also stored for callers.
        deviceLanguage = Locale.getDefault().getLanguage();

        TranslatorOptions options =
                new TranslatorOptions.Builder()
                        .setSourceLanguage(sourceLanguage)
                        .setTargetLanguage(deviceLanguage)
                        .build();
        // Replaces the shared translator, so it always refers to the most recent request. The
        // request itself keeps its own translator, closed once the request ends.
        final Translator requestTranslator = Translation.getClient(options);
        translator = requestTranslator;

        DownloadConditions conditions = new DownloadConditions.Builder().build();
        requestTranslator.downloadModelIfNeeded(conditions)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void v) {
                        // Model downloaded successfully; translate the text.
                        requestTranslator.translate(text)
                                .addOnSuccessListener(new OnSuccessListener<String>() {
                                    @Override
                                    public void onSuccess(String translation) {
                                        // The translator is closed before the result is published,
                                        // and each failure branch below closes it as well.
                                        requestTranslator.close();
                                        translationReady = true;
                                        translatedText = translation;
                                        if (textView != null)
                                            textView.setText(translatedText);
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        // Error.
                                        requestTranslator.close();
                                        // A failed translation clears the view instead of leaving
                                        // older text in it.
                                        translationReady = false;
                                        if (textView != null)
                                            textView.setText("");
                                    }
                                });
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Model couldn't be downloaded or other internal error.
                        requestTranslator.close();
                        translationReady = false;
                        if (textView != null)
                            textView.setText("");
                    }
                });
    }
}
