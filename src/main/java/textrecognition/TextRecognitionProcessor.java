package textrecognition;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;

import recognition.RecognitionProcessor;
import recognizeroptions.TextRecognizerOptions;
import visioninput.InputImage;

/**
 * Runs the text recognizer on each camera frame.
 */
public class TextRecognitionProcessor implements RecognitionProcessor<Text> {
  private final TextRecognizer recognizer;

  public TextRecognitionProcessor(TextRecognizerOptions options) {
    recognizer = TextRecognition.getClient(options);
  }

  @Override
  public Task<Text> process(Bitmap frame, int rotationDegrees) {
    return recognizer.process(InputImage.fromBitmap(frame, rotationDegrees));
  }
}
