/*
 * Lays a template's cell rectangles out as PhotoCell views over a background image view, with a
 * frame image and a sticker canvas above them. setCollageStyle sizes the collage, grows or trims
 * the cells and fits each photo from bmps. Border, corner and shadow values live here, and each
 * cell reads them when it redraws. A tap selects a cell and points the static mResourceBmp at its
 * committed photo. The contrast, sharpen and blend tools build a new preview from it each time, so
 * slider moves do not stack. Turning and mirroring write straight into bmps.
 */
package com.norretia.puzzle.bao_1.templates;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.LibCollage.LibCollageFilterBarView;
import com.norretia.puzzle.bao_1.frames.FrameBorderRes;
import com.norretia.puzzle.bao_1.gestures.VeriablesConstant;
import com.norretia.puzzle.bao_1.stickerManager.StickerCanvasView;
import com.norretia.puzzle.bao_1.stickerManager.StickerStateCallback;
import com.norretia.puzzle.bao_1.stickerManager.StickerViews;
import com.norretia.puzzle.bao_1.wb.WBImageRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The collage canvas: the cells of a TemplateRes laid out over a background, one photo per cell
 * (pan with one finger, zoom with two), a frame picture and stickers on top. A tap selects a cell,
 * a long press (while enabled) or CustomeLongClick starts a swap with the next cell tapped. Tools
 * work on the selected cell: previews go to editedBitmap and show in the cell, made each time
 * from the committed bitmap mResourceBmp; the photo list bmps is the list the editor hands in.
 */
public class TemplateView extends FrameLayout {

    public interface onFilterClickListener {
        void addFilterBar(RelativeLayout view);

        void removeFilterBar(RelativeLayout view);
    }

    /**
     * address is the cell index as a decimal string, e.g. "2" for the third cell; the long-click
     * listener gets the same string next to the int.
     */
    public interface OnItemClickListener {
        void ItemClick(View v, String address);
    }

    public interface OnItemLongClickListener {
        void ItemLongClick(View v, int index, String address);
    }

    /** The committed photo of the selected cell (what a cancel returns to). */
    public static Bitmap mResourceBmp;
    /** The preview of the tool in use. */
    public static Bitmap editedBitmap;
    /**
     * Static, so the editor and the tools reach the selected cell; null until a cell is tapped,
     * and again after restCollageViewAndClearBitmap.
     */
    public static PhotoCell m_vSel;
    public static LibCollageFilterBarView filter_bottom_bar;

    public Context mContext;
    public onFilterClickListener filterListener;
    public OnItemClickListener mItemlistener;
    public OnItemLongClickListener mItemLonglistener;
    public int imagecount;
    /**
     * The editor's own list: swap, doRotation and doReversal write into it in place, so the editor
     * sees those changes without a callback.
     */
    public List<Bitmap> bmps;
    public StickerCanvasView sfcView_faces;

    private final FrameLayout cellLayout;
    private final ImageView bgView;
    private final ImageView frameView;
    private final List<PhotoCell> cells = new ArrayList<>();
    /**
     * Listeners that the one callback held by the sticker canvas relays to, in the order they were
     * added.
     */
    private final List<StickerStateCallback> stickerCallbacks = new ArrayList<>();
    private TemplateRes template;
    /**
     * Pixel size last given to setCollageStyle; cell layout and sticker placement both measure
     * against it, and both are 0 before the first call.
     */
    private int collageWidth, collageHeight;
    /** Border widths on the scale Changelayout takes: twice the width in dp. */
    private int innerValue = 8, outerValue = 8;
    /**
     * Corner radius in pixels, used as-is by each cell's clip and outline.
     */
    private int radius;
    /**
     * Degrees last applied to the cell layer only; background, frame and stickers are not turned.
     */
    private int rotation;
    private boolean shadow;
    private int shadowColor = 0x80000000;
    /**
     * Same twice-dp scale as the borders: 10 gives a 5 dp shadow offset.
     */
    private int shadowValue = 10;
    private Drawable background;
    private float hue;
    /**
     * Index of the cell waiting for a swap partner, or -1 for none; that cell is outlined in blue.
     */
    private int swapFrom = -1;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.collage_view_template, this, true);
        cellLayout = findViewById(R.id.imgvwlayout);
        bgView = findViewById(R.id.img_bg);
        frameView = findViewById(R.id.frame_fv);
        sfcView_faces = findViewById(R.id.img_facial);
        sfcView_faces.startRender();
        // The canvas holds a single callback; this one passes each event on to every registered
        // listener.
        sfcView_faces.setStickerCallBack(new StickerStateCallback() {
            public void onImageDown(StickerViews sticker) {
                for (StickerStateCallback c : stickerCallbacks) c.onImageDown(sticker);
            }

            public void stickerSelected(StickerViews sticker) {
                for (StickerStateCallback c : stickerCallbacks) c.stickerSelected(sticker);
            }

            public void editButtonClicked() {
                // Listeners are told before a picture sticker is removed below.
                for (StickerStateCallback c : stickerCallbacks) c.editButtonClicked();
                // the text views remove their own stickers; the picture stickers go here
                if (sfcView_faces.getCurRemoveSticker() instanceof PictureSticker) {
                    sfcView_faces.removeCurSelectedSticker();
                }
            }

            public void noStickerSelected() {
                for (StickerStateCallback c : stickerCallbacks) c.noStickerSelected();
            }

            public void onDoubleClicked() {
                for (StickerStateCallback c : stickerCallbacks) c.onDoubleClicked();
            }
        });
        // Goes through the overridden setBackgroundColor, so the white becomes a ColorDrawable in
        // the background image view.
        setBackgroundColor(Color.WHITE);
    }

    public void setFilterOnClickListener(onFilterClickListener listener) {
        filterListener = listener;
    }

    // ---- layout ----

    /** Lays the cells of tpl (null: the current template) out in width x height pixels. */
    public void setCollageStyle(TemplateRes tpl, int height, int width) {
        // A null tpl keeps the current template, so a resize alone can pass null.
        if (tpl != null) {
            template = tpl;
        }
        collageWidth = width;
        collageHeight = height;
        // Until a template is known, only the size is stored.
        if (template == null) {
            return;
        }
        int count = template.getPhotoRects().size();
        // Cells are reused: only the difference is added or removed at the end, so the first cells
        // keep their views and photos.
        while (cells.size() < count) {
            PhotoCell cell = new PhotoCell(getContext(), this);
            cells.add(cell);
            cellLayout.addView(cell);
        }
        while (cells.size() > count) {
            cellLayout.removeView(cells.remove(cells.size() - 1));
        }
        layoutCells();
        // fit true re-centres every photo and drops any pan or zoom; cells that are not laid out
        // yet are fitted later by onSizeChanged.
        if (bmps != null) {
            setCollageImages(bmps, true);
        }
    }

    /** Keeps the list itself: the editor finds its photos in it by identity. */
    public void setBitmapList(List<Bitmap> list) {
        bmps = list;
    }

    /**
     * With fit false each cell keeps its matrix. Cells past the end of the list get null and show
     * only their grey fill.
     */
    public void setCollageImages(List<Bitmap> list, boolean fit) {
        for (int i = 0; i < cells.size(); i++) {
            cells.get(i).setImageBitmap(i < list.size() ? list.get(i) : null, !fit);
        }
    }

    public int getCollageWidth() {
        return collageWidth;
    }

    public int getCollageHeight() {
        return collageHeight;
    }

    private void layoutCells() {
        if (template == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Borders are stored as twice the dp width: the default 8 gives 4 dp, which is 12 px at
        // density 3.
        float outer = outerValue / 2f * density, inner = innerValue / 2f * density;
        // Template fractions span the area inside the outer border on both axes.
        float w = collageWidth - 2 * outer, h = collageHeight - 2 * outer;
        List<RectF> rects = template.getPhotoRects();
        // cells never outnumber the rects, because setCollageStyle trims or grows the cell list
        // before laying it out.
        for (int i = 0; i < cells.size(); i++) {
            RectF r = rects.get(i);
            // Each side that meets another cell loses half the inner spacing, and the tolerances
            // treat sides on the collage edge as outer. Example: with an inner area 1000 px wide
            // and 12 px spacing, a cell at left 0.5 starts at outer + 500 + 6.
            float l = outer + r.left * w + (r.left > 0.001f ? inner / 2 : 0);
            float t = outer + r.top * h + (r.top > 0.001f ? inner / 2 : 0);
            float right = outer + r.right * w - (r.right < 0.999f ? inner / 2 : 0);
            float bottom = outer + r.bottom * h - (r.bottom < 0.999f ? inner / 2 : 0);
            // At least 1 px each way, so a thick spacing never gives a zero or negative size.
            LayoutParams lp = new LayoutParams(Math.max(1, Math.round(right - l)), Math.max(1, Math.round(bottom - t)));
            lp.leftMargin = Math.round(l);
            lp.topMargin = Math.round(t);
            cells.get(i).setLayoutParams(lp);
        }
    }

    /** progress is unused; inner spacing and outer border take the other two (-1: unchanged). */
    public void Changelayout(int progress, int inner, int outer) {
        if (inner >= 0) {
            innerValue = inner;
        }
        if (outer >= 0) {
            outerValue = outer;
        }
        // Only the cells move; a photo is fitted anew only when its cell's size changes, through
        // onSizeChanged.
        layoutCells();
    }

    /** The outer border in dp, as the Adjust bar shows it. */
    public float getOuterWidth() {
        // The stored value is twice the dp, so half of it is the dp width.
        return outerValue / 2f;
    }

    public float getInnerWidth() {
        return innerValue / 2f;
    }

    /** The corner radius in dp, as the Adjust bar shows it. */
    public float getRadius() {
        // radius is stored in px: 30 px at density 3 reads as 10 dp.
        return radius / getResources().getDisplayMetrics().density;
    }

    public void changeCornerRadius(int px) {
        radius = px;
        invalidateCells();
    }

    public void setRotationDegree(int degree) {
        rotation = degree;
        // Turns the whole cell layer about its pivot; stickers, frame and background stay upright.
        cellLayout.setRotation(degree);
    }

    public int getRotaitonDegree() {
        return rotation;
    }

    public void setShadow(boolean on) {
        shadow = on;
        invalidateCells();
    }

    /**
     * The colour is stored even when on is false, and is used the next time the shadow is on.
     */
    public void setShadow(boolean on, int color) {
        shadowColor = color;
        setShadow(on);
    }

    /**
     * Same scale as the borders: half the value in dp is the offset of each cell's shadow.
     */
    public void setShadowValue(int value) {
        shadowValue = value;
        invalidateCells();
    }

    private void invalidateCells() {
        for (PhotoCell cell : cells) {
            cell.invalidate();
        }
    }

    // ---- background and frame ----

    @Override
    public void setBackgroundColor(int color) {
        // The colour goes to the background image view, under the cells, where the hue filter also
        // applies, rather than to this view's own background.
        setViewGradientBackground(new ColorDrawable(color));
    }

    /** A colour, gradient or picture behind the cells (pictures are stretched). */
    public void setViewGradientBackground(Drawable drawable) {
        // Kept so that updateGradientBackground can set it on the image view again.
        background = drawable;
        updateGradientBackground();
    }

    public void updateGradientBackground() {
        if (bgView != null) {
            bgView.setImageDrawable(background);
            // The hue filter is set again after each background change.
            handleImage();
        }
    }

    /** A picture background; FitType TITLE tiles it. */
    public void setBackground(int type, WBImageRes res) {
        // A resource with no local bitmap leaves the background as it was.
        Bitmap bitmap = res.getLocalImageBitmap();
        if (bitmap == null) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        if (res.getFitType() == WBImageRes.FitType.TITLE) {
            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
        setViewGradientBackground(drawable);
    }

    /** Hue turn of the background, 0..1 of a full turn; applied by handleImage. */
    public void setHueValue(float value) {
        // Takes effect only at the next handleImage, which a background change also runs.
        hue = value;
    }

    public void handleImage() {
        // Zero removes the filter instead of applying an identity matrix.
        if (hue == 0) {
            bgView.clearColorFilter();
            return;
        }
        // A fraction of a turn: 0.5 is 180 degrees.
        double a = Math.toRadians(hue * 360);
        float c = (float) Math.cos(a), s = (float) Math.sin(a);
        // Luminance weights of the usual hue-rotation matrix. They sum to 1, so each row sums to 1
        // and grey pixels stay grey at any angle.
        float r = 0.213f, g = 0.715f, b = 0.072f;
        bgView.setColorFilter(new ColorMatrixColorFilter(new float[]{
                r + c * (1 - r) - s * r, g - c * g - s * g, b - c * b + s * (1 - b), 0, 0,
                r - c * r + s * 0.143f, g + c * (1 - g) + s * 0.140f, b - c * b - s * 0.283f, 0, 0,
                r - c * r - s * (1 - r), g - c * g + s * g, b + c * (1 - b) + s * b, 0, 0,
                0, 0, 0, 1, 0}));
    }

    public void addFrame(FrameBorderRes res) {
        // A null res clears the frame, and so does a resource whose local bitmap is null.
        frameView.setImageBitmap(res == null ? null : res.getLocalImageBitmap());
    }

    /** The frame is stretched over the view, whatever size it has. */
    public void addFrame(FrameBorderRes res, int width, int height) {
        addFrame(res);
    }

    // ---- stickers ----

    public StickerCanvasView getSfcView_faces() {
        return sfcView_faces;
    }

    /**
     * Kept in order; a listener added twice is told twice.
     */
    public void addStickerStateCallSpreader(StickerStateCallback callback) {
        stickerCallbacks.add(callback);
    }

    public void clearStickerStateCallSpreader() {
        stickerCallbacks.clear();
    }

    public int getStickerCount() {
        return sfcView_faces.getStickersCount();
    }

    public void addSticker(Bitmap bitmap) {
        placeSticker(bitmap, 0.35f);
    }

    public void addText(Bitmap bitmap) {
        placeSticker(bitmap, 0.6f);
    }

    /** Centred, its longer side a share of the collage's. */
    private void placeSticker(Bitmap bitmap, float share) {
        if (bitmap == null) {
            return;
        }
        // Fits the picture inside share of the collage on its tighter axis. A 500x250 picture on a
        // 1000x1000 collage with share 0.35 gets 0.35 x min(2, 4) = 0.7, which makes it 350x175
        // px. Before setCollageStyle the size is 0 and so is the scale.
        float scale = share * Math.min((float) collageWidth / bitmap.getWidth(), (float) collageHeight / bitmap.getHeight());
        Matrix size = new Matrix();
        size.setScale(scale, scale);
        Matrix move = new Matrix();
        // Centring offsets: (1000 - 350) / 2 = 325 and (1000 - 175) / 2 = 412.5.
        move.setTranslate((collageWidth - bitmap.getWidth() * scale) / 2, (collageHeight - bitmap.getHeight() * scale) / 2);
        // An identity rotation; the scale and the centring move are passed as separate matrices.
        sfcView_faces.addSticker(new PictureSticker(bitmap), new Matrix(), size, move);
    }

    /**
     * Wraps a fixed bitmap. Stickers of this type are the ones editButtonClicked removes from the
     * canvas.
     */
    private static class PictureSticker extends StickerViews {
        private final Bitmap bitmap;

        PictureSticker(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    // ---- selection and swap ----

    /** Only drops a pending swap; the selection stays (tools that are open keep working on it). */
    public void resetPopupWindow() {
        swapFrom = -1;
        invalidateCells();
    }

    public void CustomeClick(int index) {
        if (index < 0 || index >= cells.size()) {
            return;
        }
        // The selection index is shared through a static, so getSelBitmap and keepTurned read the
        // same value.
        VeriablesConstant.selected = index;
        m_vSel = cells.get(index);
        // Taken from bmps, not from the cell, so an uncommitted preview in the cell is never what
        // the tools start from.
        mResourceBmp = getSelBitmap();
        invalidateCells();
    }

    /** The next cell tapped trades photos with this one. */
    public void CustomeLongClick(int index) {
        if (index < 0 || index >= cells.size()) {
            return;
        }
        swapFrom = index;
        invalidateCells();
        // Listeners are called after the swap mark and the redraw.
        if (mItemLonglistener != null) {
            mItemLonglistener.ItemLongClick(cells.get(index), index, String.valueOf(index));
        }
    }

    private void onCellTap(PhotoCell cell) {
        // indexOf compares by identity, since PhotoCell does not override equals.
        int index = cells.indexOf(cell);
        // A pending swap with another cell is done first, and then the tapped cell is selected. A
        // tap on the waiting cell itself goes to the second test instead.
        if (swapFrom >= 0 && swapFrom != index) {
            swap(swapFrom, index);
        } else if (TemplateCollageActivity.isOpen && m_vSel != null && m_vSel != cell) {
            // a tool is open on the selected photo: finish it (OK or cancel) first
            return;
        }
        // Reached after a swap or an ordinary tap. It clears any pending swap and selects the
        // tapped cell, whose photo after a swap is the new one.
        swapFrom = -1;
        CustomeClick(index);
        // Long press stays off until a cell has been tapped, so a first press on a cell never
        // starts a swap.
        cell.setlongclickEnable(true);
        if (mItemlistener != null) {
            mItemlistener.ItemClick(cell, String.valueOf(index));
        }
    }

    /** Trades the photos of two cells, in bmps and in the editor's untouched copies alike. */
    private void swap(int a, int b) {
        // Any index outside bmps leaves both cells as they were.
        if (bmps == null || a >= bmps.size() || b >= bmps.size()) {
            return;
        }
        Collections.swap(bmps, a, b);
        List<Bitmap> copies = TemplateCollageActivity.mSrcBitmapsCopy;
        // The editor's untouched copies are kept in the same order. They are skipped when they are
        // the very list just swapped, which a second swap would undo.
        if (copies != null && copies != bmps && a < copies.size() && b < copies.size()) {
            Collections.swap(copies, a, b);
        }
        // Both photos are fitted again to their new cells.
        cells.get(a).setImageBitmap(bmps.get(a), false);
        cells.get(b).setImageBitmap(bmps.get(b), false);
    }

    /** The committed photo of the selected cell. */
    public Bitmap getSelBitmap() {
        int i = VeriablesConstant.selected;
        // Null when no list is set, or when the index is -1 or past the end.
        return bmps == null || i < 0 || i >= bmps.size() ? null : bmps.get(i);
    }

    public void setPictureImageBitmapNoReset(Bitmap bitmap) {
        if (m_vSel != null) {
            // The cell keeps its matrix, so a preview of the same size lands exactly over the
            // photo.
            m_vSel.setImageBitmapWithStatKeep(bitmap);
        }
    }

    /**
     * Clears the cells, stickers, frame and every static this class sets, and marks no tool as
     * open; bmps, the template and the background stay.
     */
    public void restCollageViewAndClearBitmap() {
        cellLayout.removeAllViews();
        cells.clear();
        sfcView_faces.clearStickers();
        frameView.setImageDrawable(null);
        m_vSel = null;
        mResourceBmp = null;
        editedBitmap = null;
        filter_bottom_bar = null;
        TemplateCollageActivity.isOpen = false;
    }

    // ---- tools on the selected photo ----

    private void showEdited(Bitmap bitmap) {
        Bitmap old = editedBitmap;
        editedBitmap = bitmap;
        setPictureImageBitmapNoReset(bitmap);
        // The old preview is recycled only if it is not the new one, not the committed photo, and
        // not in bmps or the untouched copies. Otherwise a cell or the editor could still be
        // drawing it.
        if (old != null && old != bitmap && old != mResourceBmp && (bmps == null || !bmps.contains(old))
                && (TemplateCollageActivity.mSrcBitmapsCopy == null || !TemplateCollageActivity.mSrcBitmapsCopy.contains(old))) {
            old.recycle();
        }
    }

    /** 0 leaves the photo as it is; 100 triples the contrast. */
    public void ContrastBitmap(int progress) {
        // The tools do nothing until a cell has been selected.
        if (mResourceBmp == null) {
            return;
        }
        // Contrast about mid-grey: c scales each channel and t keeps 128 at 128. Progress 50 gives
        // c = 2 and t = -128, so 100 becomes 72 and 200 becomes 272, which is clamped to 255.
        float c = 1 + progress / 50f, t = 128 * (1 - c);
        showEdited(withColorMatrix(mResourceBmp, new ColorMatrix(new float[]{
                c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0})));
    }

    /**
     * Draws src through the filter into a new ARGB_8888 bitmap of the same size; src is left as it
     * was.
     */
    public static Bitmap withColorMatrix(Bitmap src, ColorMatrix matrix) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }

    /** Box blur, three passes; progress 0..400 gives a radius of 0..25 px. */
    public void doBlur(Bitmap src, int progress) {
        // Works on the bitmap passed in rather than on mResourceBmp, so the caller chooses the
        // source.
        if (src == null) {
            return;
        }
        // Integer maths: progress 200 gives 200 * 25 / 400 = 12, and anything below 16 gives 0.
        int w = src.getWidth(), h = src.getHeight(), r = progress * 25 / 400;
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // A radius of 0 skips every pass, and the preview is a plain copy. Each pass blurs rows
        // into tmp and then columns back into px; three box passes come close to a Gaussian blur.
        for (int pass = 0; r > 0 && pass < 3; pass++) {
            boxBlur(px, tmp, w, h, r, 1, w);
            // Column pass: w lines of h pixels each, with a step of w between pixels of a column
            // and a stride of 1 between columns.
            boxBlur(tmp, px, h, w, r, w, 1);
        }
        // Copied to get a mutable bitmap, since one built from a pixel array is immutable.
        showEdited(Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true));
    }

    /** One direction of a box blur: lines of length n, step between pixels, stride between lines. */
    private static void boxBlur(int[] in, int[] out, int n, int lines, int r, int step, int stride) {
        for (int line = 0; line < lines; line++) {
            int base = line * stride;
            long a = 0, red = 0, g = 0, b = 0;
            // Seeds the window sum for position 0, repeating the edge pixel past the start, so the
            // first pixel counts r + 1 times.
            for (int i = -r; i <= r; i++) {
                int p = in[base + Math.min(Math.max(i, 0), n - 1) * step];
                // Alpha uses an unsigned shift so a pixel with the top bit set does not give a
                // negative value.
                a += p >>> 24; red += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
            }
            // Each output is the mean of 2r + 1 samples; r = 2 divides by 5.
            int size = 2 * r + 1;
            for (int i = 0; i < n; i++) {
                // Written before the window slides. It then drops the pixel at i - r and takes the
                // one at i + r + 1, both clamped to the line, so each step costs the same whatever
                // r is.
                out[base + i * step] = (int) (a / size) << 24 | (int) (red / size) << 16 | (int) (g / size) << 8 | (int) (b / size);
                int add = in[base + Math.min(i + r + 1, n - 1) * step];
                int sub = in[base + Math.max(i - r, 0) * step];
                a += (add >>> 24) - (sub >>> 24);
                red += ((add >> 16) & 0xFF) - ((sub >> 16) & 0xFF);
                g += ((add >> 8) & 0xFF) - ((sub >> 8) & 0xFF);
                b += (add & 0xFF) - (sub & 0xFF);
            }
        }
    }

    /** 3x3 sharpening; progress 0 leaves the photo as it is, 100 is strong. */
    public void SharpenBitmap(int progress) {
        if (mResourceBmp == null) {
            return;
        }
        int w = mResourceBmp.getWidth(), h = mResourceBmp.getHeight();
        // At k = 0 each channel is unchanged, because the centre weight 1 + 4k less four
        // neighbours at k sums to 1. Progress 50 gives k = 1: the centre weighs 5 and each
        // neighbour -1.
        float k = progress / 50f;
        int[] in = new int[w * h], out = new int[w * h];
        mResourceBmp.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                // Left, right, up and down neighbours, clamped at the edges so border pixels reuse
                // themselves.
                int[] n = {in[y * w + Math.max(x - 1, 0)], in[y * w + Math.min(x + 1, w - 1)],
                        in[Math.max(y - 1, 0) * w + x], in[Math.min(y + 1, h - 1) * w + x]};
                // Alpha is taken from the centre pixel; only the three colour channels are
                // sharpened.
                int result = c & 0xFF000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    float v = (1 + 4 * k) * ((c >> shift) & 0xFF);
                    for (int p : n) {
                        v -= k * ((p >> shift) & 0xFF);
                    }
                    // Clamped to 0..255 before going back into its byte, as a large k overshoots
                    // both ways.
                    result |= Math.min(255, Math.max(0, Math.round(v))) << shift;
                }
                out[y * w + x] = result;
            }
        }
        showEdited(Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true));
    }

    /** Lays a light overlay (a drawable picture, stretched) over the photo in screen mode. */
    public void Blend(int drawableRes) {
        if (mResourceBmp == null) {
            return;
        }
        // Works on a mutable copy, so the committed photo stays as it was.
        Bitmap out = mResourceBmp.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap overlay = BitmapFactory.decodeResource(getResources(), drawableRes);
        // If the resource cannot be decoded, the preview is a plain copy of the photo.
        if (overlay != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
            // A null source rect with the photo's full rect stretches the overlay over the whole
            // photo; screen mode can only lighten.
            new Canvas(out).drawBitmap(overlay, null, new Rect(0, 0, out.getWidth(), out.getHeight()), paint);
            // The overlay is decoded anew on each call and freed here.
            overlay.recycle();
        }
        showEdited(out);
    }

    /** Turns the selected photo; kept at once (in bmps and mResourceBmp). */
    public void doRotation(float degrees) {
        // Unlike the previews, the turn is kept: the result replaces the photo in bmps and becomes
        // the new base for the tools.
        Matrix m = new Matrix();
        m.postRotate(degrees);
        // A turn can change the picture's shape, so the cell fits it again.
        keepTurned(m, false);
    }

    /** Mirrors the selected photo left to right; kept at once. */
    public void doReversal(float degrees) {
        Matrix m = new Matrix();
        m.postScale(-1, 1);
        // A mirror keeps the size, so the cell keeps its pan and zoom.
        keepTurned(m, true);
    }

    private void keepTurned(Matrix m, boolean keepPlace) {
        Bitmap src = mResourceBmp;
        int i = VeriablesConstant.selected;
        // Needs a committed photo, a selected cell and a valid index into bmps.
        if (src == null || bmps == null || i < 0 || i >= bmps.size() || m_vSel == null) {
            return;
        }
        // Filtered, and sized to fit the turned picture: a 90 degree turn of a 400x300 photo gives
        // 300x400.
        Bitmap turned = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
        bmps.set(i, turned);
        mResourceBmp = turned;
        m_vSel.setImageBitmap(turned, keepPlace);
    }

    /** A cell: one photo, moved with one finger and zoomed with two, clipped to rounded corners. */
    public static class PhotoCell extends View {
        /**
         * Source of the border, corner, shadow and swap values each draw reads.
         */
        private final TemplateView owner;
        private Bitmap bitmap;
        /**
         * Maps picture pixels to cell pixels. Pans and zooms are post-applied, so they act in cell
         * coordinates.
         */
        private final Matrix matrix = new Matrix();
        /**
         * False until the cell is tapped; it allows long-press swaps and the pink selection
         * outline.
         */
        private boolean longclickEnable;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final GestureDetector gestures;
        private final ScaleGestureDetector scaler;

        PhotoCell(Context context, TemplateView owner) {
            super(context);
            this.owner = owner;
            gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true on down lets the detector go on to report taps, scrolls and
                    // long presses.
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    PhotoCell.this.owner.onCellTap(PhotoCell.this);
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (longclickEnable) {
                        // Found by identity in the owner's list; a cell no longer in it gives -1,
                        // which CustomeLongClick ignores.
                        PhotoCell.this.owner.CustomeLongClick(PhotoCell.this.owner.cells.indexOf(PhotoCell.this));
                    }
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                    // Pans only while no pinch is running, so two fingers zoom without also
                    // dragging. The distances are what was scrolled since the last event, so
                    // negating them moves the picture with the finger.
                    if (!scaler.isInProgress()) {
                        matrix.postTranslate(-dx, -dy);
                        invalidate();
                    }
                    return true;
                }
            });
            scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector d) {
                    // Scales about the pinch's focus, so the point between the fingers stays put;
                    // the factors compound event by event.
                    matrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                    invalidate();
                    return true;
                }
            });
        }

        public void setlongclickEnable(boolean enable) {
            longclickEnable = enable;
            invalidate();
        }

        /** Shows another picture of the same size where the current one is (null: none). */
        public void setImageBitmapWithStatKeep(Bitmap b) {
            bitmap = b;
            invalidate();
        }

        /** keepState false fits the picture to the cell again (centred, filling it). */
        public void setImageBitmap(Bitmap b, boolean keepState) {
            bitmap = b;
            if (!keepState) {
                fit();
            }
            invalidate();
        }

        private void fit() {
            matrix.reset();
            // Left as identity without a picture or before the cell has a size; onSizeChanged fits
            // it again once the cell is measured.
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            // The larger ratio fills the cell and crops the overflow. A 400x300 photo in a 200x200
            // cell scales by 0.667 to 267x200 and moves 33 px left to stay centred.
            float scale = Math.max((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Any size change, a new border width included, fits the photo again and drops the
            // user's pan and zoom.
            fit();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Shadow offset in px: value 10 at density 3 is 15 px. The photo shrinks by this on
            // the right and bottom, and the shadow, the same size, sits that far down and right.
            float s = owner.shadow ? owner.shadowValue * getResources().getDisplayMetrics().density / 2 : 0;
            RectF photo = new RectF(0, 0, getWidth() - s, getHeight() - s);
            float r = owner.radius;
            if (s > 0) {
                Paint shade = new Paint(Paint.ANTI_ALIAS_FLAG);
                shade.setColor(owner.shadowColor);
                canvas.drawRoundRect(new RectF(s, s, getWidth(), getHeight()), r, r, shade);
            }
            canvas.save();
            Path clip = new Path();
            clip.addRoundRect(photo, r, r, Path.Direction.CW);
            canvas.clipPath(clip);
            // The grey shows wherever the picture does not reach, and fills the cell when there is
            // no picture or it has been recycled.
            canvas.drawColor(0xFFE0E0E0);
            // A recycled picture is skipped, since drawing it would throw.
            if (bitmap != null && !bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, matrix, paint);
            }
            canvas.restore();
            // Pink marks the selected cell once long press is enabled on it; blue marks the cell
            // waiting to swap and wins when both hold.
            boolean chosen = this == m_vSel && longclickEnable;
            boolean swapping = owner.swapFrom >= 0 && owner.cells.indexOf(this) == owner.swapFrom;
            if (chosen || swapping) {
                Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
                line.setStyle(Paint.Style.STROKE);
                line.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
                line.setColor(swapping ? 0xFF2196F3 : 0xFFFF4081);
                canvas.drawRoundRect(photo, r, r, line);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The scale detector sees each event first, so isInProgress is already current when
            // the scroll callback checks it.
            scaler.onTouchEvent(event);
            gestures.onTouchEvent(event);
            // Returns true for every event, so the whole gesture keeps coming to this cell.
            return true;
        }
    }
}
