/*
 * Stand-in for ML Kit's on-device text recognizer (ML Kit is not served; its native code does not
 * load off a device). It hands the image's real pixels, turned upright, to the tesseract-ocr
 * command with its English data, on a background thread.
 */
package textrecognition;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import mlkit.Background;
import visioninput.InputImage;

public final class TextRecognizer {

  TextRecognizer() {
  }

  public Task<Text> process(InputImage image) {
    return Tasks.call(Background.EXECUTOR, () -> new Text(recognize(image)));
  }

  private static String recognize(InputImage image) throws IOException, InterruptedException {
    Bitmap bitmap = image.getBitmap();
    if (image.getRotationDegrees() != 0) {
      Matrix matrix = new Matrix();
      matrix.postRotate(image.getRotationDegrees());
      bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    File png = File.createTempFile("ocr", ".png");
    try {
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      Process tesseract = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", "eng")
          .redirectError(ProcessBuilder.Redirect.DISCARD).start();
      String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      if (tesseract.waitFor() != 0) {
        throw new IOException("tesseract failed with exit code " + tesseract.exitValue());
      }
      return text.trim();
    } finally {
      png.delete();
    }
  }
}
