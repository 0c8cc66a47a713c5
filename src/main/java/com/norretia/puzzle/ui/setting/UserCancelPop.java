/*
 * Guards account cancellation behind a typed confirmation. The confirm button only works when the
 * input exactly equals the phrase shown highlighted in the title. It then sends an asynchronous
 * cancel request carrying the package name and the stored token. On a successful result, the token
 * is cleared, the optional OnClose callback fires and the popup closes. A failed result shows the
 * server's error text, and a network failure shows a generic message; both leave the popup open.
 * dismiss is overridden so that every close path also hides the soft keyboard.
 */
package com.norretia.puzzle.ui.setting;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BasePop;
import com.norretia.puzzle.base.ResultEntity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.PackageUtil;
import com.norretia.puzzle.util.ScreenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCancelPop extends BasePop {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_sure)
    EditText etSure;
    public OnClose onClose;

    public UserCancelPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is 90% of the screen width, truncated to an int; for example, 1080 px gives
        // 972 px. The height wraps the content.
        setWidth(((int) (ScreenUtil.getScreenWidth(context) * 0.9)));
        setBackground(R.color.black_t50);
        // The highlighted phrase must stay identical to the string compared in onViewClicked, or
        // users cannot match it.
        tvTitle.setText(Html.fromHtml("请在输入框中输入<font color='#7B68EE'>注销账户</font>完成注销"));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.user_cancel_pop);
    }

    @OnClick({R.id.tv_neg, R.id.tv_pos})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_neg:
                dismiss();
                break;
            case R.id.tv_pos:
                // The comparison is exact, with no trimming, so an added space or a partial phrase
                // falls through to the hint toast.
                if (etSure.getText().toString().equals("注销账户")) {
                    logout();
                } else {
                    showShortToast("请在输入框中输入“注销账户”~");
                }
                break;
        }
    }

    private void logout() {
        // The token is read from MainUtil under the key "token", the same key that is blanked
        // after a successful cancellation.
        Call<ResponseBody> call = RetrofitUtil.getUserRequest()
                .cancel("zhuxiao", PackageUtil.getPackageName(getContext()), MainUtil.getInstance().getString("token"));
        // enqueue runs the request off the calling thread. Retrofit on Android delivers these
        // callbacks on the main thread, so the toasts and dismiss below touch the UI there.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // For a non-2xx response body() is null. The resulting NullPointerException is
                    // caught below, so no toast appears and the popup stays open.
                    String string = response.body().string();
                    LogUtil.e(string);
                    ResultEntity resultEntity = parseResult(string);
                    if (resultEntity.isSuccess()) {
                        showShortToast("账户已注销~");
                        // Writing an empty string rather than removing the key leaves "token"
                        // present but blank.
                        MainUtil.getInstance().putString("token", "");
                        if (onClose != null) {
                            onClose.cancel();
                        }
                        dismiss();
                    } else {
                        showShortToast(resultEntity.getError());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure keeps the popup open, so the user can retry without retyping.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The keyboard was opened for etSure, so its window token is used to hide it. This covers
        // the negative button and the dismiss after a successful cancellation.
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(etSure.getWindowToken(), 0);
        }
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    public interface OnClose {
        void cancel();
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
