/*
 * Parses a template JSON asset into TemplateItem objects with their photo slots. Both the template
 * collage and the frame collage read their lists through this parser, each from its own asset.
 */
package com.norretia.puzzle.bao_2.utils;

import android.content.Context;

import com.norretia.puzzle.bao_2.model.TemplateItem;
import com.norretia.puzzle.bao_2.template.PhotoItem;
import com.norretia.puzzle.base.MyApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The templates of the template collage, read from assets/template/templates.json: each one a
 * preview image, a width:height ratio and its photo slots as [left, top, right, bottom] fractions.
 * Every call gives new objects in the file's order.
 */
public class TemplateImageUtils {

    public static List<TemplateItem> loadTemplates() {
        // Uses the application context, so callers need none.
        return loadTemplates(MyApp.getContext(), "template/templates.json");
    }

    public static List<TemplateItem> loadTemplates(Context context, String asset) {
        List<TemplateItem> list = new ArrayList<>();
        try (InputStream in = context.getAssets().open(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads the whole asset into memory before parsing, since JSONObject needs the full
            // text.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray templates = new JSONObject(out.toString("UTF-8")).getJSONArray("templates");
            for (int i = 0; i < templates.length(); i++) {
                JSONObject t = templates.getJSONObject(i);
                TemplateItem item = new TemplateItem();
                // Prefixed so that Glide can load the preview straight from the assets.
                item.setPreview("file:///android_asset/" + t.getString("preview"));
                // A template without "ratio" is square.
                item.setRatio((float) t.optDouble("ratio", 1));
                JSONArray photos = t.getJSONArray("photos");
                for (int j = 0; j < photos.length(); j++) {
                    JSONArray b = photos.getJSONArray(j);
                    PhotoItem photo = new PhotoItem();
                    // The slot's index is its position in "photos", which matches the photo index
                    // in TemplateDetailActivity.mPhotos.
                    photo.index = j;
                    // Four numbers in the order left, top, right, bottom. For example, [0, 0, 0.5,
                    // 1] is the left half.
                    photo.bound.set((float) b.getDouble(0), (float) b.getDouble(1),
                            (float) b.getDouble(2), (float) b.getDouble(3));
                    item.getPhotoItemList().add(photo);
                }
                list.add(item);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
