/*
 * Queries the external image store for the id and album columns, newest additions first, and
 * groups each row's content Uri into a MediaBucket by album id.
 */
package com.norretia.puzzle.bao_1.others;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** Reads the photos of the media store, newest first, into a MediaBucket. */
public class MediaDbScan {

    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
    };

    /** The photos found; null when the store gives no answer or holds no photo. */
    public MediaBucket scan(Context context) {
        Uri base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        MediaBucket bucket = new MediaBucket();
        int count = 0;
        // try-with-resources closes the cursor on every exit, including the early null return; a
        // null resource is allowed and is simply not closed.
        try (Cursor c = context.getContentResolver().query(base, PROJECTION, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (c == null) {
                return null;
            }
            while (c.moveToNext()) {
                long id = c.getLong(0);
                String bucketId = c.getString(1);
                String name = c.getString(2);
                // Rows without an album id are skipped and not counted, so a store holding only
                // such rows also yields null.
                if (bucketId == null) {
                    continue;
                }
                bucket.add(new MediaItem(bucketId, name, ContentUris.withAppendedId(base, id)));
                count++;
            }
        }
        return count > 0 ? bucket : null;
    }
}
