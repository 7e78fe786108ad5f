/*
 * Stand-in for ML Kit's language identification (ML Kit is not served). It hands the text to the
 * served pure-Java language detector (com.optimaize.languagedetector) and answers "und" when that
 * cannot tell the language.
 */
package languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Optional;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.i18n.LdLocale;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.io.IOException;

import mlkit.Background;

public final class LanguageIdentifier {
  public static final String UNDETERMINED_LANGUAGE_TAG = "und";

  private static LanguageDetector detector;

  private LanguageIdentifier() {
  }

  public static LanguageIdentifier getClient() {
    return new LanguageIdentifier();
  }

  public Task<String> identifyLanguage(String text) {
    return Tasks.call(Background.EXECUTOR, () -> identify(text));
  }

  private static synchronized String identify(String text) throws IOException {
    if (detector == null) {
      detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
          .withProfiles(new LanguageProfileReader().readAllBuiltIn())
          .build();
    }
    Optional<LdLocale> language =
        detector.detect(CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
    return language.isPresent() ? language.get().getLanguage() : UNDETERMINED_LANGUAGE_TAG;
  }
}
