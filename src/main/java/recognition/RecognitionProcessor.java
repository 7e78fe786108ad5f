package recognition;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;

/**
 * Recognises something in one camera frame; the task ends with the result or the failure.
 */
public interface RecognitionProcessor<T> {
  Task<T> process(Bitmap frame, int rotationDegrees);
}
