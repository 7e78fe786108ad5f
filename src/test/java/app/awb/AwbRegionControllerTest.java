package app.awb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.engine.action.Action;
import com.otaliastudios.cameraview.engine.action.ActionHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.TotalCaptureResultBuilder;

/** The white-balance metering region, on a camera host as cameraview's engine holds one. */
@RunWith(RobolectricTestRunner.class)
public class AwbRegionControllerTest {
  private static final MeteringRectangle AREA = new MeteringRectangle(new Rect(100, 100, 300, 300), MeteringRectangle.METERING_WEIGHT_MAX);

  /** A camera host: the device's characteristics, its preview request and its last result. */
  static class Host implements ActionHolder {
    final CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    TotalCaptureResult lastResult = TotalCaptureResultBuilder.newBuilder().build();
    CaptureRequest.Builder builder;
    int applied;
    boolean removed;
    private static int cameras;

    Host(Integer maxAwbRegions) throws Exception {
      if (maxAwbRegions != null) {
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, maxAwbRegions);
      }
      CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
      String id = String.valueOf(Host.cameras++);
      shadowOf(cameras).addCamera(id, characteristics);
      cameras.openCamera(id, new CameraDevice.StateCallback() {
        @Override public void onOpened(CameraDevice camera) {
          try {
            builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
          } catch (Exception e) {
            throw new IllegalStateException(e);
          }
        }
        @Override public void onDisconnected(CameraDevice camera) { }
        @Override public void onError(CameraDevice camera, int error) { }
      }, new Handler(Looper.getMainLooper()));
      shadowOf(Looper.getMainLooper()).idle();
    }

    @Override public void addAction(Action action) { }
    @Override public void removeAction(Action action) { removed = true; }
    @Override public CameraCharacteristics getCharacteristics(Action action) { return characteristics; }
    @Override public TotalCaptureResult getLastResult(Action action) { return lastResult; }
    @Override public CaptureRequest.Builder getBuilder(Action action) { return builder; }
    @Override public void applyBuilder(Action action) { applied++; }
    @Override public void applyBuilder(Action action, CaptureRequest.Builder builder) { applied++; }
  }

  @Test
  public void areaBecomesTheWhiteBalanceRegionWhereTheDeviceTakesOne() throws Exception {
    Host host = new Host(1);
    AwbRegionController controller = new AwbRegionController();
    controller.setArea(AREA).start(host);
    assertArrayEquals(new MeteringRectangle[]{AREA}, host.builder.get(CaptureRequest.CONTROL_AWB_REGIONS));
    assertEquals(1, host.applied);
    assertTrue(controller.isCompleted() && host.removed);
  }

  @Test
  public void requestIsLeftAloneWithoutRegionsAreaOrNeed() throws Exception {
    Host[] hosts = {new Host(0), new Host(null), new Host(1), new Host(1)};
    hosts[3].lastResult = TotalCaptureResultBuilder.newBuilder()
        .set(CaptureResult.CONTROL_AWB_STATE, CaptureResult.CONTROL_AWB_STATE_CONVERGED).build();
    MeteringRectangle[] areas = {AREA, AREA, null, AREA};
    for (int i = 0; i < hosts.length; i++) {
      AwbRegionController controller = new AwbRegionController();
      controller.setArea(areas[i]).start(hosts[i]);
      assertNull(hosts[i].builder.get(CaptureRequest.CONTROL_AWB_REGIONS));
      assertEquals(0, hosts[i].applied);
      assertTrue(controller.isCompleted());
    }
  }
}
