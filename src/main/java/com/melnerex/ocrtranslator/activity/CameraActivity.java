/*
 * Shows a portrait camera preview, takes a still picture with a shutter sound, turns it upright,
 * saves it and opens CaptureOcrActivity on the saved image before finishing. onCreate only sets
 * the layout and back button and registers with the application; the preview view and its picture
 * listener are built on the first onResume. A tap on the capture button starts the sound on its
 * own thread and asks the camera view for a picture. The result arrives later in the listener,
 * which passes the file path, the screen width and a from_camera flag on in the intent.
 */
package com.melnerex.ocrtranslator.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.melnerex.ocrtranslator.OCRTranslator;
import com.melnerex.ocrtranslator.R;

import com.otaliastudios.cameraview.CameraListener;

import com.otaliastudios.cameraview.controls.Audio;

import talrivo.FileExporter;

public class CameraActivity extends AppCompatActivity {
    /**
     * Stays null until the first onResume, which uses that null as its sign that setup has not yet
     * run.
     */
    private CameraView cameraView;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onCaptureClicked(View v) {
        // MediaPlayer.create prepares the player synchronously, so it runs on a separate thread
        // rather than the UI thread that then calls takePicture.
        new Thread(new ShutterSoundTask()).start();
        // The picture comes back asynchronously through the onPictureTaken listener added in
        // onResume, not from this call.
        cameraView.takePicture();
    }

    private void setupCamera() {
        FrameLayout frameLayout = findViewById(R.id.preview_display_layout);
        // The view is built in code and added to the preview_display_layout container rather than
        // declared in the layout.
        cameraView = new CameraView(this);
        cameraView.setAudio(Audio.OFF);
        // Binding to this activity's lifecycle lets the view open and close the camera itself on
        // resume and pause, so onPause needs no camera code.
        cameraView.setLifecycleOwner(this);
        frameLayout.addView(cameraView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.setContentView(R.layout.activity_camera);

        findViewById(R.id.backTop).setOnClickListener(this::onBackClicked);

        ((OCRTranslator) getApplicationContext()).registerActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera view and its listener are set up on the first resume only; the view itself
        // reopens the camera on each later resume, as it is bound to this activity's lifecycle.
        if (cameraView != null) return;

        /*
         * Set up the camera preview surface
         */
        setupCamera();

        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(result.getData(), 0, result.getData().length);
                Matrix matrix = new Matrix();
                // getRotation gives the clockwise degrees needed to show the picture upright; for
                // 90, a 4000x3000 capture becomes 3000x4000 in createBitmap below.
                matrix.postRotate(result.getRotation());
                Bitmap finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                String imagePath = FileExporter.saveBitmap(getApplicationContext(), finalBitmap);
                Intent intent = new Intent(CameraActivity.this, CaptureOcrActivity.class);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The screen width in pixels, for example 1080, becomes the size
                // CaptureOcrActivity scales the longer side of the image to.
                intent.putExtra("resolution", displayMetrics.widthPixels);
                // With this flag set, the library button on the next screen reopens this camera
                // instead of the gallery.
                intent.putExtra("from_camera", true);
                intent.setData(Uri.parse(imagePath));
                startActivity(intent);
                // Finishing here means going back from the OCR screen does not return to this
                // camera.
                CameraActivity.this.finish();
            }
        });

        findViewById(R.id.btnTakePicture).setOnClickListener(this::onCaptureClicked);
    }

    /**
     * Finds the take_a_picture raw resource by name at run time, plays it once and lets the player
     * release itself.
     */
    class ShutterSoundTask implements Runnable {
        @Override
        public void run() {
            MediaPlayer mediaPlayer = MediaPlayer.create(CameraActivity.this,
                    CameraActivity.this.getResources().getIdentifier("take_a_picture", "raw",
                    CameraActivity.this.getApplicationContext().getPackageName()));
            // No reference to the player is kept, so releasing it on completion is what frees it.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
    }
}
