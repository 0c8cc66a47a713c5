/*
 * Sends a batch of images through a remote cutout service while a progress popup shows, then hands
 * the output paths back through CutoutListener. The constructor shows the popup and first looks up
 * uid and gid, by token when one is stored and by device id otherwise; only a successful lookup
 * starts cutout(0). cutout handles one entry at a time: each is compressed and Base64-encoded on a
 * new thread and uploaded, and on success its result downloads while the next entry starts. Entry
 * states in mData are shared by these threads and callbacks. check() calls finish once no entry is
 * waiting, uploading or downloading. A service refusal sets isFail, which ends the run without
 * calling the listener.
 */
package com.norretia.puzzle.ui.cutout;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.PuzzleImgInfo;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.ui.ad.vip.VipInfoActivity;
import com.norretia.puzzle.ui.ad.vip.VipUtil;
import com.norretia.puzzle.ui.user.UserInfoEntity;
import com.norretia.puzzle.util.Base64Util;
import com.norretia.puzzle.util.CompressImgUtil;
import com.norretia.puzzle.util.DateTimeUtil;
import com.norretia.puzzle.util.FileUtil;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.MobileInfoUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.StringUtil;
import com.norretia.puzzle.util.ToastUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import android.content.Intent;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CutoutUtil {
    Context mContext;
    /**
     * Entries are updated in place (state and output path). Their order sets the order of the
     * paths passed to finish.
     */
    private List<ImgCutoutEntity> mData;
    public CutoutUtil.CutoutListener listener;
    private ProgressPop progressPop;

    public CutoutUtil(Context mContext, List<ImgCutoutEntity> mData, CutoutUtil.CutoutListener listener) {
        this.mContext = mContext;
        this.mData = mData;
        this.listener = listener;
        // The popup stays up from construction until finish, or until a failure that ends the run
        // dismisses it.
        progressPop = new ProgressPop(mContext, "转换中…");
        progressPop.showPopupWindow();
        initUserInfo();
    }

    private String token = "";
    private String uid = "";
    private String deviceId = "";
    private String gid = "";
    /**
     * Set only when the cutout service answers with a non-zero status. After that, cutout and
     * check stop the run.
     */
    boolean isFail = false;

    private void initUserInfo() {
        token = MainUtil.getInstance().getString("token");
        deviceId = MobileInfoUtil.getDeviceId();
        // With no saved token, the user is looked up by device id instead.
        if (StringUtil.isEmpty(token)) {
            getUid();
        } else {
            getUserInfo();
        }
    }

    private void getUid() {
        // Both lookups fill uid and gid and start the batch at index 0. A non-zero status, a
        // failed call or an unreadable body only dismisses the popup, so the listener is never
        // called.
        RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(mContext), deviceId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String data = response.body().string();
                    LogUtil.e(data);
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(data, UserInfoEntity.class);
                    // Status 0 is success. Otherwise the server's message is shown.
                    if (entity.getStatus() == 0) {
                        gid = entity.getGid();
                        uid = entity.getUid();
                        cutout(0);
                    } else {
                        progressPop.dismiss();
                        ToastUtil.showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    progressPop.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressPop.dismiss();
            }
        });
    }

    private void getUserInfo() {
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(mContext), token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String data = response.body().string();
                    LogUtil.e(data);
                    // The TypeToken resolves to the same UserInfoEntity type as the class literal
                    // used in getUid.
                    Type type = new TypeToken<UserInfoEntity>() {
                    }.getType();
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(data, type);
                    if (entity.getStatus() == 0) {
                        uid = entity.getUid();
                        gid = entity.getGid();
                        cutout(0);
                    } else {
                        progressPop.dismiss();
                        ToastUtil.showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    progressPop.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressPop.dismiss();
            }
        });
    }

    /**
     * Handles entry i and moves on to i + 1 once the upload is answered or the preparation fails,
     * so the calls form a chain rather than a loop. With three entries, a compression failure on
     * entry 1 marks it 2 and calls cutout(2) straight away on the worker thread, and entry 2 then
     * goes ahead as normal.
     */
    final void cutout(int i) {
        if (isFail) {
            progressPop.dismiss();
            return;
        }
        // Past the end every entry has been sent: check() finishes unless downloads are still
        // running (their completion checks again). On the main thread, as a failed compression
        // gets here from its worker thread.
        if (i >= mData.size()) {
            new Handler(Looper.getMainLooper()).post(this::check);
            return;
        }
        ImgCutoutEntity imgCutoutEntity = mData.get(i);
        // State 3 marks the entry as started, so check() waits for it.
        mData.get(i).setState(3);
        new Thread(() -> {
            // Compression runs off the main thread. An empty result means it failed, so the entry
            // is marked 2 and skipped.
            String isAdd = CompressImgUtil.compressImg(mContext, imgCutoutEntity.getPathIn(), 2000, 2000, 5000);
            if (StringUtil.isEmpty(isAdd)) {
                imgCutoutEntity.setState(2);
                cutout(i + 1);
                return;
            }
            String img = "";
            try {
                img = Base64Util.encode(Base64Util.readFileByBytes(isAdd));
            } catch (IOException e) {
                e.printStackTrace();
                imgCutoutEntity.setState(2);
                cutout(i + 1);
                return;
            }
            // An entry of type 2 is sent as "C" and every other type as "B".
            String type = imgCutoutEntity.getType() == 2 ? "C" : "B";
            RetrofitUtil.getRequest().cutout("base64", img, uid, gid, deviceId, type).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String data = response.body().string();
                        LogUtil.e(data);
                        CutoutEntity entity = GsonUtil.getInstance().fromJson(data, CutoutEntity.class);
                        if (entity.getStatus() == 0) {
                            // The download runs alongside the following entries, and its
                            // completion or error calls check().
                            downLoadImage(entity.getImg(), imgCutoutEntity);
                        } else {
                            // isFail stops the chain at the next cutout call and makes check()
                            // return early, so later entries are not sent and listener.finish is
                            // never called.
                            isFail = true;
                            imgCutoutEntity.setState(2);
                            ToastUtil.showShortToast(entity.getMsg());
                            // Only this exact message leads to the VIP flow. When VipUtil reports
                            // not OK and AdSwitchUtil allows it, VipInfoActivity opens at most
                            // once for each value of getCurrentTime_ymd(), which is tracked under
                            // "last_show_vip_buy_time".
                            if (entity.getMsg().equals("对不起，您没有使用次数")) {
                                new VipUtil(mContext, isOk -> {
                                    if (!isOk) {
                                        new AdSwitchUtil(mContext, "50381", false, (aBoolean, showAd) -> {
                                            if (showAd) {
                                                if (!MainUtil.getInstance().getString("last_show_vip_buy_time").equals(DateTimeUtil.getCurrentTime_ymd())) {
                                                    MainUtil.getInstance().putString("last_show_vip_buy_time", DateTimeUtil.getCurrentTime_ymd());
                                                    mContext.startActivity(new Intent(mContext, VipInfoActivity.class));
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }
                        // Runs after both outcomes. After a refusal it only dismisses the popup,
                        // because isFail is set.
                        cutout(i + 1);
                    } catch (IOException | NullPointerException | JsonSyntaxException e) {
                        // A body that cannot be read or parsed counts as a failed entry rather
                        // than a service refusal, so the chain goes on.
                        imgCutoutEntity.setState(2);
                        cutout(i + 1);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    imgCutoutEntity.setState(2);
                    cutout(i + 1);
                }
            });
        }).start();
    }

    /**
     * Downloads the result to a temporary .png named by the current time in milliseconds. State 4
     * marks the download as running, so check() waits for it.
     */
    final void downLoadImage(String url, ImgCutoutEntity imgCutoutEntity) {
        imgCutoutEntity.setState(4);
        String path = FileUtil.getImgTempFile(mContext) + System.currentTimeMillis() + ".png";
        FileDownloader.getImpl().create(url).setPath(path).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // The path is recorded before state 1, so an entry counted as done already has its
                // output.
                imgCutoutEntity.setPathOut(path);
                imgCutoutEntity.setState(1);
                // The result is recorded through PuzzleImgUtil and passed to the media scanner so
                // it is added to the media store. The scan callback does nothing.
                PuzzleImgInfo puzzleImgInfo = new PuzzleImgInfo(null, System.currentTimeMillis(), path, 1);
                PuzzleImgUtil.getInstance().addContacts(puzzleImgInfo);
                MediaScannerConnection.scanFile(mContext, new String[]{path}, null, (scannedPath, uri) -> {
                });
                check();
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // A failed download counts as a failed entry, and finish() then passes whatever
                // pathOut this entry already held.
                imgCutoutEntity.setState(2);
                check();
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }
        }).start();
    }

    /**
     * Calls finish only when no entry is in state 0, 3 or 4; entries in state 1 or 2 count as
     * settled. It runs after each download outcome and once after the last entry is sent, so
     * whichever of these happens last ends the batch.
     */
    private void check() {
        if (isFail) {
            return;
        }
        boolean isFinsh = true;
        for (ImgCutoutEntity i : mData) {
            LogUtil.e(i.toString());
            if (i.getState() == 0 || i.getState() == 4 || i.getState() == 3) {
                isFinsh = false;
                break;
            }
        }
        if (isFinsh) {
            finish();
        }
    }

    /**
     * Collects one path per entry in mData order, failed entries included, so the list lines up
     * with the input.
     */
    private void finish() {
        progressPop.dismiss();
        List<String> path = new ArrayList<>();
        for (ImgCutoutEntity entity : mData) {
            path.add(entity.getPathOut());
        }
        if (listener != null) {
            listener.finish(path);
        }
    }


    /**
     * Receives the output paths, one for each input entry.
     */
    public interface CutoutListener {
        void finish(List<String> path);
    }

}
