package com.norretia.puzzle.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.norretia.puzzle.base.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Folders of the app. Every directory getter creates the folder and returns its path ending in
 * "/", so a file name can be appended.
 */
public class FileUtil {

    /**
     * A real file path for a content:// or file:// Uri. Where the media store gives no readable
     * path (API 29 and later, documents), the content is copied into the cache and that copy's
     * path is returned. Null if the content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String path = queryDataColumn(context, uri);
            if (path != null && new File(path).canRead()) {
                return path;
            }
        }
        return copyToCache(context, uri);
    }

    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // not a media store Uri
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        File file = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            // unique even when several are copied within one millisecond
            file = File.createTempFile("pick", "." + extensionOf(context, uri),
                    new File(dir(context.getCacheDir(), "picked")));
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            if (file != null) {
                file.delete();
            }
            return null;
        }
    }

    // from the MIME type, "jpg" when the provider gives none
    private static String extensionOf(Context context, Uri uri) {
        try {
            String ext = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(context.getContentResolver().getType(uri));
            if (ext != null) {
                return ext;
            }
        } catch (RuntimeException e) {
            // some providers throw for items they cannot type
        }
        return "jpg";
    }

    /**
     * A new, not yet existing file for a saved work: "<pictures>/puzzle/<millis>.png".
     */
    public static File getImgFile() {
        String dir = dir(picturesDir(MyApp.getContext()), "puzzle");
        long time = System.currentTimeMillis();
        File file = new File(dir + time + ".png");
        while (file.exists()) {
            file = new File(dir + (++time) + ".png");
        }
        return file;
    }

    /**
     * Folder of the cut-out results (they are kept as works).
     */
    public static String getImgTempFile(Context context) {
        return dir(picturesDir(context), "cutout");
    }

    public static String getFontDirectory(Context context) {
        return dir(context.getFilesDir(), "fonts");
    }

    public static String getCompressPicDirectory(Context context) {
        return dir(context.getCacheDir(), "compress");
    }

    public static String getPicCacheDirectory(Context context) {
        return dir(context.getCacheDir(), "glide");
    }

    private static File picturesDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
    }

    private static String dir(File parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
