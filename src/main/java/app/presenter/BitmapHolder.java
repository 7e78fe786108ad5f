/*
 * Pairs a bitmap with a recognition result of type T; only the result can be read back.
 */
package app.presenter;

import android.graphics.Bitmap;

public class BitmapHolder<T> {
  private Bitmap bitmap;
  private T value;

  public BitmapHolder() {
  }

  public BitmapHolder(Bitmap bitmap, T value) {
    this.bitmap = bitmap;
    this.value = value;
  }

  public T getValue() {
    return value;
  }
}
