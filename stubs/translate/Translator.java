/*
 * Stand-in for ML Kit's on-device translator (ML Kit is not served, and no translation engine is).
 * It serves the languages that the language detector knows; for any other the model download
 * fails. A text already in the target language comes back as it is; any other comes back marked
 * with the target language, since there is no engine here to translate it. A closed translator
 * translates no more.
 */
package translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.i18n.LdLocale;
import com.optimaize.langdetect.profiles.BuiltInLanguages;

import model.DownloadConditions;

public final class Translator {
  private final TranslatorOptions options;
  private boolean closed;

  Translator(TranslatorOptions options) {
    this.options = options;
  }

  public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
    for (String language : new String[]{options.sourceLanguage, options.targetLanguage}) {
      if (!isServed(language)) {
        return Tasks.forException(new IllegalStateException("No translation model for language " + language));
      }
    }
    return Tasks.forResult(null);
  }

  public Task<String> translate(String text) {
    if (closed) {
      return Tasks.forException(new IllegalStateException("Translator is closed"));
    }
    if (options.sourceLanguage.equals(options.targetLanguage)) {
      return Tasks.forResult(text);
    }
    return Tasks.forResult("[" + options.targetLanguage + "] " + text);
  }

  public void close() {
    closed = true;
  }

  private static boolean isServed(String language) {
    for (LdLocale locale : BuiltInLanguages.getLanguages()) {
      if (locale.getLanguage().equals(language)) {
        return true;
      }
    }
    return false;
  }
}
