/*
 * Lists the images in the device's external MediaStore in a grid, newest first, and opens a tapped
 * image in FileActivity or in CaptureOcrActivity depending on AppState.mode. onCreate asks for the
 * storage, camera and audio permissions on older Android versions, or for READ_MEDIA_IMAGES on
 * Android 13 and later. Once access is granted, loadImages fills imageFiles and showGrid attaches
 * GalleryAdapter, which reads that same list. A refusal can lead to a dialog that sends the user
 * to app settings. On return from settings the permission is checked again without a new request,
 * and the screen closes if it is still refused. The itemClicked flag blocks further taps and the
 * back button from an item tap until onResume.
 */
package com.melnerex.ocrtranslator.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.melnerex.ocrtranslator.OCRTranslator;
import com.melnerex.ocrtranslator.R;

import java.io.File;
import java.util.ArrayList;

import talrivo.ThemeManager;
import state.AppState;
import util.PermissionUtils;

public class GalleryActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {

  /**
   * Set when an item is being opened. While it is true, taps and back presses are ignored;
   * onResume clears it and reattaches the item listener.
   */
  boolean itemClicked;

  ArrayList<File> imageFiles;
  GalleryAdapter adapter;
  GridView gridView;
  /**
   * Kept across recreation through onSaveInstanceState and onRestoreInstanceState under the key
   * "mCurrentCameraPhotoPath".
   */
  String currentPhotoPath;
  AdapterView.OnItemClickListener itemClickListener;

  /**
   * The listener is created once and stored, so onResume can reattach the same instance after
   * onItemClick detaches it.
   */
  public GalleryActivity() {
    this.itemClickListener = (parent, view, position, id) -> onItemClick(parent, view, position, id);
  }

  private void onItemClick(AdapterView parent, View view, int pos, long id) {
    // Detaching the listener before opening stops a second quick tap from starting the target
    // activity twice.
    this.gridView.setOnItemClickListener(null);
    this.itemClicked = true;
    openItem(this.imageFiles.get(pos).getPath());
  }

  private void onBackClick(View view) {
    onBackPressed();
  }

  /**
   * Returns null for a null or empty path, so loadImages can skip rows without a usable DATA
   * value.
   */
  private static File toFile(String pathName) {
    if (pathName == null || pathName.isEmpty()) {
      return null;
    }
    try {
      return new File(pathName);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Only the file path column is queried; loadImages looks it up by name through projection[0].
   */
  private final String[] projection = {MediaStore.Images.Media.DATA};

  private void openItem(String path) {
    Intent intent;
    // equals is called on AppState.mode, so the mode must not be null here. Any mode other than
    // the two handled ones opens nothing.
    if (AppState.mode.equals("file_manager")) {
      intent = new Intent(this, FileActivity.class);
      intent.putExtra("path", path);
    } else if (AppState.mode.equals("photo_translator")) {
      intent = new Intent(this, CaptureOcrActivity.class);
      // The screen width in pixels goes in the "resolution" extra, for example 1080 on a 1080x2340
      // display. The path itself becomes the intent data.
      DisplayMetrics metrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      intent.putExtra("resolution", metrics.widthPixels);
      intent.putExtra("from_camera", false);
      intent.setData(Uri.parse(path));
    } else {
      return;
    }
    startActivity(intent);
  }

  @SuppressLint("Range")
  public void loadImages() {
    // Rows come sorted by DATE_ADDED ascending and are walked from last to first, so imageFiles
    // ends up newest first. Files that no longer exist on disk are skipped.
    Cursor cursor = getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.projection, null, null, MediaStore.Images.Media.DATE_ADDED);
    if (cursor != null && cursor.moveToLast()) {
      do {
        File file = toFile(cursor.getString(cursor.getColumnIndex(this.projection[0])));
        if (file != null && file.exists()) {
          this.imageFiles.add(file);
        }
      } while (cursor.moveToPrevious());
    }
    // Closing happens outside the loop because an empty cursor fails moveToLast and never enters
    // it.
    if (cursor != null) {
      cursor.close();
    }
  }

  public void onSettingsClick(DialogInterface dialog, int which) {
    openAppSettings();
  }

  public void onCancelClick(DialogInterface dialog, int which) {
    finish();
  }

  public void onDialogCancelled(DialogInterface dialog) {
    finish();
  }

  public void openAppSettings() {
    // Request code 2 marks the return from this settings screen in onActivityResult.
    startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())), 2);
  }

  /**
   * All three permissions must be granted. Only the first call asks for them; a later call with
   * first false closes the screen instead of asking again.
   */
  public void checkStoragePermissions(boolean first) {
    if (PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtils.hasPermission(this, Manifest.permission.CAMERA) && PermissionUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
      loadImages();
      showGrid();
    } else if (first) {
      // Request code 12 routes the answer to onRequestPermissionsResult.
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 12);
    } else {
      finish();
    }
  }

  /**
   * Same flow as checkStoragePermissions, used from Android 13 on, where only READ_MEDIA_IMAGES is
   * needed.
   */
  public void checkMediaPermission(boolean first) {
    if (PermissionUtils.hasPermission(this, Manifest.permission.READ_MEDIA_IMAGES)) {
      loadImages();
      showGrid();
    } else if (first) {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 12);
    } else {
      finish();
    }
  }

  public void showGrid() {
    // With no images, only the "no images" view is made visible. No adapter or click listener is
    // set.
    if (this.imageFiles.size() == 0) {
      findViewById(R.id.noImagesFound).setVisibility(View.VISIBLE);
      return;
    }
    this.adapter = new GalleryAdapter();
    this.gridView.setAdapter(this.adapter);
    this.gridView.setOnItemClickListener(this.itemClickListener);
  }

  public void showPermissionDialog() {
    // Every way out of the dialog other than Settings closes the screen: both the Cancel button
    // and dismissing the dialog call finish.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("You'll need to allow Permissions/Storage access to upload a photo");
    builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int i) {
        GalleryActivity.this.onSettingsClick(dialogInterface, i);
      }
    });
    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int i) {
        GalleryActivity.this.onCancelClick(dialogInterface, i);
      }
    });
    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public final void onCancel(DialogInterface dialogInterface) {
        GalleryActivity.this.onDialogCancelled(dialogInterface);
      }
    });
    AlertDialog dialog = builder.create();
    dialog.show();
    // Buttons exist only after show(), so this must follow it.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.GREEN);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 2) {
      // Returning from settings checks again with first set to false, so a permission that is
      // still missing closes the screen instead of prompting again.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        checkStoragePermissions(false);
      } else {
        checkMediaPermission(false);
      }
    } else if (resultCode == RESULT_OK) {
      this.gridView.setOnItemClickListener(null);
      this.itemClicked = true;
      openItem(this.currentPhotoPath);
    } else {
      new File(this.currentPhotoPath).delete();
    }
  }

  @Override
  public void onBackPressed() {
    // Back presses are ignored while an item is being opened.
    if (!this.itemClicked) {
      super.onBackPressed();
    }
  }

  @Override
  public void onClick(View v) {
    // Any view that uses this activity as its click listener closes the screen.
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ThemeManager.applyTheme(this);
    setContentView(R.layout.activity_gallery);
    findViewById(R.id.backTop).setOnClickListener(view -> onBackClick(view));
    this.gridView = findViewById(R.id.photoGrid);
    this.imageFiles = new ArrayList<>();
    // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; earlier versions use the storage,
    // camera and audio set.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      checkStoragePermissions(true);
    } else {
      checkMediaPermission(true);
    }
    ((OCRTranslator) getApplicationContext()).registerActivity(this);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 12) {
      // Only the first result is checked, which is the storage or media permission in both request
      // arrays. An empty result, as when the request is interrupted, falls through to finish.
      if (grantResults.length > 0) {
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          loadImages();
          showGrid();
          return;
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          showPermissionDialog();
          return;
        }
      }
      finish();
    }
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    this.currentPhotoPath = savedInstanceState.getString("mCurrentCameraPhotoPath");
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reattaches the listener removed on tap, so the grid responds again when the user comes back.
    if (this.itemClicked) {
      this.gridView.setOnItemClickListener(this.itemClickListener);
      this.itemClicked = false;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("mCurrentCameraPhotoPath", this.currentPhotoPath);
  }

  /**
   * Serves imageFiles directly, so the list must be filled before the adapter is attached, as
   * showGrid does.
   */
  class GalleryAdapter extends BaseAdapter {
    /**
     * Shared across getView calls; it holds only the row being bound during the current call.
     */
    GalleryAdapter.ViewHolder holder;

    class ViewHolder {
      ImageView imageView;

      ViewHolder() {
      }
    }

    GalleryAdapter() {
    }

    @Override
    public int getCount() {
      return GalleryActivity.this.imageFiles.size();
    }

    @Override
    public Object getItem(int pos) {
      return GalleryActivity.this.imageFiles.get(pos);
    }

    @Override
    public long getItemId(int pos) {
      return pos;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
      // Rows are recycled: a new row is inflated and tagged with its holder only when no old view
      // is passed in.
      if (view == null) {
        view = GalleryActivity.this.getLayoutInflater().inflate(R.layout.item_gallery_grid, parent, false);
        this.holder = new GalleryAdapter.ViewHolder();
        this.holder.imageView = view.findViewById(R.id.image);
        view.setTag(this.holder);
      } else {
        this.holder = (GalleryAdapter.ViewHolder) view.getTag();
      }
      // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL value. Before the grid has measured its
      // columns, the image is therefore requested at full size instead of as a square of the
      // column width.
      int size = GalleryActivity.this.gridView.getColumnWidth() > 0 ? GalleryActivity.this.gridView.getColumnWidth() : Integer.MIN_VALUE;
      // centerCrop fills each square cell, and the placeholder shows until the load finishes.
      com.bumptech.glide.Glide.with(GalleryActivity.this.getBaseContext()).load(getItem(pos)).override(size, size).centerCrop().placeholder(R.drawable.gallery_placeholder).into(this.holder.imageView);
      return view;
    }
  }
}
