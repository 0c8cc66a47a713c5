/*
 * Home screen that routes each tile to a collage flow, shows the user's avatar, and hosts banner
 * and interstitial ads. Clicks either open a template or free-collage screen directly or launch
 * the gallery picker with a request code. onActivityResult turns the picked media into file paths
 * and forwards them to CollageActivity or, after a direction popup, to a vertical or horizontal
 * long-image screen. loadData runs on each onResume and fetches user info only when a token is
 * stored, and back needs two presses, with isExit shared between onBackPressed and handlerExit.
 */
package com.norretia.puzzle.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.activitys.CollageActivity;
import com.norretia.puzzle.bao_2.ui.PhotoCollageActivity;
import com.norretia.puzzle.bao_2.ui.TemplateActivity;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.ad.ad.BannerAD;
import com.norretia.puzzle.ui.ad.ad.InsertAD2;
import com.norretia.puzzle.ui.ad.no_ad.ADCloseModeActivity;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.ui.chose_img.ImageSelectorActivity;
import com.norretia.puzzle.ui.puzzle.DirectionPop;
import com.norretia.puzzle.ui.puzzle.PuzzleHorizontalActivity;
import com.norretia.puzzle.ui.puzzle.PuzzleVerticalActivity;
import com.norretia.puzzle.ui.user.MyActivity;
import com.norretia.puzzle.ui.user.UserInfoEntity;
import com.norretia.puzzle.util.FileUtil;
import com.norretia.puzzle.util.GlideEngine;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BaseActivity {
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.img_no_ad)
    ImageView imgNoAd;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Request codes passed to forResult and matched in onActivityResult; collage and collage_long
     * are the codes choseImg launches and onActivityResult handles.
     */
    public static final int collage = 1000;//拼图
    public static final int collage_freedom = 1001;//自由拼图
    public static final int collage_template = 1002;//模板拼图
    public static final int collage_long = 1003;//长图

    //插屏广告
    private InsertAD2 insertADOut;
    @Override
    protected void setData() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {

        setBackgroundStatusBar();
        ScreenUtil.setMargins(findViewById(R.id.ll_content), 0, ScreenUtil.getStatusHeight(this), 0, 0);
        // first_run defaults to true, so it is written false before anything else and the branch
        // is taken only once per install; both branches end up in loadAd, since initPermissions
        // only forwards to it.
        if (MainUtil.getInstance().getBoolean("first_run", true)) {
            MainUtil.getInstance().putBoolean("first_run", false);
            initPermissions();
        } else {
            loadAd();
        }

        initView();

    }

    private void initPermissions() {
        loadAd();
    }

    private void loadAd() {
        // Created once per activity here; onBackPressed reads it, so it stays null until
        // initHeaderView has run.
        insertADOut = new InsertAD2(this, "50566", false);//退出时的插屏广告
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a token stored or cleared while another screen was on top shows
        // up in the avatar when this one returns.
        loadData();
        // A new BannerAD is created on every resume, into the same container.
        new BannerAD(this, "50376", container);
    }




    @Override
    protected void initView() {
        //使用广告开关
        new AdSwitchUtil(this, "50381", true, (adEntity, canShow) -> {
            if (canShow) {
                imgNoAd.setVisibility(View.VISIBLE);
            }

        });
    }


    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // The first press sets isExit. If the exit interstitial has type 2 it is shown and no
        // reset message is posted, so isExit stays true and the next press exits. Otherwise a
        // toast appears and handlerExit clears isExit after 3000 ms, so only a second press within
        // three seconds reaches super and leaves.
        if (!isExit) {
            isExit = true;

            //退出进行广告插入
            if(insertADOut!=null&&insertADOut.getAdType()==2){//仅限穿山甲广告
                insertADOut.showCSJAd();
            }else{
                showShortToast(R.string.again_exit);
                handlerExit.sendEmptyMessageDelayed(0, 3000);
            }
        } else {

            super.onBackPressed();
        }
    }

    /**
     * 退出应用
     */
    private boolean isExit = false;
    /**
     * Any message resets isExit; the only one sent here is the delayed empty message from
     * onBackPressed.
     */
    Handler handlerExit = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };


    @OnClick({R.id.img_head, R.id.img_1, R.id.img_2, R.id.img_3, R.id.img_4, R.id.img_5, R.id.img_no_ad})
    public void onViewClicked(View view) {
        // isScrap is a static on ImageSelectorActivity set before each launch: 0 for img_2, 1 for
        // img_3 and img_5. Both img_3 and img_5 open TemplateActivity with methodType 2, and
        // EXTRA_IS_FRAME_IMAGE is true only for img_5.
        switch (view.getId()) {
            case R.id.img_head:
                startActivity(MyActivity.class);
                break;
            case R.id.img_1:
                // Free collage picker allowing 1 to 9 images; the result comes back under request
                // code collage.
                choseImg(collage, 9, 1);
                break;
            case R.id.img_2:
                ImageSelectorActivity.isScrap=0;
                Intent intent = new Intent(this, PhotoCollageActivity.class);
                intent.putExtra("methodType", 1);
                startActivity(intent);
                break;
            case R.id.img_3:
            case R.id.img_5:
                ImageSelectorActivity.isScrap=1;
                Intent intent3 = new Intent(this, TemplateActivity.class);
                intent3.putExtra("methodType", 2);
                intent3.putExtra(TemplateActivity.EXTRA_IS_FRAME_IMAGE, view.getId() == R.id.img_5);
                startActivity(intent3);
                break;
            case R.id.img_4:
                // Long-image picker allowing 2 to 8 images.
                choseImg(collage_long, 8, 2);
                break;
            case R.id.img_no_ad:
                startActivity(ADCloseModeActivity.class);
                break;
        }
    }

    /**
     * Opens the gallery for images only, with a camera button and right-slide animations; the
     * selectable count is bounded by minNum and maxNum and the result returns to onActivityResult
     * under requestCode.
     */
    private void choseImg(int requestCode, int maxNum, int minNum) {
        PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
        mWindowAnimationStyle.ofAllAnimation(R.anim.anim_right_in,
                R.anim.anim_right_out);
        PictureSelector.create(MainActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .theme(R.style.picture_white_style)       //主题样式
                .isWeChatStyle(false)                  //是否微信样式
                .isAndroidQTransform(true)             // 是否需要处理Android Q 拷贝至应用沙盒的操作
                .isCamera(true)                        // 是否显示拍照按钮
                .maxSelectNum(maxNum)                  // 最大图片选择数量
                .minSelectNum(minNum)                  // 最小选择数量
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)  // 设置相册Activity动画效果
                .forResult(requestCode);           //结果回调onActivityResult code

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; when data is null getData returns an empty list and the early
        // return skips navigation.
        switch (requestCode) {

            case collage://拼图
                ArrayList<String> list1 = getData(data);
                if (list1.size() == 0) return;
                Intent intent4 = new Intent(this, CollageActivity.class);
                intent4.putStringArrayListExtra("path", list1);
                startActivity(intent4);
                break;

            case collage_long://长图
                ArrayList<String> list2 = getData(data);
                if (list2.size() == 0) return;
                // The direction is picked in a popup: 0 opens the vertical screen, any other value
                // the horizontal one. list2 is captured by the lambda, so the paths stay available
                // until the popup reports its choice.
                DirectionPop pop = new DirectionPop(this);
                pop.setOnClose(direction -> {
                    Intent intent5;
                    if (direction == 0) {
                        intent5 = new Intent(this, PuzzleVerticalActivity.class);
                    } else {
                        intent5 = new Intent(this, PuzzleHorizontalActivity.class);
                    }
                    intent5.putStringArrayListExtra("path", list2);
                    startActivity(intent5);
                });
                pop.showPopupWindow();
                break;

        }

    }

    private ArrayList<String> getData(Intent data) {
        if (data == null) {
            return new ArrayList<>();
        }
        List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
        ArrayList<String> list = new ArrayList<>();
        for (LocalMedia media : selectList1) {
            if (media.getPath().contains("://")) {
                list.add(FileUtil.getPath(MainActivity.this, Uri.parse(media.getPath())));
            } else {
                list.add(media.getPath());
            }
        }
        return list;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.main_activity;
    }

    @Override
    protected void loadData() {
        // Without a stored token no request is made and the default avatar is shown.
        if (isEmpty(MainUtil.getInstance().getString("token"))) {
            setUserHead(null);
            return;//未登录
        }
        // The request is asynchronous; on Android, Retrofit delivers these callbacks on the main
        // thread, which is why the toast and Glide calls below run directly.
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this), MainUtil.getInstance().getString("token"));
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null body or a null parse result raises NullPointerException and bad JSON
                // raises JsonSyntaxException; all are caught and only printed, leaving the avatar
                // as it was. Status 0 leads to setUserHead, any other value shows the returned
                // msg.
                try {
                    String s = response.body().string();
                    LogUtil.e(s);

                    Type type = new TypeToken<UserInfoEntity>() {
                    }.getType();
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(s, type);
                    if (entity.getStatus() == 0) {
                        setUserHead(entity);
                    } else {
                        showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    private void setUserHead(UserInfoEntity entity) {
        // default_head covers three cases: no user, an empty userpic, and the placeholder or error
        // image while a remote picture loads or fails.
        Integer head = R.mipmap.default_head;
        if (entity == null) {
            Glide.with(this)
                    .load(head)
                    .into(imgHead);
            return;//未登录
        }
        if (isEmpty(entity.getUserpic())) {
            Glide.with(this)
                    .load(head)
                    .into(imgHead);
        } else {
            Glide.with(this)
                    .load(entity.getUserpic())
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
                    .into(imgHead);
        }
    }

}
