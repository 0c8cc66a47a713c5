/*
 * Fills a Banner with the caller's data list and, once the ad config arrives, splices CSJ express
 * feed ads into that same list and sets the banner adapter again. The constructor fixes the ad
 * counts and starts loading. The AdSwitchUtil callback stores the ADEntity and calls initAD, which
 * takes the CSJ ids from either the main config entry or its other entry and then calls getCSJ.
 * The banner is set up at once so the plain items show while the request runs, and it is set again
 * after the ads are inserted or the request fails. mData is the caller's own list object and is
 * changed in place.
 */
package com.norretia.puzzle.ui.ad.ad;

import android.app.Activity;
import android.view.View;

import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.norretia.puzzle.ui.ad.util.ADEntity;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.util.LogUtil;
import com.youth.banner.Banner;

import java.util.List;
import java.util.Locale;

/**
 * @describe 轮播图中插入穿山甲信息流广告
 */
public class InfoListBannerAD {

    private Activity activity;
    private String adID;
    /**
     * Same list object the caller passed in; ads are inserted into it directly, and every
     * AdBannerAdapter built by setBanner wraps it.
     */
    private List<Object> mData;
    /**
     * getCSJ subtracts this from mData.size() to find where the caller's content starts when mData
     * already holds extra entries.
     */
    private int LIST_ITEM_COUNT;//数据量
    private int CSJ_COUNT;//穿山甲广告数量
    private int GDT_COUNT;//广点通广告数量
    private Banner banner;

    private ADEntity adEntity;
    private String appIdGDT = "";
    private String posIdGDT = "";
    private String appIdCSJ = "";
    private String posIdCSJ = "";

    /**
     * Index of the first ad relative to insertPoint; with ITEMS_PER_AD at 2, ads land on every
     * second slot.
     */
    private static int FIRST_AD_POSITION = 1;
    private static int ITEMS_PER_AD = 2;
    public InfoListBannerAD(Activity activity, String adID, int size, List<Object> mData, Banner mBannerView ) {
        this.activity = activity;
        this.adID=adID;
        this.mData = mData;
        this.LIST_ITEM_COUNT=size;
        this.banner = mBannerView;
        //计算广告数量
        int adCount=size / (ITEMS_PER_AD-1);
        // adCount equals size because ITEMS_PER_AD-1 is 1; the CSJ request is capped at 3 and the
        // GDT count at 10, so size 5 gives CSJ_COUNT 3 and GDT_COUNT 5.
        int c1=adCount>3?3:adCount;
        int c2=adCount>10?10:adCount;
        CSJ_COUNT =c1;
        GDT_COUNT =c2;
        //加载
        loadADList();
    }

    private void loadADList() {
        // Shows the unchanged list right away, before the asynchronous config lookup returns.
        setBanner();
        // On a failed lookup the callback does nothing, so the banner keeps only the content
        // items.
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (data, isSuccess) -> {
            if (isSuccess) {
                adEntity = data;
                initAD();
            }
        });
    }

    private void setBanner() {
        AdBannerAdapter adapter = new AdBannerAdapter(mData);
        banner.setAdapter(adapter)
                .setLoopTime(10000);
    }

    public void initAD() {
        if (adEntity == null) return;
        // zt 1 and 2 differ only in where the CSJ ids come from: getOther() for 1, the entity
        // itself for 2; any other zt loads no ads.
        if (adEntity.getZt() == 1) {//1 广点通 2 穿山甲平台
            appIdGDT = adEntity.getAppid();
            posIdGDT = adEntity.getGid();

            appIdCSJ = adEntity.getOther().getAppid();
            posIdCSJ = adEntity.getOther().getGid();
            getCSJ();
        } else if (adEntity.getZt() == 2) {//2 穿山甲平台
            appIdCSJ = adEntity.getAppid();
            posIdCSJ = adEntity.getGid();

            appIdGDT = adEntity.getOther().getAppid();
            posIdGDT = adEntity.getOther().getGid();
            getCSJ();
        }
    }

    /**
     * 展示穿山甲信息流广告
     */
    private void getCSJ() {
        TTVfNative mTTAdNative = TTAdManagerHolder.get().createVfNative(activity.getApplicationContext());
        // Asks for up to CSJ_COUNT express ads for the posIdCSJ slot.
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(posIdCSJ)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setExpressViewAcceptedSize(900f,0)
                .setAdCount(CSJ_COUNT)
                .build();
        mTTAdNative.loadNtExpressVn(adSlot, new TTVfNative.NtExpressVfListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        code, message));
                // Sets the banner again over the unmodified list when the request fails.
                setBanner();
            }

            @Override
            public void onNtExpressVnLoad(List<TTNtExpressObject> ads) {
                // An empty result returns without calling setBanner, so the banner from loadADList
                // stays as it is.
                if (ads == null || ads.isEmpty()) {
                    LogUtil.e("onNativeExpressAdLoad: ad is empty!");
                    return;
                }
                //广告插入到原有数据之后的位置
                int insertPoint=mData.size() - LIST_ITEM_COUNT;
                int adSize = ads.size();
                for (int i = 0; i < adSize; i++) {
                    final TTNtExpressObject ad = ads.get(i);
                    //插入广告
                    if (insertPoint < 0) {
                        // A negative offset comes up when mData holds fewer entries than
                        // LIST_ITEM_COUNT.
                        insertPoint = 0;
                    }
                    // Ad i goes to insertPoint + 1 + 2i; for [A,B,C] with insertPoint 0 the ads go
                    // to 1, 3 and 5, giving A,ad,B,ad,C,ad, since each insert shifts later items.
                    // A position past mData.size() is skipped, so a short list can get fewer ads
                    // than were loaded.
                    int adPosition = insertPoint + FIRST_AD_POSITION + i * ITEMS_PER_AD;
                    if (adPosition <= mData.size()) {
                        mData.add(adPosition, ad);
                    }
                    //监听
                    ad.setExpressInteractionListener(new TTNtExpressObject.ExpressNtInteractionListener() {
                        @Override
                        public void onClicked(View view, int type) {
                            LogUtil.i("广告被点击");
                        }

                        @Override
                        public void onShow(View view, int type) {

                            LogUtil.i("广告展示");
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            LogUtil.i("msg:" + msg + " code:" + code);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            LogUtil.i("渲染成功");
                        }
                    });
                    // Every loaded ad is rendered, inserted or not; the listener above only logs.
                    ad.render();
                }
                // Sets a new adapter over the grown list so the banner shows the inserted ads.
                setBanner();
            }
        });
    }

}
