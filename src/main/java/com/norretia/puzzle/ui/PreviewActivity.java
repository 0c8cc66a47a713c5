/*
 * Shows a saved image passed in by path, with share, delete and gallery actions, and decides on
 * arrival whether to create a video ad or an interstitial based on when each was last closed. The
 * extras isCreation and path are required; path feeds file, sharing and the history cleanup in
 * mDelete. Back returns to the previous screen for creations and goes to the main screen
 * otherwise, and delete leaves through that same back path.
 */
package com.norretia.puzzle.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_2.Utils;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.ui.ad.ad.BannerInfoAD;
import com.norretia.puzzle.ui.ad.ad.InsertAD2;
import com.norretia.puzzle.ui.ad.ad.VideoAD;
import com.norretia.puzzle.ui.image.ImageListActivity;
import com.norretia.puzzle.util.DateTimeUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.util.ShareUtil;

import java.io.File;

public class PreviewActivity extends BaseActivity {

    @BindView(R.id.mainImg)
    ImageView mainImg;

    File file;
    String path;

    boolean isCreation;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_preview;
    }

    @Override
    protected void setData() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        //显示banner
        new BannerInfoAD(this, "50375", findViewById(R.id.container));
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        //状态栏
        setStatusBar(getResources().getColor(R.color.white));
        //设置toolbar
        ScreenUtil.setMargins(findViewById(R.id.toolbar), 0, ScreenUtil.getStatusHeight(this), 0, 0);


        showShortToast("保存成功~");
        // getExtras() is null if the starting Intent carried no extras, and a missing path makes
        // new File throw, so callers must supply both keys; a missing isCreation reads as false.
        isCreation = getIntent().getExtras().getBoolean("isCreation");
        path = getIntent().getExtras().getString("path");
        file = new File(path);
        Glide.with(this).load(Uri.fromFile(file)).into(mainImg);

        //判断视频广告
        String lastVideoADTime = MainUtil.getInstance().getString("last_video_ad_time");
        // The video ad has priority: it is created only when more than 24 hours have passed since
        // the last recorded close, and then the interstitial check is skipped. Times are saved
        // only in close callbacks, so an ad that reports noAd leaves the timestamp unchanged and
        // the check repeats next time.
        long gap = DateTimeUtil.getGapCountHour(lastVideoADTime, DateTimeUtil.getCurrentTime());
        if (gap > 24) {
            VideoAD videoAD = new VideoAD(this, "50567");
            videoAD.setOnClose(new VideoAD.OnClose() {
                @Override
                public void noAd() {
                }

                @Override
                public void close() {
                    MainUtil.getInstance().putString("last_video_ad_time", DateTimeUtil.getCurrentTime());
                }
            });

        } else {
            //判断插屏广告
            String lastInsertADTime = MainUtil.getInstance().getString("last_insert_ad_time");
            long gap2 = DateTimeUtil.getGapCountHour(lastInsertADTime, DateTimeUtil.getCurrentTime());
            // Interstitial gate of more than 6 hours since its last close: a gap of 5 shows
            // nothing, a gap of 7 creates the ad.
            if (gap2 > 6) {
                InsertAD2 insertAD = new InsertAD2(this, "50566");//插屏广告
                insertAD.setOnClose(() -> {
                    MainUtil.getInstance().putString("last_insert_ad_time", DateTimeUtil.getCurrentTime());
                });
            }
        }

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }


    @OnClick({R.id.share, R.id.delete, R.id.img, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share:
                ShareUtil.shareImage(this, path);
                break;
            case R.id.delete:
                mDelete(file);
                break;
            case R.id.img:
                // finish after starting the list so Back from the list doesn't return to this
                // preview.
                startActivity(ImageListActivity.class);
                finish();
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (isCreation) {
            super.onBackPressed();
        } else {
            Utils.gotoMain(PreviewActivity.this);
        }
    }

    /**
     * The file and its history entry are removed only after confirmation and only if the file
     * still exists; otherwise the dialog just closes and the screen stays open.
     */
    public void mDelete(File f) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PreviewActivity.this); // 创建Builder
        builder.setTitle("删除"); // 设置标题
        builder.setMessage("删除后将无法恢复，是否确认删除？"); // 设置内容
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss(); // 关闭dialog
            if (f.exists()) {
                f.delete();
                // The work's history row goes with its file, so My works lists no missing picture.
                for (PuzzleImgInfo info : PuzzleImgUtil.getInstance().queryContacts()) {
                    // Matches rows by exact path string, so every row with this path is removed;
                    // the whole list is read on each delete.
                    if (path.equals(info.getPath())) PuzzleImgUtil.getInstance().deleteContacts(info);
                }
                // Leaves through onBackPressed, so a deleted creation returns to the previous
                // screen and anything else goes to main.
                onBackPressed();
            }
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }


}
