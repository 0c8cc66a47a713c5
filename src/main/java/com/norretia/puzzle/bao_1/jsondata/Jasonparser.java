/*
 * Builds a GET URL from a base address and optional query parameters, reads the whole response
 * body and parses it as one JSON object. Network and parse failures both give a null result, and
 * the connection is released on every exit path.
 */
package com.norretia.puzzle.bao_1.jsondata;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** Fetches a JSON object with a plain GET. */
public class Jasonparser {

    /** params (may be null) are added to the query; null when the fetch or the parse fails. */
    public JSONObject getJSONFromUrl(String url, Map<String, String> params) {
        // appendQueryParameter encodes each key and value and keeps any query already present in
        // url.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.appendQueryParameter(e.getKey(), e.getValue());
            }
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(builder.build().toString()).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            // getInputStream throws an IOException for failed connects, timeouts and HTTP error
            // statuses, which ends in the catch below.
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return new JSONObject(out.toString("UTF-8"));
            }
        } catch (IOException | JSONException e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
