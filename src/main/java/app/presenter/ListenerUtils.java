package app.presenter;

public final class ListenerUtils<T> {
  /**
   * BaseCameraActivity.onError ends here, so reported errors trigger no action.
   */
  public static void attachListener(CameraPresenter.Callback callback) {
    // Intentionally does nothing.
  }
}
