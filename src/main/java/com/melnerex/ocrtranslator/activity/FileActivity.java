package com.melnerex.ocrtranslator.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.melnerex.ocrtranslator.R;

import java.io.File;

import state.AppState;

public class FileActivity extends androidx.appcompat.app.AppCompatActivity {

  /**
   * Decoded once in onCreate; BitmapFactory.decodeFile returns null when the file cannot be
   * decoded, which leaves the image view empty.
   */
  Bitmap bitmap;
  ImageView imageView;
  ImageView backButton;

  String filePath;
  TextView titleView;
  ImageView deleteButton;
  ImageView shareButton;
  Typeface typeface;
  ImageView cropButton;

  private void goBack(View view) {
    onBackPressed();
  }

  private void confirmDelete(DialogInterface dialog, int which) {
    dialog.dismiss();
    File file = new File(this.filePath);
    // exists() is checked first, so a missing file skips delete(). The toast appears only when
    // delete() reports success, but the screen closes either way.
    if (file.exists() && file.delete()) {
      Toast.makeText(this, R.string.dial_delete_success, Toast.LENGTH_SHORT).show();
    }
    onBackPressed();
  }

  private static void cancelDelete(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private void showDeleteDialog(View view) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.dial_delete_title);
    builder.setMessage(R.string.dial_delete_question);
    builder.setPositiveButton(R.string.dial_ok, (dialog, which) -> confirmDelete(dialog, which));
    builder.setNegativeButton(R.string.dial_no, (dialog, which) -> cancelDelete(dialog, which));
    builder.show();
  }

  private void shareImage(View view) {
    Intent iShare = new Intent(Intent.ACTION_SEND);
    iShare.setType("*/*");
    iShare.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + new File(this.filePath).getAbsolutePath()));
    startActivity(Intent.createChooser(iShare, "Share Image"));
  }

  /**
   * CropActivity reads its input from AppState.imageUri, so it must be set before the activity
   * starts.
   */
  private void cropImage(View view) {
    try {
      AppState.imageUri = Uri.parse("file://" + new File(this.filePath).getAbsolutePath());
      startActivity(new Intent(this, CropActivity.class));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void adjustButtonLayouts() {
    // Sizes are scaled from a 1080x1920 reference screen, multiplying before the integer division
    // so the ratio is not truncated to zero. On a 720x1280 screen a button becomes 91*720/1080 =
    // 60 px wide and 125*1280/1920 = 83 px high, with a right margin of 160*720/1080 = 106 px.
    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(91 * getResources().getDisplayMetrics().widthPixels / 1080, 125 * getResources().getDisplayMetrics().heightPixels / 1920);
    params.setMargins(0, 0, 160 * getResources().getDisplayMetrics().widthPixels / 1080, 0);
    this.deleteButton.setLayoutParams(params);
    ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams(91 * getResources().getDisplayMetrics().widthPixels / 1080, 125 * getResources().getDisplayMetrics().heightPixels / 1920);
    params2.setMargins(0, 0, 160 * getResources().getDisplayMetrics().widthPixels / 1080, 0);
    this.shareButton.setLayoutParams(params2);
    // The crop button gets the same scaled size but no right margin.
    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(91 * getResources().getDisplayMetrics().widthPixels / 1080, 125 * getResources().getDisplayMetrics().heightPixels / 1920);
    this.cropButton.setLayoutParams(params3);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.file_view);
    // new File(null) throws, so every caller must send the "path" extra.
    this.filePath = getIntent().getStringExtra("path");
    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
    StrictMode.setVmPolicy(builder.build());
    builder.detectFileUriExposure();
    this.typeface = ResourcesCompat.getFont(this, R.font.font1);
    this.deleteButton = findViewById(R.id.delete);
    this.shareButton = findViewById(R.id.share);
    this.cropButton = findViewById(R.id.crop);
    this.imageView = findViewById(R.id.img);
    this.backButton = findViewById(R.id.back);
    this.titleView = findViewById(R.id.title);
    this.titleView.setTypeface(this.typeface);
    this.titleView.setLetterSpacing(0.1f);
    this.bitmap = BitmapFactory.decodeFile(new File(this.filePath).getAbsolutePath());
    this.imageView.setImageBitmap(this.bitmap);
    this.backButton.setOnClickListener(view -> goBack(view));
    this.deleteButton.setOnClickListener(view -> showDeleteDialog(view));
    this.shareButton.setOnClickListener(view -> shareImage(view));
    this.cropButton.setOnClickListener(view -> cropImage(view));
    // Must run after the findViewById calls, because it sets layout params on the three button
    // fields.
    adjustButtonLayouts();
  }
}
