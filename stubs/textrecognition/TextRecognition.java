/*
 * Stand-in for ML Kit's TextRecognition entry point (ML Kit is not served).
 */
package textrecognition;

import recognizeroptions.TextRecognizerOptions;

public final class TextRecognition {
  private TextRecognition() {
  }

  public static TextRecognizer getClient(TextRecognizerOptions options) {
    return new TextRecognizer();
  }
}
