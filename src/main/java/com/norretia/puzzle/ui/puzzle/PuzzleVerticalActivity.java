/*
 * Builds one tall combined image from the intent's image paths, shows it, and lets the user save
 * it. initHeaderView runs a background task that decodes each path and rebuilds lastBitmap with
 * ImageFactory.newBitmapVertical, sized by screen width, behind a progress dialog. Once lastBitmap
 * exists, the save button starts asyncSaving. That task writes a PNG file, asks the media scanner
 * to index it, adds a PuzzleImgInfo record, opens PreviewActivity and finishes this activity. The
 * same dialog instance serves both tasks.
 */
package com.norretia.puzzle.ui.puzzle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.ui.PreviewActivity;
import com.norretia.puzzle.ui.PuzzleImgInfo;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.util.CompressImgUtil;
import com.norretia.puzzle.util.FileUtil;
import com.norretia.puzzle.util.ImageFactory;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.widget.dialog.MyProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PuzzleVerticalActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;

    @Override
    protected int getLayoutRes() {
        return R.layout.puzzle_vertical_acvitity;
    }

    @Override
    protected void initView() {

    }

    private Bitmap lastBitmap = null;

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    private MyProgressDialog dialog;
    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(findViewById(R.id.toolbar), 0, ScreenUtil.getStatusHeight(this), 0, 0);
        // Without the extra, an empty list is used: the loop is skipped, lastBitmap stays null,
        // and save then does nothing.
        ArrayList<String> path = getIntent().getStringArrayListExtra("path");

        if (path == null) {
            path = new ArrayList<>();
        }
        // Captured by the background task as the width target for newBitmapVertical.
        int mScreenWidth = ScreenUtil.getScreenWidth(this);
        dialog = new MyProgressDialog(this, "请稍候");
        new AsyncTask<List<String>, Void, Bitmap>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog.show();
            }

            @Override
            protected Bitmap doInBackground(List<String>... lists) {
                List<String> array = lists[0];
                List<Bitmap> bitmaps = new ArrayList<>();
                for (String s : array) {
                    // Each added bitmap triggers a full rebuild from the list so far. For two
                    // paths, newBitmapVertical gets 1 and then 2 bitmaps, and the second result is
                    // what is shown and saved.
                    bitmaps.add(ImageFactory.getBitmap(CompressImgUtil.compressImg(PuzzleVerticalActivity.this, s, 1000, 1000, 100)));
                    lastBitmap = ImageFactory.newBitmapVertical(PuzzleVerticalActivity.this, mScreenWidth, bitmaps);
                }

                return lastBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                dialog.dismiss();
                img.setImageBitmap(bitmap);
            }
        }.execute(path);


    }

    @OnClick({R.id.img_back, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_save:
                // Guards against saving before the build task finishes or when it produced
                // nothing.
                if (lastBitmap == null) {
                    return;
                }
                new asyncSaving().execute();
                break;
        }
    }

    private class asyncSaving extends AsyncTask<Void, Void, Void> {
        String filePath;
        boolean saved;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            File mFile = FileUtil.getImgFile();
            filePath = mFile.getAbsolutePath();
            // The stream is closed by try-with-resources whether or not writing succeeds. The
            // quality value 80 is ignored for PNG.
            try (FileOutputStream outStream = new FileOutputStream(
                        mFile)) {
                lastBitmap.compress(Bitmap.CompressFormat.PNG,
                        80, outStream);
                outStream.flush();
                // saved becomes true only when compress and flush return without throwing.
                // compress's boolean result is not consulted, and an exception leaves saved at its
                // default false and is logged.
                saved = true;
            } catch (Exception e) {
                LogUtil.i("Saving failed: " + e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // A failed write stops here after dismissing the dialog, leaving the user on this
            // screen.
            if (!saved) {
                return;
            }
            try {
                // Indexes the saved file for the media store. The callback just logs path and uri,
                // and exceptions are caught so the record and preview still run.
                MediaScannerConnection.scanFile(PuzzleVerticalActivity.this,
                        new String[]{this.filePath},
                        null,
                        (path, uri) -> {
                            LogUtil.i("Scanned " + path + ":");
                            LogUtil.i("-> uri=" + uri);
                        });
            } catch (Exception e) {
            }

            // The record is added and the preview opened only after a successful write.
            PuzzleImgInfo info = new PuzzleImgInfo(null, System.currentTimeMillis(), filePath, 0);
            PuzzleImgUtil.getInstance().addContacts(info);
            Intent i = new Intent(PuzzleVerticalActivity.this, PreviewActivity.class);
            i.putExtra("path", filePath);
            i.putExtra("isCreation", true);
            startActivity(i);
            finish();
        }
    }
}
