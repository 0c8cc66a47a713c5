/*
 * Photo picker screen that sets up the inherited multi-select picker from intent extras. On
 * confirm it turns the chosen Uris into file paths and acts on them according to the static
 * isScrap mode. Depending on the mode it either returns the paths to the caller as an activity
 * result, or opens a puzzle or collage screen with them under the "path" extra and closes itself.
 * Callers must set isScrap before launching, because the extras do not carry it.
 */
package com.norretia.puzzle.ui.chose_img;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.norretia.puzzle.bao_1.activitys.CollageActivity;
import com.norretia.puzzle.bao_1.activitys.MultiPhotoSelectorActivity;
import com.norretia.puzzle.ui.puzzle.DirectionPop;
import com.norretia.puzzle.ui.puzzle.PuzzleHorizontalActivity;
import com.norretia.puzzle.ui.puzzle.PuzzleVerticalActivity;
import com.norretia.puzzle.util.FileUtil;
import com.norretia.puzzle.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends MultiPhotoSelectorActivity {
    /**
     * When true, the inherited picker is switched to single-image mode through isSingle(). The
     * value is read from the IS_SINGLE extra.
     */
    private boolean single;
    //最多可选择的图片数量，默认9张
    int limitImageMax = 9;
    //最少必须选择的图片数量，默认1张
    int limitImageMin = 1;

    /**
     * Request code a caller can pass to startActivityForResult so it can recognise this picker's
     * result.
     */
    public static final int PICKER_REQUEST_CODE = 1001;

    public static final String KEY_DATA_RESULT = "KEY_DATA_RESULT";
    public static final String KEY_LIMIT_MAX_IMAGE = "KEY_LIMIT_MAX_IMAGE";
    public static final String KEY_LIMIT_MIN_IMAGE = "KEY_LIMIT_MIN_IMAGE";
    public static final String IS_SINGLE = "IS_SINGLE";
    /**
     * The caller sets this before launch. 0 returns paths as the result, 1 needs exactly
     * limitImageMax images, 2 asks for a direction and opens a puzzle screen, and 3 opens
     * CollageActivity with the file paths ("path", as the editor reads them). Any other value does
     * nothing on confirm. Because it is static, it keeps its last value until someone changes it.
     */
    public static int isScrap = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras the defaults are kept: at most 9 images, at least 1, and multi-select.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            limitImageMax = bundle.getInt(KEY_LIMIT_MAX_IMAGE, 9);
            limitImageMin = bundle.getInt(KEY_LIMIT_MIN_IMAGE, 1);
            single = bundle.getBoolean(IS_SINGLE, false);
            // An inverted range (for example min 5 and max 3) or a minimum below 1 closes the
            // screen.
            if (limitImageMin > limitImageMax) {
                finish();
            }
            if (limitImageMin < 1) {
                finish();
            }
        }
        // These calls run only after the extras are read, so the inherited picker enforces the
        // configured mode and limits.
        isSingle(single);
        setMinPickPhotos(limitImageMin);
        setMaxPickPhotos(limitImageMax);
    }


    @Override
    public void choseClick(List<Uri> mSelectedImages) {
        // The paths keep the order in which mSelectedImages lists the selection.
        ArrayList<String> list = new ArrayList<>();
        for (Uri uri : mSelectedImages) {
            // Each Uri is turned into a file path; every mode hands these paths on.
            list.add(FileUtil.getPath(this, uri));
        }
        // In mode 0, any non-empty selection is returned.
        if (isScrap == 0) {
            if (list.size() > 0) {
                done(list);
            } else {
                ToastUtil.showShortToast("至少选择" + limitImageMin + "张哦~");
            }
        } else if (isScrap == 1) {
            if (list.size() == limitImageMax) {              //限制照片最大张数
                done(list);
            } else {
                ToastUtil.showShortToast("至少选择" + limitImageMax + "张哦~");
            }
        } else if (isScrap == 2) {
            // The popup callback runs later, so the lambda captures the path list and the activity
            // finishes only once a direction is picked. Type 0 opens the vertical puzzle and any
            // other value opens the horizontal one.
            if (list.size() > 1) {
                DirectionPop directionPop = new DirectionPop(this);
                directionPop.setOnClose((type) -> {
                    Intent intent;
                    if (type == 0) {
                        intent = new Intent(this, PuzzleVerticalActivity.class);
                    } else {
                        intent = new Intent(this, PuzzleHorizontalActivity.class);
                    }
                    intent.putStringArrayListExtra("path", list);
                    startActivity(intent);
                    finish();
                });
                directionPop.showPopupWindow();
            } else {
                ToastUtil.showShortToast("至少选择" + limitImageMin + "张哦~");
            }
        } else if (isScrap == 3) {
            // Mode 3 checks no count and forwards whatever was chosen.
            Intent intent = new Intent(this, CollageActivity.class);
            intent.putStringArrayListExtra("path", list);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Returns the paths under the "result" key with RESULT_OK and closes the screen, so the caller
     * reads them in onActivityResult.
     */
    private void done(ArrayList<String> list) {
        Intent data = new Intent();
        setResult(Activity.RESULT_OK, data);
        data.putStringArrayListExtra("result", list);
        finish();
    }
}
