package com.melnerex.ocrtranslator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no PDF writer behind PdfDocument (native graphics only): each page is drawn on
 * a bitmap of its size, and the document written is a line with its page count.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
  private int pages;

  @Implementation
  protected long nativeCreateDocument() {
    return 1;
  }

  @Implementation
  protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom)
      throws ReflectiveOperationException {
    Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Method raster = Canvas.class.getDeclaredMethod("nInitRaster", long.class);
    raster.setAccessible(true);
    return (long) raster.invoke(null, (long) Bitmap.class.getMethod("getNativeInstance").invoke(page));
  }

  @Implementation
  protected void nativeFinishPage(long document) {
    pages++;
  }

  @Implementation
  protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
    out.write(("%PDF pages " + pages).getBytes());
  }

  @Implementation
  protected void nativeClose(long document) {
  }
}
