/*
 * Lives in CameraView's package so it can reach the package-private mCameraCallbacks. find returns
 * the first CameraView in a depth-first search, or null when there is none. deliver wraps JPEG
 * bytes and a rotation in a PictureResult stub and dispatches it as a taken picture.
 */
package com.otaliastudios.cameraview;

import android.view.View;
import android.view.ViewGroup;

import com.otaliastudios.cameraview.controls.PictureFormat;

/** Hands a CameraView a taken picture through its own callbacks, as its camera engine would. */
public final class PictureDelivery {
  private PictureDelivery() {
  }

  public static CameraView find(View root) {
    if (root instanceof CameraView) {
      return (CameraView) root;
    }
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      CameraView found = find(((ViewGroup) root).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  public static void deliver(CameraView view, byte[] jpeg, int rotation) {
    PictureResult.Stub stub = new PictureResult.Stub();
    stub.data = jpeg;
    stub.rotation = rotation;
    stub.format = PictureFormat.JPEG;
    view.mCameraCallbacks.dispatchOnPictureTaken(stub);
  }
}
