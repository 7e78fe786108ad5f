package overlay;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Build;
import android.view.Surface;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.internal.GlTextureDrawer;
import com.otaliastudios.cameraview.internal.Issue514Workaround;
import com.otaliastudios.cameraview.size.Size;

/**
 * A utility class for creating an overlay surface and rendering Java {@link Canvas} Android View
 * drawables into an OpenGL texture. The OverlaySurface takes in an {@link OverlayDrawer} class
 * for which {@link OverlayDrawer#drawOverlay(OverlayDrawer.DrawMode, Canvas)} will be called when
 * ready to draw a frame.
 */
public class OverlaySurface {

    private static final CameraLogger logger = CameraLogger.create(OverlaySurface.class.getSimpleName());
    private final Object lock = new Object();
    GlTextureDrawer gl;
    private Surface surface;
    private Issue514Workaround issue514Workaround;
    private SurfaceTexture surfaceTexture;
    private OverlayDrawer overlay;

    /**
     * The GL context is created first because its texture id backs the SurfaceTexture. The buffer
     * size sets the size of the canvas handed to the drawer.
     */
    public OverlaySurface(OverlayDrawer overlay, Size size) {
        this.overlay = overlay;
        this.gl = new GlTextureDrawer();
        this.surfaceTexture = new SurfaceTexture(gl.getTexture().getId());
        this.surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        this.surface = new Surface(surfaceTexture);
        this.issue514Workaround = new Issue514Workaround(this.gl.getTexture().getId());
    }

    /**
     * Called to set off an overlay texture rendering frame to the SurfaceTexture.
     *
     * @param mode The mode associated with rendering the overlay canvas.
     */
    public void draw(OverlayDrawer.DrawMode mode) {
        Canvas canvas;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && overlay.getHardwareCanvasEnabled())
                // A hardware canvas can only be locked from API 23 on.
                canvas = surface.lockHardwareCanvas();
            else
                canvas = surface.lockCanvas(null);
            // Clearing first keeps pixels from an earlier frame out of this one, since the overlay
            // is drawn with transparency.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            overlay.drawOverlay(mode, canvas);
            surface.unlockCanvasAndPost(canvas);
        } catch (Surface.OutOfResourcesException t) {
            // A failed lock skips only this frame's drawing; the texture is still updated below.
            logger.w("Got Surface.OutOfResourcesException while drawing video overlays", t);
        }

        // Shares the lock with drawFrame so the texture is never updated while it is being drawn.
        synchronized (lock) {
            issue514Workaround.beforeOverlayUpdateTexImage();
            surfaceTexture.updateTexImage();
        }
        // Get latest transformation matrix.
        surfaceTexture.getTransformMatrix(gl.getTextureTransform());
    }

    /**
     * Returns the SurfaceTexture transformation matrix.
     *
     * @return The SurfaceTexture transformation matrix.
     */
    public float[] getTextureMatrix() {
        return gl.getTextureTransform();
    }

    /**
     * Releases the {@link Issue514Workaround}, the surface texture, the surface and the
     * {@link GlTextureDrawer}.
     */
    public void release() {
        // Each field is nulled after release, so a second call does nothing. Do not call draw
        // afterwards.
        if (issue514Workaround != null) {
            issue514Workaround.end();
            issue514Workaround = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (gl != null) {
            gl.release();
            gl = null;
        }
    }

    /**
     * Culling and the depth test are off so the overlay quad draws whatever its winding or depth.
     */
    public void drawFrame(long drawTimestampNano) {
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        // Enables the standard blending (SRC_ALPHA,ONE_MINUS_SRC_ALPHA).
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        synchronized (this.lock) {
            gl.draw(drawTimestampNano);
        }
    }
}
