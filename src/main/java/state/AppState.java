package state;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * State shared between screens: the gallery's mode, the image handed to the crop screen and the
 * image that the crop screen hands on to the OCR screen.
 */
public final class AppState {
  /** "file_manager" or "photo_translator"; read by GalleryActivity when an image is tapped. */
  public static String mode = "";
  public static Uri imageUri;
  public static Bitmap croppedImage;

  private AppState() {
  }
}
