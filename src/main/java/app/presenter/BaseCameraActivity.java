/*
 * Base activity that connects a camera presenter to a preview view and to a recognition processor
 * supplied by a subclass, then starts the camera once camera permission is held. onCreate sets the
 * layout, and initViews finds the preview and builds the presenter before checking permission, so
 * the presenter exists before the check runs. A denied permission request finishes the activity,
 * and onDestroy releases the presenter.
 */
package app.presenter;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.melnerex.ocrtranslator.R;

import recognition.RecognitionProcessor;
import util.DebugLogger;
import util.PermissionUtils;

public abstract class BaseCameraActivity<T> extends AppCompatActivity implements CameraPresenter.Callback<T> {
  /**
   * onRequestPermissionsResult matches this request code so that only the camera request is routed
   * to onCameraPermissionResult.
   */
  private static final int REQUEST_CAMERA_PERMISSION = 134;

  private CameraPresenter<T> presenter;
  protected PreviewView previewView;

  public abstract RecognitionProcessor<T> createProcessor();

  public int getLayoutId() {
    return R.layout.activity_text_recognition;
  }

  public int getPreviewViewId() {
    return R.id.previewView;
  }

  public CameraPresenter<T> createPresenter(PreviewView previewView) {
    return new TextRecognitionPresenter<>(this, previewView);
  }

  public void setupPresenter() {
    // setView(this) makes this activity the receiver of results and errors.
    presenter = createPresenter(previewView)
      .setAnalyzer(createProcessor())
      .setView(this);
  }

  public void initViews() {
    previewView = findViewById(getPreviewViewId());
    setupPresenter();
    checkCameraPermission();
  }

  public boolean useContentView() {
    return true;
  }

  public void onCameraPermissionResult(final String[] permissions, final int[] grantResults) {
    if (PermissionUtils.isPermissionGranted(Manifest.permission.CAMERA, permissions, grantResults)) {
      // This re-checks instead of starting directly, so start still runs only when the permission
      // is actually held.
      checkCameraPermission();
    } else {
      finish();
    }
  }

  public void checkCameraPermission() {
    // A null presenter, before setupPresenter has run, makes this method a no-op.
    if (presenter != null) {
      if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
        presenter.start();
      } else {
        DebugLogger.log("checkPermissionResult != PERMISSION_GRANTED");
        PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION);
      }
    }
  }

  @Override
  public void onError() {
    ListenerUtils.attachListener(this);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A subclass returning false from useContentView must set its own content view, because
    // initViews looks up the preview view by id.
    if (useContentView()) setContentView(getLayoutId());
    initViews();
  }

  private void releasePresenter() {
    if (presenter != null) {
      presenter.release();
    }
  }

  @Override
  protected void onDestroy() {
    DebugLogger.log("start releaseCamera");
    releasePresenter();
    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == REQUEST_CAMERA_PERMISSION) {
      onCameraPermissionResult(permissions, grantResults);
    }
  }
}
