/*
 * Shows a centered popup at 90% of the screen width with two HTML texts; its sure button dismisses
 * it.
 */
package com.norretia.puzzle.ui.ad.vip;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BasePop;
import com.norretia.puzzle.databinding.NumPopBinding;
import com.norretia.puzzle.util.ScreenUtil;

public class NumPop extends BasePop {
    NumPopBinding binding;

    /**
     * Both texts are HTML, rendered into tvInfo and tvInfo1.
     */
    public NumPop(Context context, String infoHtml, String info1Html) {
        super(context);
        // The binding wraps the view the base popup already holds. onViewClicked comes after it
        // because the listener goes on binding.tvSure.
        binding = NumPopBinding.bind(getContentView());
        onViewClicked();
        setPopupGravity(Gravity.CENTER);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // For example, a 1080-pixel-wide screen gives 972, because the cast truncates the product.
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.9));
        setBackground(R.color.black_t50);
        // Html.fromHtml turns markup such as <b> into styled text. Plain strings show unchanged.
        binding.tvInfo.setText(Html.fromHtml(infoHtml));
        binding.tvInfo1.setText(Html.fromHtml(info1Html));
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.num_pop);
    }

    protected void onViewClicked() {
        binding.tvSure.setOnClickListener(view -> {
            dismiss();
        });
    }
}
