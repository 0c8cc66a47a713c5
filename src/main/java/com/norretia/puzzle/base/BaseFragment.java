package com.norretia.puzzle.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.norretia.puzzle.util.ToastUtil;

/**
 * Base fragment. onCreateView inflates getLayoutRes, binds it with ButterKnife, then runs
 * initStateBar, initHeaderView and loadData(root). initView and setData are left to the fragment.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The host activity, from onAttach on.
     */
    protected Context mContext;
    protected View mRootView;
    /**
     * Cleared (in initStateBar) by fragments that opt out of the base's screen handling. The base
     * has none at present, so nothing reads it.
     */
    protected boolean isBaseFragment = true;

    @Override
    public void onAttach(Context context) {
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, mRootView);
        initStateBar();
        initHeaderView();
        loadData(mRootView);
        return mRootView;
    }

    protected abstract int getLayoutRes();

    protected abstract void initStateBar();

    protected abstract void initHeaderView();

    protected abstract void initView();

    protected abstract void setData();

    protected abstract void loadData(View view);

    public void showShortToast(String msg) {
        ToastUtil.showShortToast(msg);
    }

    public void showShortToast(int resId) {
        ToastUtil.showShortToast(resId);
    }
}
