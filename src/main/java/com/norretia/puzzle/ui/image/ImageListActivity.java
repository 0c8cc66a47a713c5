/*
 * Lists the saved images of the category given by the "id" extra in a four-column grid, with a
 * selection mode for deleting or sharing several images at once. Each onResume queries
 * PuzzleImgUtil again, rebuilds mData as ImageEntity items and returns to browse mode through
 * initView and setData. The right title button switches modes by installing a new ListAdapter over
 * the same mData, with true as its second argument in selection mode. The bottom bar holding the
 * delete and share buttons is visible only in that mode.
 */
package com.norretia.puzzle.ui.image;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.ui.PuzzleImgInfo;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.ad.ad.BannerInfoAD;
import com.norretia.puzzle.ui.ad.ad.ListAdapter;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.util.ShareUtil;
import com.norretia.puzzle.widget.TitleBar;
import com.norretia.puzzle.widget.dialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

//图片  id = 0  抠图  id = 1
public class ImageListActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_bottom)
    LinearLayout flBottom;

    /**
     * The one list every ListAdapter built here wraps, also read by del and the share handler;
     * because it is shared, del can remove from it and then just notify whichever adapter is
     * current.
     */
    private List<Object> mData;


    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.white));
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> {
            finish();
        });
        titleBar.isShowRightTextView(true);
        titleBar.setRightText("选择");
        titleBar.setOnRightClickListener(view -> {

            // The button's own label records the mode: "选择" means browse mode, so a tap enters
            // selection; any other label means selection mode, so a tap leaves it.
            if (titleBar.getRightText().equals("选择")) {

                titleBar.setRightText("取消");
                flBottom.setVisibility(View.VISIBLE);

                // Clears flags left from an earlier round so selection mode opens with nothing
                // chosen.
                for(Object o : mData) {
                    if(o instanceof ImageEntity) {
                        ImageEntity entity = (ImageEntity) o;
                        entity.setChose(false);
                    }
                }
                ListAdapter listAdapter = new ListAdapter(mData, true);
                // On the four-span grid, view type 0 takes 2 spans, so two such items share a row;
                // any other type fills all 4.
                listAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
                    if (viewType == 0) {
                        return 2;
                    } else {
                        return 4;
                    }
                });
                recyclerView.setAdapter(listAdapter);
            } else {
                titleBar.setRightText("选择");
                flBottom.setVisibility(View.GONE);
                // Returns to a browse-mode adapter over the same mData; the chosen flags are
                // cleared only on the next entry into selection.
                setData();
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here shows changes made while another screen was on top, and through initView
        // it also drops any selection in progress.
        loadData();
        new BannerInfoAD(this,"50374",(ViewGroup) findViewById(R.id.container));
    }

    @Override
    protected void loadData() {
        // Defaults to category 0 when the extra is absent.
        int id = getIntent().getIntExtra("id", 0);
        List<PuzzleImgInfo> list = PuzzleImgUtil.getInstance().queryContacts(id);

        mData = new ArrayList<>();
        for(PuzzleImgInfo info : list) {
            mData.add(new ImageEntity(info.getId(),info.getPath()));
        }


        initView();
    }

    @Override
    protected void initView() {
        titleBar.setRightText("选择");
        flBottom.setVisibility(View.GONE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        recyclerView.setLayoutManager(gridLayoutManager);
        setData();
    }

    @Override
    protected void setData() {
        // Inflated on every call because each call builds a new adapter, and one view can have
        // only one parent.
        View emptyView = View.inflate(this, R.layout.view_empty_image_2, null);


        ListAdapter listAdapter = new ListAdapter(mData, false);
        listAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType == 0) {
                return 2;
            } else {
                return 4;
            }
        });
        listAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.image_list_activity;
    }

    @OnClick({R.id.tv_del, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_del:
                AlertDialog dialog = new AlertDialog(this);
                dialog.builder();
                dialog.setTitle("删除");
                dialog.setMsg("删除后将无法恢复，是否确认删除？");
                dialog.setNegativeButton("取消", view1 -> dialog.dismiss());
                dialog.setPositiveButton("确认", view1 -> {
                    dialog.dismiss();
                    del();
                });
                dialog.show();
                break;
            case R.id.tv_share:
                List<String> images = new ArrayList<>();
                for(Object o : mData) {
                    if(o instanceof ImageEntity) {
                        ImageEntity entity = (ImageEntity) o;
                        if(entity.isChose()) {
                            images.add(entity.getPath());
                        }
                    }
                }
                if (images.size() == 0) {
                    showShortToast("请选择要分享的图片！");
                    return;
                }
                ShareUtil.shareImage(this, images);
                break;
        }
    }

    /**
     * First counts the chosen entries, so with none chosen it shows a toast and deletes nothing.
     * It then walks mData from the end, deleting each chosen entry from PuzzleImgUtil by id and
     * removing it from the list. Going backwards means a removal shifts only entries already
     * checked: removing index 2 of 5 moves indices 3 and 4, both already visited.
     */
    private void del() {
        int num = 0;
        for(Object o : mData) {
            if(o instanceof ImageEntity) {
                ImageEntity entity = (ImageEntity) o;
                if(entity.isChose()) {
                    num++;
                }
            }
        }
        if (num == 0) {
            showShortToast("请选择要删除的图片！");
            return;
        }
        for (int i = mData.size() - 1; i >= 0; i--) {
            Object o = mData.get(i);
            if(o instanceof ImageEntity) {
                ImageEntity entity = (ImageEntity) o;
                if(entity.isChose()) {
                    PuzzleImgUtil.getInstance().deleteContact(entity.getId());
                    mData.remove(i);
                }
            }
        }
        // The current adapter shares mData, so this redraws the list without the removed rows
        // while staying in selection mode.
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
