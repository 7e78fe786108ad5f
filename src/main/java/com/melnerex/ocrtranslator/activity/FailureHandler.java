/*
 * Receives the failure of the text-recognition task that CaptureOcrActivity.recognizeText starts,
 * and keeps a reference to that activity.
 */
package com.melnerex.ocrtranslator.activity;

import com.google.android.gms.tasks.OnFailureListener;

class FailureHandler implements OnFailureListener {
    final CaptureOcrActivity activity;

    FailureHandler(CaptureOcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception error) {
        // Task failed with an exception
    }
}
