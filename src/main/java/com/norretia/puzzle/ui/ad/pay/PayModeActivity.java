/*
 * Shows the price of the plan passed in "data" and lets the user choose Alipay or WeChat. Pressing
 * buy starts PayActivity with the plan and the choice, but only after LoginUtil.isLogin allows it.
 * The choice is kept in payType, and PayActivity uses that value to pick the payment endpoint.
 */
package com.norretia.puzzle.ui.ad.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BaseActivity;
import com.norretia.puzzle.ui.ad.vip.VipGroupEntity;
import com.norretia.puzzle.util.LoginUtil;
import com.norretia.puzzle.util.ScreenUtil;
import com.norretia.puzzle.widget.TitleBar;

import java.text.DecimalFormat;

public class PayModeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_ali)
    TextView tvAli;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    private VipGroupEntity.VipBean mData;

    /**
     * Holds only 0 for ali or 1 for wx, set by the click handler.
     */
    private int payType=0;//默认支付宝

    @Override
    protected int getLayoutRes() {
        return R.layout.pay_mode_activity;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar,0,ScreenUtil.getStatusHeight(this),0,0);
        titleBar.setTitleText("支付订单");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        // "0.##" drops trailing zeros and keeps at most two decimals. For example, 30.0 shows as
        // "¥30", 29.9 shows as "¥29.9", and 29.999 rounds to "¥30".
        DecimalFormat format = new DecimalFormat("0.##");
        mData = (VipGroupEntity.VipBean) getIntent().getSerializableExtra("data");
        // Without a plan extra, the price text keeps its layout default. mData stays null and is
        // still passed on by buy.
        if (mData!=null){
            tvPrice.setText("¥"+format.format(mData.getJiage()));
        }

    }


    @OnClick({R.id.tv_ali, R.id.tv_wx,R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ali:
                payType=0;
                // The red mark on the right shows the selected method. Each branch sets both
                // views, so only one of them shows the mark at a time.
                tvAli.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.alipay, 0, R.mipmap.right_red, 0);
                tvWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.wxpay, 0,0, 0);
                break;
            case R.id.tv_wx:
                payType=1;
                tvAli.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.alipay, 0, 0, 0);
                tvWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.wxpay, 0,R.mipmap.right_red, 0);
                break;
            case R.id.tv_buy:
                // If the login check fails, nothing starts. A null mData still reaches
                // PayActivity, whose pay() then loads nothing.
                if (!LoginUtil.isLogin(this))return;
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("payType",payType);
                intent.putExtra("data",mData);
                startActivity(intent);
                break;
        }
    }
}
