package com.melnerex.ocrtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import com.melnerex.ocrtranslator.activity.CameraActivity;
import com.melnerex.ocrtranslator.activity.CaptureOcrActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureDelivery;
import com.otaliastudios.cameraview.controls.Audio;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The capture screen turns the picture upright, saves it and opens it for OCR. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraCaptureTest {

  @Test
  public void takenPictureIsSavedUprightAndOpenedInTheOcrScreen() throws Exception {
    TestSupport.mediaStore();
    TestSupport.grantAll();
    CameraActivity screen = Robolectric.buildActivity(CameraActivity.class).setup().pause().resume().get();
    assertEquals(1, ((ViewGroup) screen.findViewById(R.id.preview_display_layout)).getChildCount());
    CameraView camera = PictureDelivery.find(screen.findViewById(R.id.preview_display_layout));
    assertEquals(Audio.OFF, camera.getAudio());
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
    List<MediaPlayer> sounds = new CopyOnWriteArrayList<>();
    ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(player));
    screen.findViewById(R.id.btnTakePicture).performClick();
    TestSupport.waitFor(() -> !sounds.isEmpty() && shadowOf(sounds.get(0)).getState() == ShadowMediaPlayer.State.STARTED);

    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    TestSupport.printedText("Sideways", 400, 200).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
    PictureDelivery.deliver(camera, jpeg.toByteArray(), 90);
    TestSupport.waitFor(screen::isFinishing);

    Intent ocr = shadowOf(screen).getNextStartedActivity();
    assertEquals(CaptureOcrActivity.class.getName(), ocr.getComponent().getClassName());
    assertTrue(ocr.getBooleanExtra("from_camera", false));
    String path = ocr.getData().getPath();
    assertTrue(path, path.contains("Pictures/OCRTranslator/img_"));
    Bitmap saved = BitmapFactory.decodeFile(path);
    assertEquals(200, saved.getWidth());
    assertEquals(400, saved.getHeight());
  }
}
