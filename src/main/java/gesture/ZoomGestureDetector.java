package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Turns pinch gestures on a view into zoom events: onZoom(true, factor) while the fingers move,
 * onZoom(false, 1) when they lift.
 */
public class ZoomGestureDetector extends ScaleGestureDetector.SimpleOnScaleGestureListener
    implements View.OnTouchListener {

  public interface Listener {
    void onZoom(boolean zoomed, float scale);
  }

  private final ScaleGestureDetector detector;
  private final Listener listener;

  public ZoomGestureDetector(Context context, Listener listener) {
    this.detector = new ScaleGestureDetector(context, this);
    this.listener = listener;
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    listener.onZoom(true, detector.getScaleFactor());
    return true;
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {
    listener.onZoom(false, 1f);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return detector.onTouchEvent(event);
  }
}
