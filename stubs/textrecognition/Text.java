/*
 * Stand-in for ML Kit's recognised text (ML Kit is not served): the text read from an image.
 */
package textrecognition;

public final class Text {
  private final String text;

  public Text(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
