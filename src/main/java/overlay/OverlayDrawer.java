package overlay;

import android.graphics.Canvas;

/**
 * Draws onto the video overlay surface through {@link #drawOverlay(DrawMode, Canvas)}.
 */
public interface OverlayDrawer {
    enum DrawMode {
        PREVIEW, PICTURE_SNAPSHOT, VIDEO_SNAPSHOT
    }

    /**
     * Returns whether this overlay should be rendered in the given drawing mode.
     */
    boolean shouldDraw(DrawMode mode);

    /**
     * Called when the overlay needs to render a new frame.
     *
     * @param mode The mode associated with the overlay rendering.
     * @param canvas The surface canvas upon which graphics should be drawn.
     */
    void drawOverlay(DrawMode mode, Canvas canvas);

    /**
     * When true on API 23 or newer, OverlaySurface draws through a hardware-accelerated canvas;
     * otherwise it uses a software canvas.
     */
    boolean getHardwareCanvasEnabled();
}
