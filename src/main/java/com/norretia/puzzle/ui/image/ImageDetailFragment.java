/*
 * Shows one image in a zoomable PhotoView. newInstance stores the URL in the arguments under
 * "url", and initHeaderView reads it back into mImageUrl. loadData then passes through initView to
 * setData, which loads that URL with Glide and scales it to fit. setData therefore depends on
 * initHeaderView having run first.
 */
package com.norretia.puzzle.ui.image;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseFragment;
import com.norretia.puzzle.base.MyApp;

public class ImageDetailFragment extends BaseFragment {

    @BindView(R.id.photo_view)
    PhotoView photoView;
    private String mImageUrl;

    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        // Keeping the URL in the arguments Bundle rather than only in a field lets it survive the
        // system recreating the fragment.
        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    protected void initStateBar() {
        isBaseFragment = false;
    }

    @Override
    public void initHeaderView() {
        // With no arguments mImageUrl stays null, and Glide is then asked to load null.
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    protected void loadData(View view) {
        initView();
    }

    @Override
    public void initView() {
        setData();
    }

    @Override
    public void setData() {
        Glide.with(MyApp.getContext())
                .load(mImageUrl)
                .apply(RequestOptions.fitCenterTransform())
                .into(photoView);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.image_detail_fragment;
    }
}
