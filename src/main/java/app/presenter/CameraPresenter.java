/*
 * Base presenter set up by chained setAnalyzer and setView calls; it delivers results and errors
 * through Callback, and its running flag starts true and is never changed here.
 */
package app.presenter;

import recognition.RecognitionProcessor;

public abstract class CameraPresenter<T> implements CameraController {
  private boolean running = true;

  protected boolean isRunning() {
    return running;
  }

  public interface Callback<T> {
    void onResult(BitmapHolder<T> result);
    void onError();
  }

  public abstract CameraPresenter setAnalyzer(RecognitionProcessor<T> textRecognizer);

  public abstract CameraPresenter setView(CameraPresenter.Callback<T> callback);
}
