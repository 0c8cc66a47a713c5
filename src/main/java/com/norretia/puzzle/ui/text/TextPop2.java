/*
 * Provides a full-screen popup anchored at the bottom for composing text with a chosen font and
 * color. The font list is fetched when the popup is built and shown in the RecyclerView as soon as
 * it arrives. Typed text is mirrored into the tvContent preview. Picking a font resolves or
 * downloads its file, and fontPath tracks the latest pick so that a late download does not replace
 * it. The color lives in this instance, and on confirm the text, color and font path go together
 * to OnChose.
 */
package com.norretia.puzzle.ui.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.gestures.VeriablesConstant;
import com.norretia.puzzle.base.BasePop;
import com.norretia.puzzle.base.ResultEntity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.FileUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.widget.dialog.MyProgressDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TextPop2 extends BasePop {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Assigned at the start of every setFontByPath call, before any download finishes. It is null
     * until the first font tap, so OnChose can receive null.
     */
    String fontPath;

    List<FontItem> style;


    private int choseStylePosition = 0;


    /**
     * Returned through OnChose and changed only by the picker's positive button. The picker itself
     * still opens at VeriablesConstant.color, not at this value.
     */
    private int color = Color.WHITE;


    public TextPop2(Context context) {
        super(context);
        // Binding must run before the request callback or the text watcher can touch the bound
        // views.
        ButterKnife.bind(this, getContentView());
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setBackground(R.color.transparent);
        setPopupGravity(Gravity.BOTTOM);
        setAdjustInputMethod(false);


        // Asynchronous font list load. A non-2xx answer (null body) is reported; bad JSON is
        // caught and ends silently, with no toast.
        RetrofitUtil.getRequest().getFont().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() == null) {
                        showShortToast(R.string.load_result_fail);
                        return;
                    }
                    String resultStr = response.body().string();
                    LogUtil.e(resultStr);
                    ResultEntity result = parseResult(resultStr);
                    if (result == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (result.isSuccess()) {
                        Type type = new TypeToken<List<FontItem>>() {
                        }.getType();
                        List<FontItem> fontList = (List<FontItem>) parseData(resultStr,type);
                        if (fontList == null) return;
                        style = fontList;
                        // Each successful response replaces the recycler's adapter right away,
                        // since this popup has no other tab.
                        setStyle(context);
                    } else {
                        showShortToast(result.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });


        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The confirm handler reads the preview, so this copy is what gets returned.
                tvContent.setText(etContent.getText().toString());
            }
        });
    }


    /**
     * Unlike TextPop, the positive button writes only this popup's color field and the preview's
     * text and hint colors. The static color is left untouched.
     */
    private void showColorPickerDialogDemo(){
        ColorPickerDialogBuilder
                .with(getContext())
                .setTitle("颜色选择")
                .initialColor(VeriablesConstant.color)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(selectedColor -> {

                })
                .setPositiveButton("确定", (dialog, selectedColor, allColors) -> {
                    color = selectedColor;
                    tvContent.setTextColor(selectedColor);
                    tvContent.setTextColor(selectedColor);
                    tvContent.setHintTextColor(selectedColor);

                })
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .showColorEdit(true)
                .setColorEditTextColor(getContext().getResources().getColor(R.color.black))
                .build()
                .show();
    }


    /**
     * Shows the fonts as a vertical list. Each tap records its position and resolves that row's
     * font file.
     */
    private void setStyle(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        TextStyleAdapter adapter = new TextStyleAdapter(R.layout.text_style_item, style);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            choseStylePosition = position;
             FontItem item = style.get(position);
            setFontByPath(context, item.getDizhi(), item.getZid());
        });

    }

    private void changeTextTypeface(Typeface typeface) {
        tvContent.setTypeface(typeface);
    }


    /**
     * The URL is split on a plain "/" and its last segment becomes the file name in the font
     * directory. For example, ".../f/b.ttf" becomes dir + "b.ttf". fontPath is updated even when
     * the file already exists.
     */
    public void setFontByPath(Context context, String url, int id) {

        String[] fontPathArray = url.split("/");
        String fileName = fontPathArray[fontPathArray.length - 1];
        this.fontPath = FileUtil.getFontDirectory(context) + fileName;
        File file = new File(fontPath);


        // A cached file is applied at once, with no dialog and no download count.
        if (file.exists()) {
            VeriablesConstant.style = fontPath;
            changeTextTypeface(Typeface.createFromFile(fontPath));
            return;
        }

        // For example, 300 of 1200 bytes displays as 25, and 2 of 3 as 66.67.
        DecimalFormat df = new DecimalFormat("0.##");
        MyProgressDialog dialog = new MyProgressDialog(context, "下载中 0%");
        FileDownloader.getImpl().create(url).setPath(fontPath).setListener(new FileDownloadListener() {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                // The progress dialog is shown only after a connection is made.
                dialog.show();
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // The division is done in float, so a zero total cannot throw.
                dialog.setMessage("下载中 " + df.format((soFarBytes * 100f) / totalBytes) + "%");
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                dialog.dismiss();
                // Every finished download is counted, whether or not it is still the current pick.
                update(id);
                String donePath = task.getPath();
                // If the user tapped font A and then font B before A finished, fontPath now names
                // B. A's completion then saves the file but does not apply it, so the later pick
                // wins.
                if (donePath.equals(fontPath)) {
                    VeriablesConstant.style = donePath;
                    changeTextTypeface(Typeface.createFromFile(donePath));
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Pause, error and warn all close the dialog without applying a font.
                dialog.dismiss();
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                dialog.dismiss();
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                dialog.dismiss();
            }
        }).start();
    }

    /**
     * Static, and fire-and-forget: the response is only logged, and failures are ignored.
     */
    private static void update(int id) {
        //字体下载量累计1次
        RetrofitUtil.getRequest().fontDownloadUpdate(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String resultStr = response.body().string();
                    LogUtil.e(resultStr);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public View onCreateContentView() {
        // Uses its own layout, which has no background tab.
        return createPopupById(R.layout.text_pop_2);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in and out through mirrored arguments with the same 250 duration.
        return getTranslateVerticalAnimation(1, 0, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 250);
    }

    /**
     * radio_1 acts as a button here and opens the color picker on every tap.
     */
    @OnClick({R.id.img_close, R.id.img_del, R.id.radio_1, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.img_del:
                etContent.setText("");
                break;
            case R.id.img_right:
                String content = tvContent.getText().toString();
                // Empty text shows a toast and keeps the popup open.
                if (isEmpty(content)) {
                    showShortToast("请输入文本");
                    return;
                } else {
                    if (onChose != null) {
                        // color is this instance's value, white unless changed. fontPath is the
                        // last picked path even if its download never finished, or null if no font
                        // was picked.
                        onChose.chose(content,color,fontPath);
                    }
                    dismiss();
                }
                break;
            case R.id.radio_1:
                showColorPickerDialogDemo();
                break;
            default:
                break;
        }
    }

    /**
     * May stay null, in which case confirming only dismisses the popup.
     */
    public OnChose onChose;

    public void setOnChose(OnChose onChose) {
        this.onChose = onChose;
    }

    public interface OnChose {
        /**
         * fontPath may be null, and it may name a file whose download never completed.
         */
        void chose(String content, int color, String fontPath);
    }
}
