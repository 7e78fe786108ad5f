package com.melnerex.ocrtranslator.activity;

import app.presenter.BaseCameraActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnerex.ocrtranslator.OCRTranslator;
import com.melnerex.ocrtranslator.R;

import app.presenter.BitmapHolder;
import textrecognition.Text;
import talrivo.FileExporter;
import talrivo.TextToSpeechHelper;
import talrivo.TranslationHelper;
import recognizeroptions.TextRecognizerOptions;
import textrecognition.TextRecognitionProcessor;
import recognition.RecognitionProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs live text recognition on camera frames and shows a result steadied over many frames.
 */
public class LiveOcrActivity extends BaseCameraActivity<Text> {

    private TextView resultText;
    private TextView resultKoText;
    private List<String> results;

    private String lastResult = "";

    /**
     * Precondition: results holds at least one entry, which onResult adds before
     * calling. The list grows with every frame and is cleared only by the empty-count rule below.
     */
    private String mostCommonResult() {
        // find most similar result of results

        // If empty results exceeds 30, return empty string and clear results
        int emptyCount = 0;
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).isEmpty()) {
                emptyCount += 1;
            }
        }

        // The count is strictly greater than 30, so the 31st empty frame in the list triggers the
        // reset.
        if (emptyCount > 30) {
            results.clear();
            return "";
        }

        // calculate similarity score for each result with other results
        int[] scores = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            String result = results.get(i);
            for (int j = 0; j < results.size(); j++) {
                // count how many is the same size and not empty
                if (j == i) {
                    continue;
                }
                String other = results.get(j);
                // An empty result never scores. A non-empty result gains one point for each other
                // result of equal length, including empty ones when it is empty itself.
                if (!result.isEmpty() && result.length() == other.length()) {
                    scores[i] += 1;
                }
            }
        }

        // return the result with the highest score, the newest one among equal scores
        int best = 0;
        // With scores [2, 1, 3, 0] this picks index 2, and with [3, 1, 3, 0] index 2 as well.
        for (int i = 1; i < scores.length; i++) {
            if (scores[i] >= scores[best]) {
                best = i;
            }
        }
        return results.get(best);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSpeechClick(View view) {
        // Speaks the translation if one is ready, otherwise the raw recognized text.
        TextToSpeechHelper.speak(TranslationHelper.translationReady ? TranslationHelper.translatedText : lastResult);
    }

    private void onSaveClick(View view) {
        // The same fallback applies: the translation if ready, else lastResult.
        FileExporter.savePdf(getApplicationContext(), TranslationHelper.translationReady ? TranslationHelper.translatedText : lastResult);
    }

    @Override
    public void onResult(BitmapHolder<Text> result) {
        Text lines = result.getValue();
        // Every frame is added, even empty ones, and the empty ones count toward the reset in
        // mostCommonResult.
        results.add(lines.getText());
        lastResult = mostCommonResult();
        TranslationHelper.translateText(lastResult, null);
        // The raw text shows with resultKoText visible until a translation is ready; after that
        // only the translation shows.
        if(TranslationHelper.translationReady) {
            resultText.setText(TranslationHelper.translatedText);
            resultKoText.setVisibility(View.GONE);
        }else{
            resultText.setText(lastResult);
            resultKoText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.backTop).setOnClickListener( view->onBackClick(view));

        FloatingActionButton btn_speech = findViewById(R.id.btn_speech);
        FloatingActionButton btn_save = findViewById(R.id.btn_save);

        resultText = findViewById(R.id.result_text);
        resultKoText = findViewById(R.id.result_ko);

        results = new ArrayList<String>();

        btn_speech.setOnClickListener( view->onSpeechClick(view));
        btn_save.setOnClickListener( view->onSaveClick(view));

        ((OCRTranslator) getApplicationContext()).registerActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    protected void onStop() {
        // Speech is stopped before super.onStop so it does not outlive the visible screen.
        TextToSpeechHelper.stop();
        super.onStop();
    }

    @Override
    public RecognitionProcessor<Text> createProcessor() {
        return new TextRecognitionProcessor(new TextRecognizerOptions.Builder().build());
    }
}
