package com.melnerex.ocrtranslator;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import java.nio.ByteBuffer;

/** One RGBA camera frame holding a bitmap's pixels, as CameraX's analysis hands it over. */
public class FrameProxy implements ImageProxy, ImageInfo {
  private final Bitmap bitmap;
  private final ByteBuffer pixels;
  public boolean closed;

  public FrameProxy(Bitmap bitmap) {
    this.bitmap = bitmap;
    pixels = ByteBuffer.allocateDirect(bitmap.getByteCount());
    bitmap.copyPixelsToBuffer(pixels);
  }

  @Override public void close() { closed = true; }
  @Override public Rect getCropRect() { return new Rect(0, 0, getWidth(), getHeight()); }
  @Override public void setCropRect(Rect rect) { }
  @Override public int getFormat() { return PixelFormat.RGBA_8888; }
  @Override public int getHeight() { return bitmap.getHeight(); }
  @Override public int getWidth() { return bitmap.getWidth(); }
  @Override public ImageInfo getImageInfo() { return this; }
  @Override public Image getImage() { return null; }

  @Override
  public PlaneProxy[] getPlanes() {
    return new PlaneProxy[]{new PlaneProxy() {
      @Override public int getRowStride() { return bitmap.getWidth() * 4; }
      @Override public int getPixelStride() { return 4; }
      @Override public ByteBuffer getBuffer() { pixels.rewind(); return pixels; }
    }};
  }

  @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
  @Override public long getTimestamp() { return 0; }
  @Override public int getRotationDegrees() { return 0; }
  @Override public Matrix getSensorToBufferTransformMatrix() { return new Matrix(); }
  @Override public void populateExifData(ExifData.Builder exifBuilder) { }
}
