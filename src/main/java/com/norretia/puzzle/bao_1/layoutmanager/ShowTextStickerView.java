/*
 * Hosts a sticker canvas that holds text and label stickers and keeps it placed and sized.
 * addTextView and addLabelView render a sticker bitmap from a TextDrawer, shrink it to fit the
 * canvas, center it and pass it to the canvas. The canvas then reports selection, edit-button and
 * double-tap events back through the StickerStateCallback methods here. The sticker in
 * seletedSticker is shared by the re-render, delete and edit paths. Size changes are posted to a
 * Handler and run later; changeSufaceSize also moves each sticker's translation by the ratio of
 * new to old canvas size.
 */
package com.norretia.puzzle.bao_1.layoutmanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.imageproc.SmallTextSticker;
import com.norretia.puzzle.bao_1.managers.LabelSticker;
import com.norretia.puzzle.bao_1.others.ScreenInfoUtil;
import com.norretia.puzzle.bao_1.stickerManager.StickerCanvasView;
import com.norretia.puzzle.bao_1.stickerManager.StickerRenderable;
import com.norretia.puzzle.bao_1.stickerManager.StickerStateCallback;
import com.norretia.puzzle.bao_1.stickerManager.StickerViews;
import com.norretia.puzzle.bao_1.templates.TextDrawer;

public class ShowTextStickerView extends FrameLayout implements StickerStateCallback {
    private RelativeLayout rootLayout;
    protected StickerCanvasView surfaceView;
    /**
     * Created with no Looper argument, so it is bound to the Looper of the thread that builds this
     * view; every resize and edit Runnable runs there.
     */
    private Handler handler = new Handler();
    private InstaTextView instaTextView;
    /**
     * Last sticker added or reported selected; null after a delete or before any sticker exists.
     */
    protected StickerViews seletedSticker;
    /**
     * Canvas size last applied by ResizeRunnable; zero until its first run, which then only
     * records the size and moves no sticker.
     */
    private float surfaceWidth = 0, surfaceHeight = 0;

    public ShowTextStickerView(Context context) {
        super(context);
        iniView();
    }

    public ShowTextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniView();
    }

    /**
     * Clears the inflated children and swaps the canvas reference; a null argument leaves both
     * unchanged.
     */
    public void setStickerCanvasView(StickerCanvasView mSurfaceView) {
        if (mSurfaceView != null) {
            rootLayout.removeAllViews();
            surfaceView = mSurfaceView;
        }
    }

    private void iniView() {
        LayoutInflater headerInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent and then attached with addView, so the root gets default
        // FrameLayout parameters.
        rootLayout = (RelativeLayout)headerInflater.inflate(R.layout.text_show_text_view, null);
        addView(rootLayout);

        surfaceView = (StickerCanvasView)rootLayout.findViewById(R.id.text_surface_view);
        surfaceView.setTag(StickerCanvasLocation.TextView);
        surfaceView.startRender();
        // Registers this view so the canvas's selection, edit and double-tap events reach the
        // callback methods below.
        surfaceView.setStickerCallBack(this);
        surfaceView.setVisibility(VISIBLE);
    }

    public int getStickerCount() {
        return surfaceView == null ? 0 : surfaceView.getStickersCount();
    }

    public void addTextView(TextDrawer textDrawer) {
        if (textDrawer == null ||textDrawer.getTextString() == null
                ||  textDrawer.getTextString().length() == 0 ) {
        } else {
            // These locals read the canvas's current laid-out size and hide the surfaceWidth and
            // surfaceHeight fields for the rest of this block.
            int surfaceWidth = surfaceView.getWidth(), surfaceHeight = surfaceView.getHeight();
            SmallTextSticker textSticker = new SmallTextSticker(textDrawer, surfaceWidth);
            textSticker.updateBitmap();
            float w = textSticker.getWidth(), h = textSticker.getHeight();
            Matrix matrixRotate = new Matrix();
            Matrix matrixScale = new Matrix();
            Matrix matrixTranslate = new Matrix();

            float newW = w, newH = h;
            if (w != 0 && h != 0) {
                final float ratio = w / h;
                // Shrink in 6px steps until the sticker fits within 5/6 of the surface
                float fitW = w;
                // Example: canvas 600x900, sticker 700x350, ratio 2. The width limit is 600 - 100
                // = 500, and 34 steps take 700 to 496. newH = 248, under the 750 height limit, so
                // newW = 2 * 248 = 496.
                while (fitW > surfaceWidth - surfaceWidth / 6f) {
                    fitW -= 6;
                }
                // Height is truncated to a whole number and then capped separately, and the width
                // is recomputed from the height so the aspect ratio holds.
                newH = (int) (fitW / ratio);
                while (newH > surfaceHeight - surfaceHeight / 6f) {
                    newH -= 6;
                }
                newW = ratio * newH;
            }

            // With the example, transX = (600 - 496) / 2 = 52 and transY = (900 - 248) / 2 = 326.
            // A negative offset, for a sticker larger than the canvas, is replaced by a 5 dp left
            // margin or half the canvas height.
            float transX = (surfaceWidth - newW) / 2.f, transY = (surfaceHeight - newH) / 2.f;
            if (transX < 0)
                transX = ScreenInfoUtil.dip2px(getContext(), 5);
            if (transY < 0)
                transY = surfaceHeight / 2;
            // One uniform scale, newW / w (496 / 700, about 0.71, in the example), keeps the
            // aspect ratio. The translation is folded into this same matrix, while the rotate and
            // translate matrices stay identity.
            float scale = newW / w;
            matrixScale.setScale(scale, scale);
            matrixScale.postTranslate(transX, transY);

            surfaceView.addSticker(textSticker, matrixRotate, matrixScale, matrixTranslate);

            seletedSticker = textSticker;
            surfaceView.setFocusable(true);
            surfaceView.setTouchResult(true);
            // The canvas is given the unscaled bitmap size; the scale lives only in the matrix.
            surfaceView.replaceCurrentStickerSize((int)w, (int)h);
        }
        // Runs even when no sticker was added, so an empty or null drawer still makes the canvas
        // visible and redrawn.
        if (surfaceView.getVisibility() != VISIBLE) {
            surfaceView.setVisibility(VISIBLE);
        }
        surfaceView.onShow();
        surfaceView.invalidate();
    }
    public void addLabelView(TextDrawer drawer) {
        // The text string must be non-null here, since its length is read with no null check.
        if (drawer == null ||drawer.getTextString().length() == 0 ) {
        } else {
            int surfaceWidth = surfaceView.getWidth(), surfaceHeight = surfaceView.getHeight();

            LabelSticker textSticker = new LabelSticker(getContext(), drawer);
            textSticker.updateBitmap();
            float w = textSticker.getWidth(), h = textSticker.getHeight();
            Matrix matrixRotate = new Matrix();
            Matrix matrixScale = new Matrix();
            Matrix matrixTranslate = new Matrix();

            float newW = w, newH = h;
            if (w != 0 && h != 0) {
                final float ratio = w / h;
                // Shrink in 6px steps until the label fits within 5/6 of the surface width
                while (newW > surfaceWidth - surfaceWidth / 6f) {
                    newW -= 6;
                }
                newH = (int) (newW / ratio);
            }

            float transX = (surfaceWidth - newW) / 2.f, transY = (surfaceHeight - newH) / 2.f;
            if (transX < 0)
                transX = ScreenInfoUtil.dip2px(getContext(), 5);
            if (transY < 0)
                transY = surfaceHeight / 2;

            float scale = newW / w;
            matrixScale.setScale(scale, scale);
            matrixScale.postTranslate(transX, transY);

            surfaceView.addSticker(textSticker, matrixRotate, matrixScale, matrixTranslate);

            seletedSticker = textSticker;
            surfaceView.setFocusable(true);
            surfaceView.setTouchResult(true);
            surfaceView.replaceCurrentStickerSize((int)w, (int)h);
        }

        if (surfaceView.getVisibility() != VISIBLE) {
            surfaceView.setVisibility(VISIBLE);
        }

        surfaceView.onShow();
        surfaceView.invalidate();
    }

    /**
     * Re-renders the selected sticker after its TextDrawer changed and tells the canvas the new
     * unscaled size; selections of other types only get the redraw.
     */
    public void changeTextView() {
        if (seletedSticker != null) {
            if (seletedSticker instanceof SmallTextSticker) {
                SmallTextSticker textSticker = (SmallTextSticker)seletedSticker;
                textSticker.updateBitmap();
                surfaceView.replaceCurrentStickerSize(textSticker.getWidth(), textSticker.getHeight());
            } else if (seletedSticker instanceof LabelSticker) {
                LabelSticker labelSticker = (LabelSticker)seletedSticker;
                labelSticker.updateBitmap();
                surfaceView.replaceCurrentStickerSize(labelSticker.getWidth(), labelSticker.getHeight());
            }
        }
        if (surfaceView.getVisibility() != VISIBLE) {
            surfaceView.setVisibility(VISIBLE);
        }
        surfaceView.onShow();

        surfaceView.invalidate();
    }

    public Bitmap getResultBitmap() {
        // Null when there are no stickers, which also covers a disposed view because
        // getStickerCount returns 0 for a null canvas.
        return getStickerCount() > 0 ? surfaceView.getResultBitmap() : null;
    }

    public void changeSufaceSize(RectF rectF) {
        handler.post(new ResizeRunnable(rectF));
    }

    /**
     * Runs on the handler's thread after the call that posted it has returned, so sizes from
     * several quick calls are applied in posting order.
     */
    class ResizeRunnable implements Runnable {
        private final RectF sizeRect;
        ResizeRunnable(RectF rectF) {
            this.sizeRect = rectF;
        }
        @Override
        public void run() {
            if (surfaceView != null ) {
                if (surfaceWidth != 0 && surfaceHeight != 0) {
                    // Rescale each sticker's position proportionally to the new surface size
                    for (StickerRenderable sticker : surfaceView.getStickers()) {
                        // When a free-puzzle sticker is reached and the old canvas was under 400
                        // in both sides, the loop stops, leaving that sticker and every later one
                        // at its old translation.
                        if (sticker.getSticker().getIsFreePuzzleBitmap() && surfaceWidth < 400 && surfaceHeight < 400) {
                            break;
                        }
                        float[] oldValues = new float[9];
                        sticker.lastPanTransform().getValues(oldValues);

                        float curTransX = oldValues[Matrix.MTRANS_X];
                        float curTransY = oldValues[Matrix.MTRANS_Y];


                        // Example: old canvas 600x900, new 300x450, translation (120, 400) becomes
                        // (60, 200). A result past the new width or height is set to six sevenths
                        // of it, for example 300 - 300/7, about 257.
                        float newTransX = curTransX * sizeRect.width() / surfaceWidth,
                                newTransY = curTransY *  sizeRect.height() / surfaceHeight;
                        if (newTransX < 0)
                            newTransX = 0;
                        if (newTransY < 0)
                            newTransY = 0;
                        if (newTransX > sizeRect.width())
                            newTransX = sizeRect.width() - sizeRect.width() / 7;
                        if (newTransY > sizeRect.height())
                            newTransY = sizeRect.height() - sizeRect.height() / 7;
                        sticker.lastPanTransform().setTranslate(newTransX, newTransY);
                    }
                }
                // The new size is stored only after stickers are moved, because the ratios above
                // need the previous size.
                setSurfaceSize(sizeRect);
                surfaceWidth = sizeRect.width();
                surfaceHeight = sizeRect.height();
            }
        }
    }

    public void changeShowSufaceSize(RectF rectF) {
        handler.post(new SetSurfaceSizeRunnable(rectF));
    }

    /**
     * Moves and resizes the canvas without moving stickers and without updating the stored
     * surfaceWidth and surfaceHeight.
     */
    class SetSurfaceSizeRunnable implements Runnable {
        private final RectF sizeRect;
        SetSurfaceSizeRunnable(RectF rectF) {
            this.sizeRect = rectF;
        }
        @Override
        public void run() {
            setSurfaceSize(sizeRect);
        }
    }
    private void setSurfaceSize(RectF rectF) {
        if (surfaceView == null)
            return;
        // From API 11 the position goes through setX and setY; older versions place the canvas
        // with layout margins instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            surfaceView.setX(rectF.left);
            surfaceView.setY(rectF.top);
            surfaceView.setLayoutParams(new FrameLayout.LayoutParams((int) rectF.width(), (int) rectF.height()));
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int)rectF.width(), (int)rectF.height());
            layoutParams.leftMargin = (int)rectF.left;
            layoutParams.topMargin = (int)rectF.top;
            surfaceView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onImageDown(StickerViews sticker) {

    }

    @Override
    public void stickerSelected(StickerViews sticker) {
        if (sticker != null)
            seletedSticker = sticker;
    }

    @Override
    public void editButtonClicked() {
        // Takes the sticker the canvas marks for removal rather than the stored selection, then
        // drops its bitmap and removes it from the canvas.
        seletedSticker = surfaceView.getCurRemoveSticker();

        if (seletedSticker != null) {
            if (seletedSticker instanceof SmallTextSticker) {
                ((SmallTextSticker)seletedSticker).releaseImage();
                surfaceView.removeCurSelectedSticker();
                seletedSticker = null;
            } else if (seletedSticker instanceof LabelSticker) {
                ((SmallTextSticker)seletedSticker).releaseImage();
                surfaceView.removeCurSelectedSticker();
                seletedSticker = null;
            }
        }

        System.gc();
    }

    @Override
    public void noStickerSelected() {
        // Turns off the canvas touch result that addTextView and addLabelView turn on.
        surfaceView.setTouchResult(false);
    }

    @Override
    public void onDoubleClicked() {
        // Nothing happens until setInstaTextView has supplied an editor.
        if (instaTextView != null && seletedSticker != null) {
            if (seletedSticker instanceof SmallTextSticker) {
                handler.post(new EditTextRunnable((SmallTextSticker) seletedSticker));
            } else if (seletedSticker instanceof LabelSticker) {
                handler.post(new EditLabelRunnable((LabelSticker)seletedSticker));
            }

        }
    }

    public void setSurfaceVisibility(int visibility) {
        if (surfaceView != null) {

            // Only VISIBLE shows the canvas; any other value calls onHide and leaves the Android
            // visibility unchanged.
            if (visibility == VISIBLE){
                if (surfaceView.getVisibility() != VISIBLE)
                    surfaceView.setVisibility(VISIBLE);
                surfaceView.onShow();
            }
            else{
                surfaceView.onHide();
            }
            surfaceView.invalidate();
        }
    }

    public InstaTextView getInstaTextView() {
        return instaTextView;
    }

    public void setInstaTextView(InstaTextView instaTextView) {
        this.instaTextView = instaTextView;
    }

    class EditTextRunnable implements Runnable {
        final SmallTextSticker smallTextSticker;
        EditTextRunnable(SmallTextSticker sticker) {
            this.smallTextSticker = sticker;
        }

        @Override
        public void run() {
            // The sticker's own TextDrawer is given to the editor, then the canvas is hidden
            // before the editor's double-click handling runs.
            instaTextView.editText(smallTextSticker.getTextDrawer());
            surfaceView.onHide();
            instaTextView.callDoubleClick();
        }
    }

    class EditLabelRunnable implements Runnable {
        final LabelSticker labelSticker;
        EditLabelRunnable(LabelSticker sticker) {
            this.labelSticker = sticker;
        }

        @Override
        public void run() {
            instaTextView.editLabel(labelSticker.getTextDrawer());
            surfaceView.onHide();
            instaTextView.callDoubleClick();
        }
    }

    /**
     * Sets the canvas to null, so afterwards only the methods that check for a null canvas may be
     * called; addTextView, addLabelView and changeTextView do not check.
     */
    public void dipose() {
        instaTextView = null;
        if (surfaceView != null) {
            surfaceView.clearStickers();
            surfaceView.destroyDrawingCache();
            surfaceView = null;
        }
    }
    /**
     * Tag marking which place a StickerCanvasView is used in.
     */
    public enum StickerCanvasLocation {
        TextView,
        Other

    }
}
