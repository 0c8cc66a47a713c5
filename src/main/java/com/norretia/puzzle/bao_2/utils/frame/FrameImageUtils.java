package com.norretia.puzzle.bao_2.utils.frame;

import android.content.Context;

import com.norretia.puzzle.bao_2.model.TemplateItem;
import com.norretia.puzzle.bao_2.utils.TemplateImageUtils;

import java.util.List;

/**
 * The layouts of the frame collage, from assets/template/frames.json (the templates' format).
 */
public class FrameImageUtils {
    public static List<TemplateItem> loadFrameImages(Context context) {
        return TemplateImageUtils.loadTemplates(context, "template/frames.json");
    }
}
