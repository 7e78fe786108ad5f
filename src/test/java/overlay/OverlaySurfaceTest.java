/*
 * Drives OverlaySurface with a drawer that always agrees to draw and records the name of each mode
 * it is given. Two draws must reach the drawer in call order, the texture matrix must hold 16
 * floats (a 4×4 matrix), and release may be called twice.
 */
package overlay;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Color;

import com.otaliastudios.cameraview.size.Size;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The overlay drawn into a texture. Robolectric's Surface hands
 * out canvases with no pixels, so the canvas size is the renderer's and not checked here.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlaySurfaceTest {

  @Test
  public void eachDrawHandsTheDrawerACanvasAndReleaseTwiceIsSafe() {
    List<String> drawn = new ArrayList<>();
    OverlayDrawer drawer = new OverlayDrawer() {
      @Override public boolean shouldDraw(DrawMode mode) { return true; }
      @Override public void drawOverlay(DrawMode mode, Canvas canvas) {
        drawn.add(mode.name());
        canvas.drawColor(Color.RED);
      }
      @Override public boolean getHardwareCanvasEnabled() { return false; }
    };
    OverlaySurface surface = new OverlaySurface(drawer, new Size(64, 32));
    surface.draw(OverlayDrawer.DrawMode.PREVIEW);
    surface.draw(OverlayDrawer.DrawMode.PICTURE_SNAPSHOT);
    assertEquals(List.of("PREVIEW", "PICTURE_SNAPSHOT"), drawn);
    assertEquals(16, surface.getTextureMatrix().length);
    surface.release();
    // The second release is the case under test: it must return without throwing.
    surface.release();
  }
}
