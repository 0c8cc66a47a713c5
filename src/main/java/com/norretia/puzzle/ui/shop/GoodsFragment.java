/*
 * Lists goods for one search keyword in a 4-column grid. loadData, onRefresh and onLoadMore each
 * send a signed taobao.tbk.dg.material.optional query through RetrofitUtil. The query carries the
 * keyword, the coupon filter, the total_sales sort and the current page. All three share mData,
 * which the adapter and InfoListAD also hold, plus page and key, which getSign reads directly. For
 * that reason page must be set before the sign is computed. StateLayout switches between progress,
 * content and error for loadData, while refresh and load-more end their SmartRefreshLayout
 * animations in their callbacks.
 */
package com.norretia.puzzle.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseFragment;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.ad.ad.InfoListAD;
import com.norretia.puzzle.ui.ad.ad.ListAdapter;
import com.norretia.puzzle.util.DateTimeUtil;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.SignUtil;
import com.norretia.puzzle.widget.state_layout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * page_no of the last page loaded, counted from 1 as onRefresh does: the first loadData
     * request sends 1 and the first load-more 2.
     */
    private int page=1;
    /**
     * Shared backing list. The adapter, InfoListAD and all three response handlers use this one
     * instance, so it is cleared and refilled, never replaced.
     */
    private List<Object> mData=new ArrayList<>();
    /**
     * The search keyword, sent as q and included in the sign.
     */
    private String key;

    public GoodsFragment() {
    }

    /**
     * Supplies the search keyword. The empty constructor leaves it to be read from the arguments.
     */
    public GoodsFragment(String key) {
        this.key=key;
        Bundle args=new Bundle();
        args.putString("key",key);
        setArguments(args);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_fragment;
    }

    @Override
    protected void initStateBar() {

    }

    @Override
    protected void initHeaderView() {
        // A fragment recreated through the no-argument constructor gets its key back here.
        key=requireArguments().getString("key");
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // A tap on the state layout reruns loadData with the current page.
        stateLayout.setOnViewClick(() -> loadData(mRootView));
    }

    @Override
    protected void initView() {
        // Four spans let the span lookup give a cell 2 spans (two per row) or 4 spans (a full
        // row).
        GridLayoutManager mLayoutManager=new GridLayoutManager(mContext,4);
        recyclerView.setLayoutManager(mLayoutManager);
        setData();
    }

    @Override
    protected void setData() {
        stateLayout.showContentView();
        ListAdapter adapter=new ListAdapter(mData);
        // Items of view type 0 take 2 of the 4 spans, two per row. Every other type takes the
        // whole row.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            int spanCount;
            if(viewType==0)
                spanCount=2;
            else
                spanCount=4;
            return spanCount;
        });
        recyclerView.setAdapter(adapter);
        // A new InfoListAD is created each time setData runs. It works on the same mData instance
        // the adapter shows.
        new InfoListAD(getActivity(), "YOUR_AD_POSITION_ID", 4, 20,mData, recyclerView);
    }

    @Override
    protected void loadData(View view) {
        // Progress stays until the callback shows content (through initView and setData) or the
        // error view.
        stateLayout.showProgressView();
        String mStime=DateTimeUtil.getCurrentTime();
        // The sign is computed from this timestamp and the current page and key, which are the
        // same values passed to the request below.
        String sign=getSign(mStime);
        RetrofitUtil.getUserRequest("https://eco.taobao.com/")
                .getGoodsList("taobao.tbk.dg.material.optional",
                        "YOUR_APP_KEY",
                        "md5",
                        sign,
                        mStime,
                        "json",
                        "2.0",
                        "YOUR_ADZONE_ID",
                        key,
                        true,
                        "total_sales",
                        page)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call,
                                           @NonNull Response<ResponseBody> response) {
                        try {
                            // Retrofit gives a null body for an unsuccessful HTTP status. The
                            // NullPointerException that follows is caught below and shows the
                            // error view.
                            String result=response.body().string();
                            LogUtil.e(result);
                            Type type=new TypeToken<GoodsEntity>(){}.getType();
                            GoodsEntity entity=GsonUtil.getInstance().fromJson(result,type);
                            // A response that parses but carries error_response counts as a
                            // failure.
                            if (entity != null &&entity.getError_response()==null) {
                                mData.clear();
                                mData.addAll(entity.getTbk_dg_material_optional_response()
                                        .getResult_list().getMap_data());
                                // initView sets a new 4-column layout manager and calls setData,
                                // which shows the content and attaches a new adapter over mData.
                                GoodsFragment.this.initView();
                            } else
                                stateLayout.showErrorView();
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            stateLayout.showErrorView();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call,
                                          @NonNull Throwable t) {
                        // On a network failure a toast appears and the error view stays, so a tap
                        // can retry.
                        showShortToast(R.string.load_result_fail);
                        stateLayout.showErrorView();
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page moves ahead before signing so that the sign and page_no match. Every failure path
        // below steps it back. For example, after page 1 a load-more requests 2. If that returns
        // no items, page drops back to 1 and the next load-more asks for 2 again.
        page++;
        String mStime=DateTimeUtil.getCurrentTime();
        String sign=getSign(mStime);
        RetrofitUtil.getUserRequest("https://eco.taobao.com/")
                .getGoodsList("taobao.tbk.dg.material.optional",
                        "YOUR_APP_KEY",
                        "md5",
                        sign,
                        mStime,
                        "json",
                        "2.0",
                        "YOUR_ADZONE_ID",
                        key,
                        true,
                        "total_sales",
                        page)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call,
                                           @NonNull Response<ResponseBody> response) {
                        // The load-more animation ends first, before the early return below can
                        // skip it.
                        refreshLayout.finishLoadMore();
                        try {
                            String result=response.body().string();
                            LogUtil.e(result);
                            Type type=new TypeToken<GoodsEntity>(){}.getType();
                            GoodsEntity entity=GsonUtil.getInstance().fromJson(result,type);
                            if (entity != null &&entity.getError_response()==null) {
                                List curData=entity.getTbk_dg_material_optional_response()
                                        .getResult_list().getMap_data();
                                // No more items: keep the page index unchanged
                                if(curData.size()<1){
                                    page--;
                                    return;
                                }
                                // New items are appended after the existing ones, the whole
                                // adapter is notified, and a new InfoListAD is created over the
                                // enlarged list.
                                mData.addAll(entity.getTbk_dg_material_optional_response()
                                        .getResult_list().getMap_data());
                                recyclerView.getAdapter().notifyDataSetChanged();
                                new InfoListAD(getActivity(), "YOUR_AD_POSITION_ID", 4, 20,mData, recyclerView);
                            } else {
                                // An error response or a null entity undoes the increment. The
                                // server's msg is shown only when error_response exists.
                                page--;
                                if(entity!=null&&entity.getError_response()!=null)
                                    showShortToast(entity.getError_response().getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            // Read, parse and null failures also undo the increment, with no
                            // message to the user.
                            page--;
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call,
                                          @NonNull Throwable t) {
                        refreshLayout.finishLoadMore();
                        // The increment is undone here too, so the next load-more repeats the same
                        // page number.
                        page--;
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 before signing, so later load-mores continue from 2.
        page=1;
        String mStime=DateTimeUtil.getCurrentTime();
        String sign=getSign(mStime);
        RetrofitUtil.getUserRequest("https://eco.taobao.com/")
                .getGoodsList("taobao.tbk.dg.material.optional",
                        "YOUR_APP_KEY",
                        "md5",
                        sign,
                        mStime,
                        "json",
                        "2.0",
                        "YOUR_ADZONE_ID",
                        key,
                        true,
                        "total_sales",
                        page)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call,
                                           @NonNull Response<ResponseBody> response) {
                        // The refresh animation ends whatever the outcome.
                        refreshLayout.finishRefresh();
                        try {
                            String result=response.body().string();
                            LogUtil.e(result);
                            Type type=new TypeToken<GoodsEntity>(){}.getType();
                            GoodsEntity entity=GsonUtil.getInstance().fromJson(result,type);
                            if (entity != null&&entity.getError_response()==null) {
                                // The list is replaced, then setData attaches a fresh adapter and
                                // a new InfoListAD over it.
                                mData.clear();
                                mData.addAll(entity.getTbk_dg_material_optional_response()
                                        .getResult_list().getMap_data());
                                GoodsFragment.this.setData();
                            } else
                                stateLayout.showErrorView();
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            // Exceptions here are only printed, and no error view is shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call,
                                          @NonNull Throwable t) {
                        refreshLayout.finishRefresh();
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    // Signs the request parameters for the Taobao open platform API
    private String getSign(String timeStamp) {
        // Stays empty and is returned as-is if signing throws IOException.
        String sign="";
        // The keys and values must match the query parameters the request sends, so any change to
        // the getGoodsList calls needs the same change here.
        Map<String,String> sysParams=new HashMap<>();
        sysParams.put("method","taobao.tbk.dg.material.optional");
        sysParams.put("app_key","YOUR_APP_KEY");
        sysParams.put("sign_method","md5");
        sysParams.put("timestamp",timeStamp);
        sysParams.put("format","json");
        sysParams.put("v","2.0");
        sysParams.put("adzone_id","YOUR_ADZONE_ID");
        sysParams.put("q",key);
        // The boolean becomes the string "true", and the page becomes its decimal text, for
        // example "2".
        sysParams.put("has_coupon",""+true);
        sysParams.put("sort","total_sales");
        sysParams.put("page_no",""+page);
        try {
            sign=SignUtil.signTopRequest(sysParams,"YOUR_APP_SECRET","md5");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sign;
    }

}
