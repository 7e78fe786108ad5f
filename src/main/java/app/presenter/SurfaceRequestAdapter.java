package app.presenter;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/**
 * Passes each analysis frame, unchanged, to the static image handler of the presenter it was built
 * with.
 */
public final class SurfaceRequestAdapter implements ImageAnalysis.Analyzer {

  public final TextRecognitionPresenter host;

  public SurfaceRequestAdapter(TextRecognitionPresenter host) {
    this.host = host;
  }

  @Override
  public final void analyze(final ImageProxy surfaceRequest) {
    TextRecognitionPresenter.handleImage(this.host, surfaceRequest);
  }
}
