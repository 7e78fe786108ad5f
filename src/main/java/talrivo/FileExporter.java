/*
 * Saves a bitmap as a JPEG or a text as a PDF under an OCRTranslator folder in shared storage and
 * returns its path, or null when any step throws. From API 29 on, each save inserts a MediaStore
 * row with a relative path, streams into the returned Uri and resolves that Uri back to a path
 * through getPathFromUri. Older versions write a File directly and ask the media scanner to index
 * it. savePdf hands its stream to writePdf, which cuts the text into chunks and lays each out on
 * its own page.
 */
package talrivo;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.melnerex.ocrtranslator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class FileExporter {

    /**
     * Resolves a content Uri to a file-system path by reading the DATA column of the first row;
     * the cursor is closed in finally, and any exception from the query or read propagates to the
     * caller.
     */
    public static String getPathFromUri(Context context, Uri uri) {

        String filePath;
        Cursor cursor = null;

        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            filePath = cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }


    public static String saveBitmap(Context context, final Bitmap bitmap) {
        // The US locale keeps the timestamp digits in ASCII whatever the device locale; the file
        // becomes img_ plus this stamp plus .jpg.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        try {
            //image file end with only .jpg
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "img_" + timeStamp + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                        + File.separator + "OCRTranslator");

                // If insert returns null, requireNonNull throws and the catch below turns that
                // into a null result.
                final Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                try (OutputStream outputStream = resolver.openOutputStream(Objects.requireNonNull(uri))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                }

                return getPathFromUri(context, uri);

            } else {
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "OCRTranslator");

                // mkdir creates only the last folder and its result is ignored; a failure shows up
                // later as an exception from FileOutputStream.
                if (!dir.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    dir.mkdir();
                }

                final File file = new File(dir, "img_" + timeStamp + ".jpg");
                try (OutputStream fOutputStream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                    fOutputStream.flush();
                }
                // Registers the new file with the media store so other apps can find it; the null
                // callback means completion is not awaited.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);

                return file.getPath();
            }
        } catch (Exception e) {
            // Any exception, including IO and null-Uri failures, is only printed, and the method
            // falls through to return null.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same flow as saveBitmap for a PDF named txt_ plus the timestamp: on API 29 and later it goes
     * to Documents/OCRTranslator through the Files collection, otherwise to the same Pictures
     * folder that images use.
     */
    public static String savePdf(Context context, final String text) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {


                ContentResolver resolver = context.getContentResolver();

                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "txt_" + timeStamp + ".pdf");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS
                        + File.separator + "OCRTranslator");

                Uri uri = resolver.insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), contentValues);
                try (OutputStream outputStream = resolver.openOutputStream(Objects.requireNonNull(uri))) {
                    writePdf(context, text, outputStream);
                    outputStream.flush();
                }

                return getPathFromUri(context, uri);

            } else {
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "OCRTranslator");

                if (!dir.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    dir.mkdir();
                }

                final File file = new File(dir, "txt_" + timeStamp + ".pdf");
                try (OutputStream fOutputStream = new FileOutputStream(file)) {
                    writePdf(context, text, fOutputStream);
                    fOutputStream.flush();
                }
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"application/pdf"}, null);

                return file.getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Writes each chunk onto its own page, then the whole document to the stream; an IOException
     * is printed and rethrown, and the document is closed in finally either way.
     */
    private static void writePdf(Context context, final String text, OutputStream outputStream) throws IOException {

        int len = text.length();

        int limit = 0;
        // About 4900 characters per page
        int pageCount = len / 4900;
        // Rounds the page count up: 10000 characters give 10000 / 4900 = 2 with remainder 200, so
        // 3 chunks; empty text gives 0 chunks.
        if (len % 4900 > 0) {
            pageCount++;
        }

        ArrayList<String> pages = new ArrayList<>();


        while (pageCount != 0) {

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < 4900; i++) {
                if (limit < len) {
                    stringBuilder.append(text.charAt(limit));
                    // When the 4900th character of a chunk is not a space, the chunk keeps taking
                    // characters up to and including the next newline, or to the end of the text,
                    // so a chunk can run past 4900 characters and the next one starts at the
                    // beginning of a line.
                    if (i == 4899 && text.charAt(limit) != ' ') {
                        // Finish the current line on this page
                        while (limit + 1 < len && text.charAt(limit) != '\n') {
                            limit += 1;
                            stringBuilder.append(text.charAt(limit));
                        }
                        limit += 1;
                    } else {
                        limit += 1;
                    }
                }
            }
            pages.add(stringBuilder.toString());
            pageCount--;
        }

        PdfDocument document = new PdfDocument();

        try {

            for (String paragraph : pages) {

                // 595 by 842 PostScript points is the A4 page size.
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, 1).create();

                PdfDocument.Page page = document.startPage(pageInfo);
                Canvas canvas = page.getCanvas();

                TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(11);
                textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.font1));

                // Wraps the chunk to the page width minus 30 points on each side; the translate
                // below applies the same left and top margin, and save and restore undo that
                // offset afterwards.
                StaticLayout sl = new StaticLayout(paragraph, textPaint, canvas.getWidth() - 60, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                canvas.save();
                canvas.translate(30, 30);

                sl.draw(canvas);
                canvas.restore();

                document.finishPage(page);
            }

            // The toast appears only after the document is written. An IOException is printed and
            // passed on, so savePdf returns null.
            document.writeTo(outputStream);
            Toast.makeText(context, "PDF file generated successfully.", Toast.LENGTH_SHORT)
                    .show();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            //close the document
            document.close();
        }

    }

}
