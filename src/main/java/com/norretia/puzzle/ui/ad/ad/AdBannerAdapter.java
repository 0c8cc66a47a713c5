/*
 * Banner adapter whose items are mixed. A TTNtExpressObject item is shown as an express ad view,
 * and any other item is treated as an int drawable resource loaded with Glide. getItemViewType
 * picks the type from the real data, onCreateHolder picks the layout for that type, and onBindView
 * fills the holder and records it by position in mVHMap. For download-type ads, a download
 * listener is registered per container in a WeakHashMap. A listener acts only while it is still
 * the one mapped to its container, so rebinding a container silences its older listener.
 */
package com.norretia.puzzle.ui.ad.ad;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bykv.vk.openvk.TTAppDownloadListener;
import com.bykv.vk.openvk.TTNtExpressObject;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.MyApp;
import com.norretia.puzzle.util.LogUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AdBannerAdapter extends BannerAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Holder last bound at each position, exposed by getVHMap; binding a position again replaces
     * its entry.
     */
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();
    /**
     * Weak keys let an entry go away once its container view is no longer referenced elsewhere.
     */
    private Map<View, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_DRAW_AD = 1;
    private static final int TYPE_BANNER_AD = 2;

    public AdBannerAdapter(List<Object> datas) {
        super(datas);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }

    public class ADHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public ADHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Both ad types use the ad_item layout with a container; every other type gets the image
        // layout.
        if (viewType == TYPE_DRAW_AD
                || viewType == TYPE_BANNER_AD) {
            viewHolder = new ADHolder(BannerUtils.getView(parent, R.layout.ad_item));
        } else {
            viewHolder =  new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The banner's adapter position is mapped to an index in the data list before the item's
        // class is checked.
        Object data = getRealData(position);
        if (data instanceof TTNtExpressObject) {
            return TYPE_BANNER_AD;
        }
        // Every non-ad item falls here, so it must be an Integer resource id for the cast in
        // onBindView.
        return TYPE_IMAGE;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, Object data, int position, int size) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TYPE_IMAGE:
                ImageHolder imageHolder = (ImageHolder) holder;
                mVHMap.append(position, imageHolder);

                // (int) data unboxes an Integer; any other object here throws ClassCastException.
                Glide.with(MyApp.getContext())
                        .load((int) data)
                        .centerCrop()
                        .into(imageHolder.imageView);
                break;
            case TYPE_BANNER_AD:
                ADHolder adHolder = (ADHolder) holder;
                mVHMap.append(position, adHolder);

                TTNtExpressObject adData = (TTNtExpressObject) data;

                // The download listener is attached before the ad view is placed in the container.
                bindData(holder, adData, adHolder.container);
                View mAdView = adData.getExpressNtView();

                // A null express view leaves the container as it was.
                if (mAdView != null) {
                    // Adding a view that already has a parent throws, so a view still attached
                    // to another container is detached from it first and moved here.
                    if (mAdView.getParent() != adHolder.container) {
                        if (mAdView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                        }
                        // Clears whatever a recycled holder showed before the new ad view is
                        // added.
                        adHolder.container.removeAllViews();
                        adHolder.container.addView(mAdView);
                    }
                }
                break;
            default:
                break;
        }
    }

    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return this.mVHMap;
    }

    /**
     * Only ads with download interaction type get a listener; other ads get none.
     */
    private void bindData(RecyclerView.ViewHolder holder, TTNtExpressObject ad, ViewGroup container) {
        // 4: download interaction type
        if (ad.getInteractionType() == 4) {
            bindDownloadListener(ad, container);
        }
    }

    private void bindDownloadListener(TTNtExpressObject adData, View container) {
        final TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            // Per-listener flag, so the "downloading" message is logged once for each listener,
            // not on every progress callback.
            private boolean mHasShowDownloadActive = false;
            @Override
            public void onIdle() {
                if (!isValid()) {
                    return;
                }
                LogUtil.i("点击广告开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtil.i(appName + " 下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                LogUtil.i(appName + " 下载暂停");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                LogUtil.i(appName + " 下载失败，重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                LogUtil.i(appName + " 安装完成，点击打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                LogUtil.i(appName + " 下载成功，点击安装");
            }

            private boolean isValid() {
                // Identity check: this listener is valid only while the map still holds it for its
                // container. Once a later bind replaces it, or the container's entry is gone, its
                // callbacks return early.
                return mTTAppDownloadListenerMap.get(container) == this;
            }
        };
        adData.setDownloadListener(downloadListener);
        // Replaces any earlier listener for the same container, which makes the earlier one's
        // isValid return false.
        mTTAppDownloadListenerMap.put(container, downloadListener);
    }
}
