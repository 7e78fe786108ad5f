/*
 * Stand-in for ML Kit's InputImage (ML Kit is not served): a bitmap and the clockwise rotation, in
 * degrees, that turns it upright.
 */
package visioninput;

import android.graphics.Bitmap;

public final class InputImage {
  private final Bitmap bitmap;
  private final int rotationDegrees;

  private InputImage(Bitmap bitmap, int rotationDegrees) {
    this.bitmap = bitmap;
    this.rotationDegrees = rotationDegrees;
  }

  public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
    return new InputImage(bitmap, rotationDegrees);
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public int getRotationDegrees() {
    return rotationDegrees;
  }
}
