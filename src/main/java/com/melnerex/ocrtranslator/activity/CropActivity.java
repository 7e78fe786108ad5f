/*
 * Lets the user crop, with a free frame, the image named by AppState.imageUri, then opens
 * CaptureOcrActivity on the cropped result. The bitmap is passed through AppState.croppedImage,
 * not a file. The path extra image_cropped tells that screen to read it from there.
 */
package com.melnerex.ocrtranslator.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.canhub.cropper.CropImageView;
import com.melnerex.ocrtranslator.R;

import state.AppState;

public class CropActivity extends androidx.appcompat.app.AppCompatActivity {
    CropImageView imageCropView;
    ImageView backButton;
    ImageView doneButton;
    TextView titleText;
    Typeface titleFont;

    private void onDoneClicked(View v) {
        // The crop is stored in shared state before CaptureOcrActivity starts, since that screen
        // reads it in its background load.
        AppState.croppedImage = imageCropView.getCroppedImage();
        Intent resultIntent = new Intent(getApplicationContext(), CaptureOcrActivity.class);
        resultIntent.putExtra("path", "image_cropped");
        startActivity(resultIntent);
        // Finishing means going back from the next screen skips this crop screen.
        finish();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.image_crop);
        // Fullscreen hides the status bar while cropping.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        imageCropView = findViewById(R.id.img);
        backButton = findViewById(R.id.back);
        doneButton = findViewById(R.id.done);
        titleText = findViewById(R.id.title);
        titleText.setTextSize(18);
        titleFont = ResourcesCompat.getFont(this, R.font.font1);
        titleText.setTypeface(titleFont);
        // The image loads asynchronously from the URI left in AppState by the screen that opened
        // this one.
        imageCropView.setImageUriAsync(AppState.imageUri);
        // Lets the frame take any shape.
        imageCropView.setFixedAspectRatio(false);

        doneButton.setOnClickListener(this::onDoneClicked);
        backButton.setOnClickListener(this::onBackClicked);
    }
}
