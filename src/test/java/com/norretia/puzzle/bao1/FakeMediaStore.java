/*
 * A content provider registered under the media store authority that keeps image rows in an
 * in-memory SQLite table and serves their files from disk. Code querying MediaStore.Images
 * therefore sees real rows and can open their pictures. install registers the provider, and
 * addPhoto writes a PNG and inserts its row through the resolver. query answers either one row by
 * numeric id or a filtered, sorted list, and openFile turns a row's _data path into a read-only
 * descriptor. delete and update change nothing and report 0 rows.
 */
package com.norretia.puzzle.bao1;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** The media store of the tests: image rows in SQLite, their files on disk. */
public class FakeMediaStore extends ContentProvider {

    /**
     * Set in onCreate, which runs when install sets up the provider; the rows live only as long as
     * this in-memory database.
     */
    private SQLiteDatabase db;

    public static void install() {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Writes a 40x30 PNG of one colour to dir/name and adds it to the store in the album dir. */
    public static File addPhoto(Context context, File dir, String name, int color, long dateAdded) throws IOException {
        // The album folder may not exist yet; mkdirs creates it and leaves an existing one alone.
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        v.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The bucket id comes from the folder's absolute path, so every photo written to the same
        // folder lands in one album.
        v.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(Math.abs(dir.getAbsolutePath().hashCode())));
        v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, dir.getName());
        // Stored as given; callers pass increasing values so that a sort on this column fixes
        // which photo is newest.
        v.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return file;
    }

    @Override
    public boolean onCreate() {
        // A null path gives a database held only in memory.
        db = SQLiteDatabase.create(null);
        // The column names match the MediaStore constants that addPhoto uses, so ContentValues
        // keys and projections map one to one onto this table.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " mime_type TEXT, bucket_id TEXT, bucket_display_name TEXT, date_added INTEGER)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLite's new row id is appended to the collection URI; for example, the first photo
        // comes back as that URI ending in /1. query and openFile later read this id back from the
        // last path segment.
        return ContentUris.withAppendedId(uri, db.insert("images", null, values));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // A URI ending in digits names one row, so the caller's selection and sort order are
        // replaced by a match on that id.
        if (isItem(uri)) {
            return db.query("images", projection, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null);
        }
        return db.query("images", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // Every row holds a PNG, so the type does not depend on the URI.
        return "image/png";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Reuses query, so a single-row URI looks up that id's file path; try-with-resources
        // closes the cursor once the descriptor is open.
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!c.moveToFirst()) {
                // No row for the id means there is no file to open.
                throw new FileNotFoundException(uri.toString());
            }
            // Opened read-only whatever mode the caller asked for.
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    private static boolean isItem(Uri uri) {
        // Only an all-digit last segment counts as an item, so the collection URI, which ends in
        // "media", is answered as a list query.
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
