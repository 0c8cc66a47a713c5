/*
 * Splits all saved images into two horizontal strips by type, with each strip's count shown in its
 * header text. Every onResume reloads from PuzzleImgUtil and rebuilds both lists and adapters, so
 * the counts reflect changes made on screens opened from here. Tapping a header opens
 * ImageListActivity for that group.
 */
package com.norretia.puzzle.ui.image;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.ui.PuzzleImgInfo;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.ad.ad.BannerAD;
import com.norretia.puzzle.ui.ad.ad.ListAdapter;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ImageTypeActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_cutout)
    TextView tvCutout;
    @BindView(R.id.recycler_view_cutout)
    RecyclerView recyclerViewCutout;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.recycler_view_img)
    RecyclerView recyclerViewImg;


    /**
     * Replaced with new lists on each loadData rather than cleared, and each new adapter wraps the
     * new list.
     */
    private List<Object> mDataCutout;
    private List<Object> mDataImg;

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.white));
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
        new BannerAD(this,"50376",(ViewGroup) findViewById(R.id.container));
    }

    @Override
    protected void loadData() {
        List<PuzzleImgInfo> list = PuzzleImgUtil.getInstance().queryContacts();
        mDataCutout = new ArrayList<>();
        mDataImg = new ArrayList<>();

        for(PuzzleImgInfo info : list) {
            // Type 0 goes to the image strip; every nonzero type goes to the cutout strip.
            if(info.getType() == 0) {
                mDataImg.add(new ImageEntity(info.getId(),info.getPath()));
            } else {
                mDataCutout.add(new ImageEntity(info.getId(),info.getPath()));
            }
        }

        initView();
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManagerCutout = new LinearLayoutManager(this);
        linearLayoutManagerCutout.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewCutout.setLayoutManager(linearLayoutManagerCutout);
        LinearLayoutManager linearLayoutManagerImg = new LinearLayoutManager(this);
        linearLayoutManagerImg.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewImg.setLayoutManager(linearLayoutManagerImg);
        setData();
    }

    @Override
    protected void setData() {
        int width = ScreenUtil.getScreenWidth(this);
        View emptyView = View.inflate(this, R.layout.view_empty_image, null);
        ViewGroup.LayoutParams layoutParams = ((TextView)emptyView.findViewById(R.id.tv_no)).getLayoutParams();
        // Makes the empty placeholder square, half the screen width minus 42dp. For example, on a
        // 1080-pixel-wide screen where dp2px returns 126 for 42dp, width and height are (1080 -
        // 126) / 2 = 477 pixels.
        layoutParams.width = (width - ScreenUtil.dp2px(this,42))/2;
        layoutParams.height = layoutParams.width;


        ListAdapter listAdapter = new ListAdapter(mDataCutout, false);
        listAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType == 0) {
                return 2;
            } else {
                return 4;
            }
        });
        listAdapter.setEmptyView(emptyView);
        recyclerViewCutout.setAdapter(listAdapter);

        // A second placeholder is needed because one view can have only one parent, so the two
        // strips cannot share an empty view.
        View emptyView2 = View.inflate(this, R.layout.view_empty_image, null);
        ViewGroup.LayoutParams layoutParams2 = ((TextView)emptyView2.findViewById(R.id.tv_no)).getLayoutParams();
        layoutParams2.width = (width - ScreenUtil.dp2px(this,42))/2;
        layoutParams2.height = layoutParams2.width;

        ListAdapter listAdapter2 = new ListAdapter(mDataImg, false);
        listAdapter2.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType == 0) {
                return 2;
            } else {
                return 4;
            }
        });
        listAdapter2.setEmptyView(emptyView2);
        recyclerViewImg.setAdapter(listAdapter2);

        // Appending "" turns the count into text, so setText does not take the int overload, which
        // reads its argument as a string resource id.
        tvCutout.setText(mDataCutout.size() + "");
        tvImg.setText(mDataImg.size() + "");
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.image_type_activity;
    }


    @OnClick({R.id.tv_cutout, R.id.tv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cutout:
                // Passes 1 for the cutout header and 0 for the image header as the "id" extra,
                // which ImageListActivity hands to queryContacts.
                startActivity(ImageListActivity.class,"id",1);
                break;
            case R.id.tv_img:
                startActivity(ImageListActivity.class,"id",0);
                break;
        }
    }
}
