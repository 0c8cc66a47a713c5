package com.norretia.puzzle.bao_1.templates;

import android.content.Context;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The templates for a number of photos (1 to 9), built in code. Several photos are laid out in
 * rows of one to three cells, or the same as columns; the most even layout comes first and is the
 * default. A single photo gets a cell of its own shape, the whole square and an inset square.
 */
public class TemplateManager {

    private static final int MAX_LAYOUTS = 6;

    private final List<TemplateRes> resList = new ArrayList<>();

    public TemplateManager(Context context, int imageCount) {
        this(context, imageCount, 0, 0);
    }

    public TemplateManager(Context context, int imageCount, int photoWidth, int photoHeight) {
        if (imageCount == 1) {
            if (photoWidth > 0 && photoHeight > 0) {
                float w = photoWidth >= photoHeight ? 1f : (float) photoWidth / photoHeight;
                float h = photoWidth >= photoHeight ? (float) photoHeight / photoWidth : 1f;
                add(context, cellsOf(new RectF((1 - w) / 2, (1 - h) / 2, (1 + w) / 2, (1 + h) / 2)));
            }
            add(context, cellsOf(new RectF(0, 0, 1, 1)));
            add(context, cellsOf(new RectF(0.1f, 0.1f, 0.9f, 0.9f)));
            return;
        }
        if (imageCount < 2) {
            return;
        }
        List<int[]> rows = new ArrayList<>();
        compositions(imageCount, new int[imageCount], 0, rows);
        double root = Math.sqrt(imageCount);
        rows.sort(Comparator.comparingDouble(parts -> score(parts, root)));
        for (int i = 0; i < rows.size() && i < MAX_LAYOUTS; i++) {
            add(context, grid(rows.get(i), false));
            add(context, grid(rows.get(i), true));
        }
    }

    public int getCount() {
        return resList.size();
    }

    /** The template at index, or null past the end. */
    public TemplateRes getRes(int index) {
        return index >= 0 && index < resList.size() ? resList.get(index) : null;
    }

    private void add(Context context, List<RectF> cells) {
        for (TemplateRes res : resList) {
            if (res.getPhotoRects().equals(cells)) {
                return;
            }
        }
        TemplateRes res = new TemplateRes();
        res.setContext(context);
        res.setName("template_" + cells.size() + "_" + resList.size());
        res.getPhotoRects().addAll(cells);
        resList.add(res);
    }

    private static List<RectF> cellsOf(RectF cell) {
        List<RectF> cells = new ArrayList<>();
        cells.add(cell);
        return cells;
    }

    /** Every way to split n photos into rows of 1 to 3 cells. */
    private static void compositions(int rest, int[] parts, int count, List<int[]> out) {
        if (rest == 0) {
            int[] copy = new int[count];
            System.arraycopy(parts, 0, copy, 0, count);
            out.add(copy);
            return;
        }
        for (int p = 1; p <= Math.min(3, rest); p++) {
            parts[count] = p;
            compositions(rest - p, parts, count + 1, out);
        }
    }

    /** Lower is more even: about sqrt(n) rows of about the same length. */
    private static double score(int[] parts, double root) {
        double mean = 0;
        for (int p : parts) {
            mean += p;
        }
        mean /= parts.length;
        double variance = 0;
        for (int p : parts) {
            variance += (p - mean) * (p - mean);
        }
        return (parts.length - root) * (parts.length - root) + variance / parts.length;
    }

    /** Rows of equal height, each split into equal cells; as columns when transposed. */
    private static List<RectF> grid(int[] parts, boolean columns) {
        List<RectF> cells = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            float top = (float) i / parts.length, bottom = (float) (i + 1) / parts.length;
            for (int j = 0; j < parts[i]; j++) {
                float left = (float) j / parts[i], right = (float) (j + 1) / parts[i];
                cells.add(columns ? new RectF(top, left, bottom, right) : new RectF(left, top, right, bottom));
            }
        }
        return cells;
    }
}
