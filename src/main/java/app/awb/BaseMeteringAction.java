package app.awb;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.MeteringRectangle;

import com.otaliastudios.cameraview.engine.action.ActionHolder;
import com.otaliastudios.cameraview.engine.action.BaseAction;

/**
 * A camera action that meters one sensor area, handed in by the caller with setArea before the
 * action starts. With skipIfPossible, a white balance that the last result shows as already
 * converged or locked completes the action without metering.
 */
public abstract class BaseMeteringAction extends BaseAction {

  private final boolean skipIfPossible;
  private MeteringRectangle area;

  protected BaseMeteringAction(boolean skipIfPossible) {
    this.skipIfPossible = skipIfPossible;
  }

  public BaseMeteringAction setArea(MeteringRectangle area) {
    this.area = area;
    return this;
  }

  @Override
  protected void onStart(ActionHolder holder) {
    super.onStart(holder);
    CaptureResult last = holder.getLastResult(this);
    Integer state = last == null ? null : last.get(CaptureResult.CONTROL_AWB_STATE);
    if (skipIfPossible && state != null && (state == CaptureResult.CONTROL_AWB_STATE_CONVERGED
        || state == CaptureResult.CONTROL_AWB_STATE_LOCKED)) {
      setState(STATE_COMPLETED);
    } else {
      onStarted(holder, area);
    }
  }

  protected abstract void onStarted(ActionHolder holder, MeteringRectangle area);
}
