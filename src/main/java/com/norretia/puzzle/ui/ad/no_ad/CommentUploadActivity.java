/*
 * Screen for earning ad removal with a store review. onViewClicked wires the three taps,
 * onActivityResult turns the picked image into a file path in imgPath, and send() uploads it in
 * two chained requests; the second request starts only from the first one's success branch.
 * imgPath and isSending are shared by these steps: send needs imgPath set, and isSending blocks
 * another send until a request fails or the second request answers. Retrofit callbacks run on the
 * Android main thread, so they can show toasts and finish the screen.
 */
package com.norretia.puzzle.ui.ad.no_ad;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity2;
import com.norretia.puzzle.base.ResultEntity;
import com.norretia.puzzle.databinding.CommentUploadActivityBinding;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.Base64Util;
import com.norretia.puzzle.util.CompressImgUtil;
import com.norretia.puzzle.util.FileUtil;
import com.norretia.puzzle.util.GlideEngine;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.LoginUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.widget.TitleBar;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 好评去广告：上传应用商店好评截图
 * The user leaves a review in the app store (tv_to_app_store), picks a screenshot of it (img_pic)
 * and sends it (tv_send): the image goes up first (haoping/img/), then the review record with the
 * image's address (haoping/). The "data" extra (PriceEntity) gives the texts; without it the
 * layout's own texts stay.
 */
public class CommentUploadActivity extends BaseActivity2 {
    /**
     * Request code for the gallery picker, matched in onActivityResult.
     */
    private static final int CHOSE_IMG = 1;

    CommentUploadActivityBinding binding;
    private String imgPath;
    private boolean isSending;

    @Override
    protected View getLayoutRes() {
        binding = CommentUploadActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        TitleBar titleBar = findViewById(R.id.title_bar);
        // The title bar is pushed down by the status bar's height so that it sits below the status
        // bar.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("好评去广告");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());

        // A missing fangan is handled like a missing extra, so the layout's own texts stay.
        PriceEntity data = (PriceEntity) getIntent().getSerializableExtra("data");
        if (data != null && data.getFangan() != null) {
            binding.tvInfo1.setText(data.getFangan().getAnniu());
            binding.tvInfo2.setText(data.getFangan().getZhushi());
        }
    }

    @Override
    protected void onViewClicked() {
        binding.imgPic.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .forResult(CHOSE_IMG));
        binding.tvToAppStore.setOnClickListener(v -> PackageUtil.goAppShop(this));
        binding.tvSend.setOnClickListener(v -> send());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled pick or a null intent leaves imgPath as it was.
        if (requestCode != CHOSE_IMG || resultCode != RESULT_OK || data == null) return;
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        // The picker runs in single selection mode, so only the first entry is used.
        if (list.isEmpty()) return;
        String path = list.get(0).getPath();
        // Android Q hands back content:// addresses; the upload reads a file.
        imgPath = path.contains("://") ? FileUtil.getPath(this, Uri.parse(path)) : path;
        Glide.with(this).load(imgPath).into(binding.imgPic);
    }

    private void send() {
        if (isEmpty(imgPath)) {
            showShortToast("请先选择好评截图");
            return;
        }
        // Sending stops here when the user is not logged in or a send is already running.
        // isSending is set before the thread starts, so a quick second tap is refused.
        if (!LoginUtil.isLogin(this) || isSending) return;
        isSending = true;
        // The stored token is sent as the user id in both requests.
        String uid = MainUtil.getInstance().getString("token");
        // Compressing and encoding read the file, so they run off the main thread.
        new Thread(() -> {
            String img = "";
            try {
                // When compression gives an empty path, the original file is read instead.
                String compressed = CompressImgUtil.compressImg(this, imgPath, 2000, 2000, 80);
                img = Base64Util.encode(Base64Util.readFileByBytes(isEmpty(compressed) ? imgPath : compressed));
            } catch (IOException e) {
                // On a read failure img stays empty, and the upload still goes out with it.
                e.printStackTrace();
            }
            // enqueue only queues the call, so this thread ends right away and the answer arrives
            // in the callbacks.
            RetrofitUtil.getUserRequest().uploadCommentImg("base64", PackageUtil.getPackageName(this), uid, img)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                String s = response.body().string();
                                LogUtil.e(s);
                                ResultEntity result = parseResult(s);
                                // When parseResult gives null, isSending is reset and nothing else
                                // is done here.
                                if (result == null) {
                                    isSending = false;
                                } else if (result.isSuccess()) {
                                    // isSending stays true on success because the second request
                                    // is now running; the server's img value becomes the
                                    // screenshot address.
                                    updateComment(uid, (String) GsonUtil.parseData(s, "img"));
                                } else {
                                    isSending = false;
                                    showShortToast(result.getError());
                                }
                            } catch (IOException | NullPointerException | JsonSyntaxException e) {
                                // The catch covers a null body as well as bad JSON, and it
                                // releases the lock in each case.
                                isSending = false;
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            isSending = false;
                            showShortToast(R.string.load_result_fail);
                        }
                    });
        }).start();
    }

    /**
     * tuji is the address of the uploaded screenshot; context says which offer the review is for.
     */
    private void updateComment(String uid, String tuji) {
        // The review record carries tvInfo1's current text, which is the offer title from the
        // extra or the layout default, plus the analytics channel.
        RetrofitUtil.getUserRequest().updateComment(PackageUtil.getPackageName(this), tuji, uid,
                binding.tvInfo1.getText().toString(), AnalyticsConfig.getChannel(this))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The lock is released first, so every answer to the second request, even
                        // an unparsable one, lets the user send again.
                        isSending = false;
                        try {
                            String s = response.body().string();
                            LogUtil.e(s);
                            ResultEntity result = parseResult(s);
                            if (result == null) return;
                            if (result.isSuccess()) {
                                showShortToast(result.getMsg());
                                // Success shows the server's message and then closes the screen.
                                finish();
                            } else {
                                showShortToast(result.getError());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        isSending = false;
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setData() {
    }
}
