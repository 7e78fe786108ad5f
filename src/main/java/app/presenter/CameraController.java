/*
 * Minimal lifecycle contract: start the camera, then release it when finished.
 */
package app.presenter;

public interface CameraController {
  void start();

  void release();
}
