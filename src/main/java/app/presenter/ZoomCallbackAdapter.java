/*
 * Zoom gesture listener that forwards each event's zoomed flag and scale to a static handler on
 * TextRecognitionPresenter, passing its host explicitly.
 */
package app.presenter;

import gesture.ZoomGestureDetector;

public final class ZoomCallbackAdapter implements ZoomGestureDetector.Listener {

  public final TextRecognitionPresenter host;

  public ZoomCallbackAdapter(TextRecognitionPresenter host) {
    this.host = host;
  }

  @Override
  public final void onZoom(final boolean zoomed, final float scale) {
    TextRecognitionPresenter.handleZoom(this.host, zoomed, scale);
  }
}
