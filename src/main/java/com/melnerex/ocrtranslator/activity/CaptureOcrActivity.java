/*
 * Loads an image into a crop view, lets the user crop it, then recognises its text and passes that
 * text to translation. The image comes either as a bitmap from CropActivity through AppState or as
 * a file named by the intent's data URI. A LoadImageTask reads the intent extras, then on a
 * background thread decodes, scales and rotates the file into the static processedBitmap, then
 * shows crop mode or finishes with a toast. Confirming the crop puts the cropped bitmap into
 * sourceImage, and a swipe to refresh runs recognition on it, whose result SuccessHandler shows
 * through showResult. Speech and PDF export use the translated text once TranslationHelper reports
 * it ready, else currentText.
 */
package com.melnerex.ocrtranslator.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.exifinterface.media.ExifInterface;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.canhub.cropper.CropImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnerex.ocrtranslator.OCRTranslator;
import com.melnerex.ocrtranslator.R;

import state.AppState;

import visioninput.InputImage;

import textrecognition.TextRecognition;
import textrecognition.TextRecognizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

import recognizeroptions.TextRecognizerOptions;

import talrivo.FileExporter;
import talrivo.TextToSpeechHelper;
import talrivo.TranslationHelper;

public class CaptureOcrActivity extends AppCompatActivity {
    /**
     * Maps the display rotation constants to degrees, as used by getCameraRotation.
     */
    private static final SparseIntArray rotationDegrees = new SparseIntArray();
    private ImageView sourceImage;
    TextView resultText;
    private SwipeRefreshLayout swipeRefresh;
    private RelativeLayout helpSwipeLayout;
    private NestedScrollView scrollView;
    /**
     * Empty until showResult stores the recognised text; speech and save fall back to it while no
     * translation is ready.
     */
    private String currentText = "";
    /**
     * resolution is the size the longer image side is scaled to, and targetWidth and targetHeight
     * are set from it by calculateTargetSize before decodeScaledBitmap reads them.
     */
    private int resolution, screenWidth, targetWidth, targetHeight;
    private Uri imageUri;
    /**
     * Decides whether the library button opens CameraActivity or GalleryActivity.
     */
    private boolean fromCamera;
    private FloatingActionButton speechButton, libraryButton, saveButton;
    //Crop
    public static Bitmap processedBitmap;
    LinearLayout ocrLayout;
    LinearLayout defaultLayout;
    RelativeLayout galleryLayout;
    LinearLayout cropLayout;
    CropImageView cropView;
    ImageView ocrButton, makerImage;
    /**
     * The order matters: each icon's index becomes its button id in showCropMode, and
     * onCropRatioSelected switches on that id.
     */
    Integer cropIcons[] = {R.drawable.crop_custom, R.drawable.crop_1_1, R.drawable.crop_1_2,
            R.drawable.crop_2_1, R.drawable.crop_4_3, R.drawable.crop_9_16, R.drawable.crop_16_9};
    private ProgressDialog progressDialog;
    String filePath;
    //Recognition
    TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);


    static {
        rotationDegrees.append(Surface.ROTATION_0, 0);
        rotationDegrees.append(Surface.ROTATION_90, 90);
        rotationDegrees.append(Surface.ROTATION_180, 180);
        rotationDegrees.append(Surface.ROTATION_270, 270);
    }

    /**
     * Combines the display rotation with the camera sensor orientation. With sensor 90 and display
     * ROTATION_90: (90 - 90 + 360) % 360 = 0, or (90 + 90 + 360) % 360 = 180 when mirrored.
     * getCameraCharacteristics can throw CameraAccessException, which is passed to the caller.
     */
    private int getCameraRotation(
            String cameraId, Activity activity, boolean isMirrored) throws CameraAccessException {
        int deviceRotation =
                activity.getWindowManager().getDefaultDisplay().getRotation();
        int rotationCompensation = rotationDegrees.get(deviceRotation);

        CameraManager cameraManager =
                (CameraManager) activity.getSystemService(CAMERA_SERVICE);
        int sensorOrientation =
                cameraManager
                        .getCameraCharacteristics(cameraId)
                        .get(CameraCharacteristics.SENSOR_ORIENTATION);
        // Adding 360 keeps the sum non-negative before the modulo when the display rotation is
        // subtracted.
        rotationCompensation = (sensorOrientation + rotationCompensation * (isMirrored ? 1 : -1) + 360) % 360;

        return rotationCompensation;
    }

    /**
     * Sets the starting state, with only the default layout visible, and wires listeners. It must
     * run after onCreate has found the three buttons and swipeRefresh, which it dereferences.
     */
    private void initViews() {
        ocrLayout = findViewById(R.id.ll_ocr);
        ocrLayout.setVisibility(View.GONE);
        defaultLayout = findViewById(R.id.default_hv);
        defaultLayout.setVisibility(View.VISIBLE);
        galleryLayout = findViewById(R.id.gallery_layout);
        galleryLayout.setVisibility(View.GONE);
        cropLayout = findViewById(R.id.crop_hv);
        cropView = findViewById(R.id.cropImageView);
        cropView.setGuidelines(CropImageView.Guidelines.ON);
        // Resource id 0 clears any image the crop view holds.
        cropView.setImageResource(0);
        cropView.setVisibility(View.GONE);
        cropLayout.setVisibility(View.GONE);
        makerImage = findViewById(R.id.iv_imagemaker);

        speechButton.setOnClickListener(this::onSpeechClicked);
        libraryButton.setOnClickListener(this::onLibraryClicked);
        saveButton.setOnClickListener(this::onSaveClicked);

        swipeRefresh.setOnRefreshListener(
                this::recognizeText);
    }

    private void onSpeechClicked(View view) {
        // Speaks the translation once TranslationHelper marks it ready, otherwise the recognised
        // text.
        TextToSpeechHelper.speak(TranslationHelper.translationReady ? TranslationHelper.translatedText : currentText);
    }

    private void onLibraryClicked(View view) {
        openCameraOrGallery();
    }

    private void onSaveClicked(View v) {
        // Exports the same text the speech button would speak: the translation if ready, else the
        // recognised text.
        FileExporter.savePdf(getApplicationContext(), TranslationHelper.translationReady ? TranslationHelper.translatedText : currentText);
    }

    /**
     * Runs recognition on whatever bitmap sourceImage holds, which onCropConfirmed sets; with no
     * image nothing is started. The result arrives later through SuccessHandler or FailureHandler.
     */
    private void recognizeText() {
        Drawable drawable = sourceImage.getDrawable();

        if (drawable != null) {
            // onCropConfirmed fills sourceImage through setImageBitmap, which wraps the bitmap in
            // a BitmapDrawable; the cast relies on that.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

            if (bitmap != null) {
                // The bitmap is already upright: its EXIF rotation was applied when it was
                // decoded, and the camera screen saves its pictures turned upright.
                InputImage image = InputImage.fromBitmap(bitmap, 0);
                recognizer.process(image)
                        .addOnSuccessListener(new SuccessHandler(this))
                        .addOnFailureListener(new FailureHandler(this));
            }
        }

        // The refresh spinner is stopped at once, not when recognition ends, because recognition
        // reports back asynchronously.
        swipeRefresh.setRefreshing(false);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Acts only while the crop layout is visible, and hides the OCR button afterwards, so a crop
     * is confirmed once. The cropped image is copied to a mutable ARGB_8888 bitmap before the crop
     * view is cleared, and that copy is shown in both image views.
     */
    private void onCropConfirmed(View v) {
        if (cropLayout.getVisibility() == View.VISIBLE) {
            processedBitmap = cropView.getCroppedImage().copy(Bitmap.Config.ARGB_8888, true);
            cropLayout.setVisibility(View.GONE);
            cropView.setVisibility(View.GONE);
            cropView.setImageResource(0);
            makerImage.setVisibility(View.VISIBLE);
            makerImage.setImageBitmap(processedBitmap);
            sourceImage.setImageBitmap(processedBitmap);
            defaultLayout.setVisibility(View.VISIBLE);
            ocrLayout.setVisibility(View.VISIBLE);
            ocrButton.setVisibility(View.GONE);
        }
    }

    private void onCropRatioSelected(ImageButton cropBtn, View v) {
        // Ids 0 to 6 are assigned in showCropMode, each the ratio its icon in cropIcons names.
        // setAspectRatio takes width, then height.
        switch (cropBtn.getId()) {
            case 0:
                // Id 0 frees the crop frame to any shape; an id outside 0 to 6 matches no case and
                // changes nothing.
                cropView.setFixedAspectRatio(false);
                break;
            case 1:
                cropView.setFixedAspectRatio(true);
                cropView.setAspectRatio(1, 1);
                break;
            case 2:
                cropView.setFixedAspectRatio(true);
                cropView.setAspectRatio(1, 2);
                break;
            case 3:
                cropView.setFixedAspectRatio(true);
                cropView.setAspectRatio(2, 1);
                break;
            case 4:
                cropView.setFixedAspectRatio(true);
                cropView.setAspectRatio(4, 3);
                break;
            case 5:
                cropView.setFixedAspectRatio(true);
                cropView.setAspectRatio(9, 16);
                break;
            case 6:
                cropView.setFixedAspectRatio(true);
                cropView.setAspectRatio(16, 9);
                break;
        }
    }

    /**
     * Opens a new screen to pick another image, keeping this one. For the gallery, AppState.mode
     * is set to photo_translator first; for the camera, a path extra of camera is added.
     */
    private void openCameraOrGallery() {
        Intent intent;

        if (fromCamera) {
            intent = new Intent(this, CameraActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("path", "camera");
        } else {
            intent = new Intent(this, GalleryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppState.mode = "photo_translator";
        }

        startActivity(intent);
    }

    /**
     * Loads processedBitmap into the crop view, swaps the default layout for the crop layout and
     * appends one ratio button per entry of cropIcons.
     */
    private void showCropMode() {
        makerImage.setVisibility(View.GONE);
        cropView.setImageBitmap(processedBitmap);
        cropView.setVisibility(View.VISIBLE);
        swapVisibility(defaultLayout, cropLayout);
        // Each button's id is set to its index.
        for (int i = 0; i < cropIcons.length; i++) {
            // Inflated with no parent, then attached by addView below.
            View crop = getLayoutInflater().inflate(R.layout.crop, null);
            final ImageButton cropBtn = crop.findViewById(R.id.crop_btn);
            // The index becomes the id that onCropRatioSelected switches on.
            cropBtn.setId(i);
            // Each icon is decoded from its drawable and scaled to 140x150 pixels.
            cropBtn.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), cropIcons[i]), 140, 150, true));
            cropLayout.addView(crop);
            cropBtn.setOnClickListener(v -> onCropRatioSelected(cropBtn, v));
        }
    }

    //Bitmap
    public void calculateTargetSize(String filePath, float resolution) {
        // Read only the dimensions of the image
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bmOptions);

        float targetW = 0f;
        float targetH = 0f;

        // Width over height. A 4000x3000 image with resolution 1080 gives 1.333, so width 1080 and
        // height 810; a 3000x4000 image gives 0.75, so height 1080 and width 810.
        float imageWHRatio = bmOptions.outWidth / (float) bmOptions.outHeight;

        // A square image, ratio exactly 1, takes the else branch, so both sides become resolution.
        if (imageWHRatio > 1) {
            targetW = resolution;
            targetH = targetW / imageWHRatio;
        } else {
            targetH = resolution;
            targetW = targetH * imageWHRatio;
        }

        // Cast to int truncates any fractional pixel.
        this.targetWidth = (int) targetW;
        this.targetHeight = (int) targetH;
    }

    /**
     * Maps EXIF orientation to clockwise degrees: 90, 180 or 270 for the three plain rotations. Any
     * other value, mirrored ones included, or an unreadable file gives 0.
     */
    public float getExifRotation(String filePath) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filePath);
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }

        // A file with no orientation tag reads as ORIENTATION_NORMAL and so gives 0.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }

        return 0;
    }

    /**
     * Called from LoadImageTask.onPreExecute on the UI thread, so imageUri, resolution and
     * fromCamera are set before doInBackground reads them.
     */
    public void readIntentExtras() {
        Intent intent = getIntent();
        this.imageUri = intent.getData();
        // onCreate sets screenWidth to the display width before the task starts, so a missing
        // extra leaves resolution at that width.
        this.resolution = intent.getIntExtra("resolution", this.screenWidth); // defaults to screenWidth if can't read extras
        this.fromCamera = intent.getBooleanExtra("from_camera", false);
    }

    /**
     * Resolves the URI through the content resolver and reads the DATA column of the first row. If
     * query gives no cursor, the URI's own path is taken as the file path.
     */
    public String getFilePathFromUri(Uri uri) {
        Cursor cursor = getContentResolver()
                .query(uri, null, null, null, null);

        if (cursor == null) {
            return uri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String filePath = cursor.getString(idx);
            cursor.close();
            return filePath;
        }
    }

    /**
     * Reads the size first, then decodes at a power-of-two sample size and scales the rest of the
     * way with a matrix. For 4000x3000 with target 1080x810: 2000 > 1080 halves once to 2000x1500,
     * then 1000 <= 1080 stops, so imageScale is 2 and both scales are 0.54. Returns null if the
     * file cannot be opened or read.
     */
    public Bitmap decodeScaledBitmap(String filePath, float rotation) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (FileInputStream boundsStream = new FileInputStream(filePath)) {
                BitmapFactory.decodeStream(boundsStream, null, o);
            }

            // Find the correct scale value. It should be the power of 2.
            int imageScale = 1;
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            while (true) {
                // Only the width is compared; the height is halved alongside it so the two scale
                // factors below stay matched.
                if (width_tmp / 2 <= this.targetWidth)
                    break;
                width_tmp /= 2;
                height_tmp /= 2;
                imageScale *= 2;
            }

            float scaleWidth = ((float) this.targetWidth) / width_tmp;
            float scaleHeight = ((float) this.targetHeight) / height_tmp;

            Bitmap outputBitmap = null;

            // Decode with inSampleSize
            o.inJustDecodeBounds = false;
            o.inDither = false;
            o.inSampleSize = imageScale;
            o.inScaled = false;
            o.inPreferredConfig = Bitmap.Config.ARGB_8888;

            try (FileInputStream decodeStream = new FileInputStream(filePath)) {
                Bitmap scaledBitmap = BitmapFactory.decodeStream(decodeStream, null, o);
                // Create the matrix to scale it
                Matrix scaler = new Matrix();
                scaler.postScale(scaleWidth, scaleHeight);
                // The rotation comes after the scaling, and createBitmap fits the turned bounds,
                // so a rotation of 90 or 270 swaps the output's width and height.
                scaler.postRotate(rotation);
                // Create the new bitmap object
                outputBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), scaler, true);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return outputBitmap;
        } catch (IOException e) {
        }

        return null;
    }

    /**
     * Loads the image off the UI thread: onPreExecute shows a progress dialog and reads extras,
     * doInBackground fills processedBitmap and loaded, and onPostExecute shows crop mode or
     * finishes.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadImageTask extends AsyncTask<Void, Void, Void> {
        /**
         * Stays false for no data URI, no file path or an unsupported extension; onPostExecute
         * then finishes the activity.
         */
        Boolean loaded = false;
        /**
         * Set only on the file route; the cropped-bitmap route needs no rotation.
         */
        Float rotation;

        @Override
        public Void doInBackground(Void... args) {
            if ("image_cropped".equals(getIntent().getStringExtra("path"))) {
                // CropActivity hands its result on through AppState.croppedImage, not a file.
                processedBitmap = AppState.croppedImage;
                loaded = true;
            } else if (imageUri == null) {
                loaded = false;
            } else {
                filePath = getFilePathFromUri(imageUri);

                if (filePath != null) {
                    // Only these extensions are decoded, in any letter case. Any other path
                    // leaves loaded false.
                    String extension = filePath.toLowerCase(Locale.ROOT);
                    if (extension.endsWith(".png") || extension.endsWith(".jpg") || extension.endsWith(".jpeg")
                            || extension.endsWith(".bmp")) {
                        // Rotation and target size must be worked out before decodeScaledBitmap,
                        // which reads targetWidth and targetHeight.
                        rotation = getExifRotation(filePath);
                        calculateTargetSize(filePath, resolution);
                        processedBitmap = decodeScaledBitmap(filePath, rotation);
                        loaded = true;
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void res) {
            // The gallery layout is shown whatever the outcome, before the checks below.
            galleryLayout.setVisibility(View.VISIBLE);
            if (loaded == false) {
                Toast.makeText(getApplicationContext(), "Unsupported file.", Toast.LENGTH_SHORT).show();
                finish();
            } else if (processedBitmap == null || processedBitmap.getHeight() <= 5 || processedBitmap.getWidth() <= 5) {
                Toast.makeText(getApplicationContext(), "Format not supported.", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                makerImage.setImageBitmap(processedBitmap);
                showCropMode();
            }
            // Closes the dialog opened in onPreExecute and drops the reference, whichever branch
            // ran.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            super.onPostExecute(res);
        }

        @Override
        public void onPreExecute() {
            // Closes any dialog still showing from an earlier load so only one is held in the
            // field.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            progressDialog = ProgressDialog.show(CaptureOcrActivity.this, "", "Loading...");
            // Not cancelable, so the dialog stays until onPostExecute closes it.
            progressDialog.setCancelable(false);

            // First thing to execute. Reading intent extras
            readIntentExtras();
            super.onPreExecute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.setContentView(R.layout.activity_ocr);

        findViewById(R.id.backTop).setOnClickListener(this::onBackClicked);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Both start at the display width; readIntentExtras may later replace resolution with the
        // value the caller sent.
        this.resolution = this.screenWidth = displayMetrics.widthPixels;

        this.sourceImage = findViewById(R.id.source_image);
        this.resultText = findViewById(R.id.result_text);
        this.helpSwipeLayout = findViewById(R.id.help_swipe);
        this.swipeRefresh = findViewById(R.id.swipe_to_refresh);
        this.scrollView = findViewById(R.id.scroll_view);

        //FABs
        this.speechButton = findViewById(R.id.btn_speech);
        this.saveButton = findViewById(R.id.btn_save);
        this.libraryButton = findViewById(R.id.btn_lib);

        // Must follow the lookups above, since initViews sets listeners on the buttons and
        // swipeRefresh.
        initViews();

        LoadImageTask loadImageTask = new LoadImageTask();
        // execute returns at once; onPreExecute runs now on the UI thread and the decoding
        // continues in the background.
        loadImageTask.execute();

        this.ocrButton = findViewById(R.id.btnOcr);
        ocrButton.setOnClickListener(this::onCropConfirmed);

        ((OCRTranslator) getApplicationContext()).registerActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Stops any speech when the screen is no longer visible.
        TextToSpeechHelper.stop();
        super.onStop();
    }

    /**
     * Hides the image, the swipe area and its help, then shows the text in the scroll view.
     * Storing currentText lets speech and save use the recognised text until a translation is
     * ready.
     */
    public void showResult(String text) {
        this.sourceImage.setVisibility(View.GONE);
        this.swipeRefresh.setVisibility(View.GONE);
        this.helpSwipeLayout.setVisibility(View.GONE);
        this.currentText = text;
        this.resultText.setText(text);
        this.scrollView.setVisibility(View.VISIBLE);
        this.resultText.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the first view and shows the second, in that order.
     */
    public void swapVisibility(View old, View shown) {
        old.setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
    }
}
