/*
 * Asks the ad backend for the config behind an ad code and answers through AdCloseListener. The
 * request starts as soon as the constructor runs, so the object has no further use after creation.
 * Every path, including errors and network failures, calls the listener exactly once.
 */
package com.norretia.puzzle.ui.ad.util;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdSwitchUtil {

    public AdSwitchUtil(Context context, String aDcode, boolean isVipClose, AdCloseListener adCloseListener) {
        // Reads ADUtil.appVersion and, in the callback, ADUtil.appChannel, so ADUtil.init must
        // have run first.
        RetrofitUtil.getADRequest("https://admin.backend.example/").getAD(aDcode, ADUtil.appVersion).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ADEntity adEntity = GsonUtil.getInstance().fromJson(json, ADEntity.class);
                    // The boolean sent to the listener is true only when status is 0 and isShowAD
                    // agrees; any other status sends the entity with false.
                    if (adEntity.getStatus() == 0) {
                        String channel = ADUtil.appChannel;
                        List<ADEntity.QudaoBean> qudao = adEntity.getQudao();
                        if (ADUtil.isShowAD(isVipClose, channel, qudao)) {
                            adCloseListener.check(adEntity, true);
                        } else {
                            adCloseListener.check(adEntity, false);
                        }
                    } else {
                        adCloseListener.check(adEntity, false);
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    adCloseListener.check(null, false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures look the same to the listener as parse errors: null and
                // false.
                adCloseListener.check(null, false);
            }
        });

    }

    /**
     * The second argument carries the isShowAD result, so true means ads may show.
     */
    public interface AdCloseListener {
        void check(ADEntity entity, boolean isClose);
    }


}
