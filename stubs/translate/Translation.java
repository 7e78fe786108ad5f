/*
 * Stand-in for ML Kit's Translation entry point (ML Kit is not served).
 */
package translate;

public final class Translation {
  private Translation() {
  }

  public static Translator getClient(TranslatorOptions options) {
    return new Translator(options);
  }
}
