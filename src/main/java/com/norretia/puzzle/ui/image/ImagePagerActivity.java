/*
 * Pages through ImageEntity items in a ViewPager, one ImageDetailFragment per entry, and offers
 * delete and share for the page on screen. initHeaderView fills mData with the single entity
 * passed as the "data" extra, so the pager holds one page. position follows the selected page and
 * tells del and the share action which entry to act on. Confirming a delete removes the entry from
 * PuzzleImgUtil and closes the screen.
 */
package com.norretia.puzzle.ui.image;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.util.ShareUtil;
import com.norretia.puzzle.widget.HackyViewPager;
import com.norretia.puzzle.widget.TitleBar;
import com.norretia.puzzle.widget.dialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.pager)
    HackyViewPager mPager;


    /**
     * Must be filled before setData builds the adapter, which keeps this same list and reads its
     * size as the page count.
     */
    private List<ImageEntity> mData = new ArrayList<>();
    /**
     * Index of the selected page; the page-change listener keeps it current, and setData also uses
     * it for the starting page.
     */
    private int position = 0;


    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.white));
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> {
            finish();
        });

        // The caller must put a Serializable ImageEntity under "data"; a missing extra adds a null
        // entry to the list.
        ImageEntity entity = (ImageEntity) getIntent().getSerializableExtra("data");
        mData.add(entity);
    }

    @Override
    public void loadData() {

        initView();

    }

    @Override
    public void initView() {
        setData();
    }

    @Override
    public void setData() {
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), mData);
        mPager.setAdapter(mAdapter);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int selected) {
                position = selected;
            }

            @Override
            public void onPageScrolled(int pagePosition, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mPager.setCurrentItem(position);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.image_pager_activity2;
    }


    /**
     * FragmentStatePagerAdapter removes the fragments of pages that leave the screen and keeps
     * only their saved state, so getItem builds a fresh ImageDetailFragment from the entry's path
     * whenever a page is needed.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public List<ImageEntity> mData;

        public ImagePagerAdapter(FragmentManager fm, List<ImageEntity> data) {
            super(fm);
            this.mData = data;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public Fragment getItem(int position) {

            ImageEntity entity = mData.get(position);
            return ImageDetailFragment.newInstance(entity.getPath());
        }

    }

    @OnClick({R.id.tv_del, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_del:

                AlertDialog dialog = new AlertDialog(this);
                dialog.builder();
                dialog.setTitle("删除");
                dialog.setMsg("确定删除该作品吗？");
                dialog.setNegativeButton("取消", view1 -> dialog.dismiss());
                dialog.setPositiveButton("确认", view1 -> {
                    dialog.dismiss();
                    del();
                });
                dialog.show();
                break;
            case R.id.tv_share:
                ShareUtil.shareImage(this,mData.get(position).getPath());
                break;
        }
    }

    /**
     * Deletes the entry at the selected position by id and then finishes rather than refreshing
     * the pager; with one entry, no page would remain to show.
     */
    private void del() {
        ImageEntity entity = mData.get(position);
        PuzzleImgUtil.getInstance().deleteContact(entity.getId());
        mData.remove(position);
        finish();
    }

}
