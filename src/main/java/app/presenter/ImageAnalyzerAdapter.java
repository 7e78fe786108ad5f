/*
 * CameraX analyzer that forwards each incoming frame to a static handler on
 * TextRecognitionPresenter, passing its host explicitly.
 */
package app.presenter;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class ImageAnalyzerAdapter implements ImageAnalysis.Analyzer {

  public final TextRecognitionPresenter host;

  public ImageAnalyzerAdapter(TextRecognitionPresenter host) {
    this.host = host;
  }

  @Override
  public final void analyze(final ImageProxy frame) {
    TextRecognitionPresenter.handleImage(this.host, frame);
  }
}
