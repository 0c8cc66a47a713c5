/*
 * Builds a send intent for one or several image files, turns each path into a content URI through
 * the app's FileProvider, and shows it in a chooser with read permission granted to the chosen
 * app.
 */
package com.norretia.puzzle.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares image files through the app's FileProvider
 * (authority: package name + ".fileprovider").
 */
public class ShareUtil {

    public static void shareImage(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // getUriForFile throws IllegalArgumentException when the file lies outside the roots
        // configured for the provider.
        intent.putExtra(Intent.EXTRA_STREAM, getUri(activity, path));
        start(activity, intent);
    }

    public static void shareImage(Activity activity, List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(getUri(activity, path));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        start(activity, intent);
    }

    private static Uri getUri(Activity activity, String path) {
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                new File(path));
    }

    private static void start(Activity activity, Intent intent) {
        // Without the read grant, the receiving app could not open the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
