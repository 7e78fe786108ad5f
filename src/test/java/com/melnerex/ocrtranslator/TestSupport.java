package com.melnerex.ocrtranslator;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the tests. */
public final class TestSupport {
  private TestSupport() {
  }

  public static void grantAll() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
  }
}
