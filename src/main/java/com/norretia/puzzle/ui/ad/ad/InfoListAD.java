/*
 * Loads feed ads for a list and splices them into it. The constructor fetches the ad switch for
 * adID, initAD picks the ad ids by platform, getCSJ asks the SDK for express ads, and the load
 * callback inserts them into mData and refreshes the RecyclerView's adapter. mData is the same
 * list the adapter shows, so it is changed in place and the adapter is told afterwards. Loading
 * starts inside the constructor, so the list and RecyclerView must already be set up when this
 * object is built.
 */
package com.norretia.puzzle.ui.ad.ad;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bykv.vk.openvk.TTNtExpressObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.VfSlot;
import com.norretia.puzzle.ui.ad.util.ADEntity;
import com.norretia.puzzle.ui.ad.util.ADUtil;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.util.StringUtil;

import java.util.List;
import java.util.Locale;

/**
 * @describe 列表中插入穿山甲信息流广告
 * Inserts feed ads into the list a RecyclerView shows (ListAdapter draws them as type 2): one ad
 * after every itemsPerAd items of the last listItemCount items (the page just added), at most 3.
 */
public class InfoListAD {
    private static final int MAX_AD_COUNT = 3;

    private final Activity activity;
    private final String adID;
    private final int itemsPerAd;
    /**
     * Size of the page just added; it sets both how many ads are asked for and where the insertion
     * block starts.
     */
    private final int listItemCount;
    private final List<Object> mData;
    private final RecyclerView recyclerView;

    private ADEntity adEntity;
    private String appIdCSJ = "";
    private String posIdCSJ = "";

    public InfoListAD(Activity activity, String adID, int itemsPerAd, int listItemCount, List<Object> mData, RecyclerView recyclerView) {
        this.activity = activity;
        this.adID = adID;
        this.itemsPerAd = itemsPerAd;
        this.listItemCount = listItemCount;
        this.mData = mData;
        this.recyclerView = recyclerView;
        loadAD();
    }

    private void loadAD() {
        // A failed switch request is ignored here, so the list simply stays without ads.
        new AdSwitchUtil(activity.getApplicationContext(), adID, true, (data, isSuccess) -> {
            if (isSuccess) {
                adEntity = data;
                initAD();
            }
        });
    }

    private void initAD() {
        // With zt 1 the CSJ ids come from other, and with zt 2 from the entity itself; any other
        // zt never reaches getCSJ, so nothing loads.
        if (adEntity.getZt() == 1) {//1 广点通 2 穿山甲平台
            appIdCSJ = adEntity.getOther().getAppid();
            posIdCSJ = adEntity.getOther().getGid();
            getCSJ();
        } else if (adEntity.getZt() == 2) {
            appIdCSJ = adEntity.getAppid();
            posIdCSJ = adEntity.getGid();
            getCSJ();
        }
    }

    private void getCSJ() {
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ))
            return;
        TTVfNative mTTAdNative = TTAdManagerHolder.get().createVfNative(activity.getApplicationContext());
        float widthDp = ScreenUtil.getScreenWidth(activity) / activity.getResources().getDisplayMetrics().density;
        // The width is the screen width in dp, e.g. 1080 px at density 2.75 gives about 392.7. The
        // ad count is capped by the page, e.g. listItemCount 10 and itemsPerAd 3 ask for min(3, 3)
        // = 3, and a page of 5 asks for 1.
        VfSlot adSlot = new VfSlot.Builder()
                .setCodeId(posIdCSJ)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(widthDp, 0)
                .setAdCount(Math.min(MAX_AD_COUNT, listItemCount / itemsPerAd))
                .build();
        mTTAdNative.loadNtExpressVn(adSlot, new TTVfNative.NtExpressVfListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        code, message));
            }

            @Override
            public void onNtExpressVnLoad(List<TTNtExpressObject> ads) {
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // The page just added starts here; each ad goes after itemsPerAd of its items.
                int insertPoint = Math.max(0, mData.size() - listItemCount);
                for (int i = 0; i < ads.size(); i++) {
                    TTNtExpressObject ad = ads.get(i);
                    // The i * (itemsPerAd + 1) term makes room for the ads already inserted. E.g.
                    // mData size 25, page 10 and itemsPerAd 3 give insertPoint 15 and positions
                    // 18, 22 and 26, each one after three page items.
                    int adPosition = insertPoint + itemsPerAd + i * (itemsPerAd + 1);
                    // Adding at mData.size() appends; a position past the end is skipped instead,
                    // since List.add would throw there.
                    if (adPosition <= mData.size()) {
                        mData.add(adPosition, ad);
                    }
                    ad.setExpressInteractionListener(new TTNtExpressObject.ExpressNtInteractionListener() {
                        @Override
                        public void onClicked(View view, int type) {
                            LogUtil.i("广告被点击");
                        }

                        @Override
                        public void onShow(View view, int type) {
                            ADUtil.update(adEntity.getOid(), 2);
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            LogUtil.i("msg:" + msg + " code:" + code);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // Rendering finishes after the list was refreshed, so the adapter is
                            // told again so it draws the rendered view.
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    });
                    ad.render();
                }
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
