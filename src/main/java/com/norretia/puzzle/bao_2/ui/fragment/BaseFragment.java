package com.norretia.puzzle.bao_2.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.norretia.puzzle.ui.chose_img.ImageSelectorActivity;

import java.util.List;

/**
 * Base of the freedom collage's fragment: its context, whether it may still touch its screen, the
 * photo picker, and the hooks the results come in by.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        mContext = context;
        super.onAttach(context);
    }

    /**
     * Added to a screen that is not closing.
     */
    protected boolean already() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    /**
     * Opens the photo picker; the chosen files come back in resultPickMultipleImages. The picker
     * hands them back as a result when ImageSelectorActivity.isScrap is 0, as the home screen sets
     * it before opening this collage.
     */
    protected void pickMultipleImageFromGallery() {
        startActivityForResult(new Intent(mContext, ImageSelectorActivity.class),
                ImageSelectorActivity.PICKER_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImageSelectorActivity.PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK
                && data != null) {
            List<String> paths = data.getStringArrayListExtra("result");
            if (paths != null) {
                resultPickMultipleImages(paths);
            }
        }
    }

    public void resultPickMultipleImages(List<String> paths) {
    }

    public void resultFromPhotoEditor(String uri) {
    }

    protected void resultAddTextItem(String text, int color, String fontPath) {
    }

    protected void resultSticker(String path) {
    }

    protected void resultBackground(String path) {
    }

    protected void resultEditImage(String path) {
    }

    protected void resultStickers(String[] paths) {
    }
}
