/*
 * Stand-in for ML Kit's Latin-script text recognizer options (ML Kit is not served). The stand-in
 * recognizer reads Latin script with tesseract's English data; there is nothing else to choose.
 */
package recognizeroptions;

public final class TextRecognizerOptions {
  public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

  private TextRecognizerOptions() {
  }

  public static final class Builder {
    public TextRecognizerOptions build() {
      return DEFAULT_OPTIONS;
    }
  }
}
