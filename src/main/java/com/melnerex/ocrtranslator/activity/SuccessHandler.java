/*
 * Receives recognised text from the task that CaptureOcrActivity.recognizeText starts, shows it on
 * the activity, then passes it to translation.
 */
package com.melnerex.ocrtranslator.activity;

import com.google.android.gms.tasks.OnSuccessListener;

import textrecognition.Text;

import talrivo.TranslationHelper;

class SuccessHandler implements OnSuccessListener<Text> {
    final CaptureOcrActivity activity;

    SuccessHandler(CaptureOcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Text visionText) {
        // showResult runs first and sets currentText, so speech and save have the recognised text
        // before any translation is ready.
        activity.showResult(visionText.getText());
        // The result view is passed in too, as the view for TranslationHelper to work with.
        TranslationHelper.translateText(visionText.getText(), activity.resultText);
    }
}
