/*
 * Stand-in for the device's media store (the "media" content provider), for runs off a device,
 * where a run registers it under that authority; the app's manifest does not. Rows live in memory;
 * each file lies under external storage at the row's relative path.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
  private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
      MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_ADDED};

  private final List<ContentValues> rows = new ArrayList<>();

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public synchronized Uri insert(Uri uri, ContentValues values) {
    File dir = new File(Environment.getExternalStorageDirectory(),
        values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    dir.mkdirs();
    ContentValues row = new ContentValues(values);
    long id = rows.size() + 1;
    row.put(MediaStore.MediaColumns._ID, id);
    row.put(MediaStore.MediaColumns.DATA,
        new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
    row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
    rows.add(row);
    return ContentUris.withAppendedId(uri, id);
  }

  /** One row for a uri that ends in an id, else every row (only images under an images uri). */
  @Override
  public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    String[] columns = projection != null ? projection : COLUMNS;
    List<ContentValues> found = new ArrayList<>();
    for (ContentValues row : rows) {
      // Selection and its arguments are ignored here, unlike the platform's media store, which
      // filters rows by them.
      if (isId(uri) ? row.getAsLong(MediaStore.MediaColumns._ID) == ContentUris.parseId(uri)
          : !uri.getPath().contains("/images/") || row.getAsString(MediaStore.MediaColumns.MIME_TYPE).startsWith("image/")) {
        found.add(row);
      }
    }
    if (sortOrder != null) {
      // sortOrder is taken as one column name, sorted ascending; the platform also accepts SQL
      // order clauses such as "date_added DESC".
      found.sort(Comparator.comparing(row -> row.getAsLong(sortOrder)));
    }
    MatrixCursor cursor = new MatrixCursor(columns);
    for (ContentValues row : found) {
      Object[] values = new Object[columns.length];
      for (int i = 0; i < columns.length; i++) {
        values[i] = row.get(columns[i]);
      }
      cursor.addRow(values);
    }
    return cursor;
  }

  @Override
  public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
      if (!cursor.moveToFirst()) {
        throw new FileNotFoundException(uri.toString());
      }
      return ParcelFileDescriptor.open(new File(cursor.getString(0)),
          ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
    }
  }

  /**
   * Nothing is deleted or updated here, unlike the platform's media store; delete and update both
   * return 0.
   */
  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  private static boolean isId(Uri uri) {
    return uri.getLastPathSegment().matches("\\d+");
  }
}
