/*
 * Applies one auto-white-balance metering region to the capture request when a sensor area is
 * given and the device supports AWB regions. It then marks the action completed.
 */
package app.awb;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.engine.action.ActionHolder;

public class AwbRegionController extends BaseMeteringAction {

    private static final CameraLogger logger = CameraLogger.create(AwbRegionController.class.getSimpleName());

    public AwbRegionController() {
        super(true);
    }

    @Override
    protected void onStarted(ActionHolder holder, MeteringRectangle sensorArea) {
        logger.i("onStarted:", "with area:", sensorArea);
        // A max of 0 means no AWB regions are supported, so the request is left unchanged.
        final int max = readCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);
        if (sensorArea != null && max > 0) {
            final CaptureRequest.Builder builder = holder.getBuilder(this);
            builder.set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[]{sensorArea});
            holder.applyBuilder(this);
        }
        // Every path reaches this line, so the action completes even when no region was set.
        setState(STATE_COMPLETED);
    }
}
