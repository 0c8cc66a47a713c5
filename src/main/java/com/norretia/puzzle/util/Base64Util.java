/*
 * Reads a whole file into memory and turns bytes into one-line Base64 text; callers chain the two
 * to upload a file in a form field.
 */
package com.norretia.puzzle.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Util {

    public static byte[] readFileByBytes(String path) throws IOException {
        try (InputStream in = new FileInputStream(path);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at the end; only len bytes are copied, since the last chunk is
            // usually partial (10000 bytes: 8192, then 1808).
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }

    /**
     * Standard Base64 on one line, as the server reads it from a form field.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
