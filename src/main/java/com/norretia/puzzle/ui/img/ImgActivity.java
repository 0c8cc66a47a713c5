/*
 * Shows a material library screen: a horizontal row of category names above a vertical list of
 * picture groups for the selected category. loadData fetches the category list, and initSticker
 * then sends one request per category for its groups. Each successful reply stores its groups on
 * its category and rebuilds both lists through initView and setData. Because replies can arrive in
 * any order, the screen is rebuilt once for each reply. Tapping a category marks it chosen, clears
 * the others and swaps in a new BannerAdapter for its groups.
 */
package com.norretia.puzzle.ui.img;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.base.ResultEntity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.widget.TitleBar;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImgActivity extends BaseActivity {

    @BindView(R.id.recycler_view_type)
    RecyclerView recyclerViewType;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    /**
     * Categories from the first request. Null until that request succeeds; each entry's group list
     * is filled in later by its own request.
     */
    private List<TypeEntity> mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.img_activity;
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Offsets the title bar by the status bar height so that it sits below the status bar.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("素材库");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());
    }

    @Override
    protected void loadData() {
        // First of two steps: fetch the categories. initSticker runs only after a successful
        // parse.
        RetrofitUtil.getRequest()
                .getStickerType()
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // On a non-2xx response body() is null. The NullPointerException is
                            // caught below, logged and reported with a toast.
                            String result = response.body().string();
                            LogUtil.e(result);
                            // A null result from parseResult is treated as unreadable data and
                            // shows the generic failure toast.
                            ResultEntity resultEntity = parseResult(result);
                            if (resultEntity == null) {
                                showShortToast(R.string.data_fail);
                                return;
                            }
                            if (resultEntity.isSuccess()) {
                                Type type = new TypeToken<List<TypeEntity>>() {
                                }.getType();
                                // The same body is parsed into the category list. A null list ends
                                // the load without a message.
                                List<TypeEntity> data = (List<TypeEntity>) parseData(result, type);
                                if (data == null) return;
                                mData = data;
                                initSticker();
                            } else {
                                showShortToast(resultEntity.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            showShortToast(R.string.data_fail);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    private void initSticker() {
        // Returns early if no categories have been stored yet.
        if (mData == null) return;
        for (TypeEntity entity : mData) {
            // Sends one request per category, all at once, so their replies can finish in any
            // order.
            RetrofitUtil.getRequest()
                    .getSticker(entity.getClassid())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                String result = response.body().string();
                                LogUtil.e(result);
                                ResultEntity resultEntity = parseResult(result);
                                if (resultEntity == null) {
                                    showShortToast(R.string.data_fail);
                                    return;
                                }
                                if (resultEntity.isSuccess()) {
                                    Type type = new TypeToken<List<ImgEntity>>() {
                                    }.getType();
                                    List<ImgEntity> data = (List<ImgEntity>) parseData(result, type);
                                    if (data == null) return;
                                    // Attaches the groups to this category, then rebuilds both
                                    // lists; every successful reply replaces the adapters again.
                                    entity.setData(data);
                                    initView();
                                } else {
                                    showShortToast(resultEntity.getMsg());
                                }
                            } catch (IOException | NullPointerException | JsonSyntaxException e) {
                                // A failure for a single category is only logged. The category
                                // request, by contrast, also shows a toast.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            showShortToast(R.string.load_result_fail);
                        }
                    });
        }
        // Marks the first category chosen right after sending the requests and before any reply,
        // so the first rebuild highlights it.
        if (mData.size() > 0)
            mData.get(0).setChose(true);
    }

    @Override
    protected void initView() {
        // Runs again for each successful group reply, creating fresh layout managers every time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewType.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager1);
        setData();
    }

    @Override
    protected void setData() {
        // The category adapter shares mData, so flipping the chose flags below changes what it
        // draws.
        TypeAdapter typeAdapter = new TypeAdapter(R.layout.sticker_type_item, mData);
        recyclerViewType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            TypeEntity entity = mData.get(position);
            // Tapping the category that is already chosen does nothing.
            if (entity.isChose()) return;
            for (TypeEntity typeEntity : mData) {
                typeEntity.setChose(false);
            }
            entity.setChose(true);
            typeAdapter.notifyDataSetChanged();

            BannerAdapter adapter1 = new BannerAdapter(this, R.layout.sticker_banner, mData.get(position).getData(), BgStickerEvent.STICKER);
            recyclerView.setAdapter(adapter1);
        });

        // Requires at least one category. Starts from the first one and keeps the last one flagged
        // chosen, so a rebuild preserves the current selection. For example, if the second
        // category is chosen, a late reply for the first still shows the second.
        TypeEntity chosen = mData.get(0);
        for (TypeEntity item : mData) {
            if (item.isChose()) chosen = item;
        }
        BannerAdapter adapter = new BannerAdapter(this, R.layout.sticker_banner, chosen.getData(), BgStickerEvent.STICKER);
        recyclerView.setAdapter(adapter);
    }
}
