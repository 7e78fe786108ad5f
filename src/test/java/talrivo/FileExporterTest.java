/*
 * Tests FileExporter against the in-memory media-store stub, registered before each test. The
 * bitmap test decodes the returned path to check the saved size. The PDF test runs with
 * ShadowPdfDocument, whose output file holds only the page count, so the file's contents show how
 * many pages the text was split into.
 */
package talrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;

import com.melnerex.ocrtranslator.ShadowPdfDocument;
import com.melnerex.ocrtranslator.TestSupport;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Saving pictures and PDFs through the media store. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileExporterTest {

  @Before
  public void mediaStore() {
    TestSupport.mediaStore();
  }

  @Test
  public void savedBitmapLandsUnderPicturesAndReadsBack() {
    Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    String path = FileExporter.saveBitmap(RuntimeEnvironment.getApplication(), bitmap);
    assertTrue(path, path.endsWith(".jpg") && path.contains("Pictures/OCRTranslator/img_"));
    Bitmap saved = BitmapFactory.decodeFile(path);
    assertEquals(30, saved.getWidth());
    assertEquals(20, saved.getHeight());
  }

  @Test
  @Config(shadows = ShadowPdfDocument.class)
  public void textIsSplitIntoPagesOf4900Characters() throws Exception {
    // 10 000 characters split as 4900 + 4900 + 200 give 3 pages; exactly 4900 gives 1; empty text
    // gives no page at all.
    assertEquals("%PDF pages 3", savePdf("0123456789".repeat(1000)));
    assertEquals("%PDF pages 1", savePdf("x".repeat(4900)));
    assertEquals("%PDF pages 0", savePdf(""));
  }

  private static String savePdf(String text) throws Exception {
    String path = FileExporter.savePdf(RuntimeEnvironment.getApplication(), text);
    assertTrue(path, path.contains("Documents/OCRTranslator/txt_") && path.endsWith(".pdf"));
    try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Files.getContentUri("external"),
        new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
      // Rows pile up over the three saves in one test, and the unsorted stub query returns them in
      // insertion order. So the last row is the PDF just saved; the Files URI has no "/images/" in
      // its path, so every row is listed.
      row.moveToLast();
      assertEquals("application/pdf", row.getString(0));
    }
    return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
  }
}
