package app.presenter;

public final class ListenerUtils<T> {
  /**
   * CameraActivity2.onError ends here, so reported errors trigger no action.
   */
  public static void attachListener(CameraPresenter.Callback callback) {
    // Intentionally does nothing.
  }
}
