/*
 * Provides a full-screen popup anchored at the bottom for composing a text sticker. Text typed
 * into etContent is mirrored into the tvContent preview. The radio tabs switch one RecyclerView
 * between a background grid and a font list, and the color tab opens a picker. The font list is
 * fetched asynchronously when the popup is built. A chosen font is downloaded if needed and
 * applied to the preview. The chosen font path and color are stored in the static fields of
 * VeriablesConstant. On confirm, only the text and the background resource id are handed to the
 * OnChose listener.
 */
package com.norretia.puzzle.ui.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TextPop extends BasePop {
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.radio_0)
    RadioButton radio0;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio)
    RadioGroup radio;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Stays null until the font request succeeds. setStyle hands this list to the adapter, and
     * click handlers read it at click time.
     */
    List<FontItem> style;

    /**
     * Index into bg of the last tapped background cell. Index 0 means no background.
     */
    private int choseBgPosition = 0;
    /**
     * Value applied to tvContent and returned through OnChose. 0 is passed to
     * setBackgroundResource, which removes the view's background.
     */
    private int bgRes = 0;

    /**
     * Order matters here: index 0 must stay the "none" entry, because setBg maps position 0 to
     * bgRes 0.
     */
    List<Integer> bg;//文字背景

    public TextPop(Context context) {
        super(context);
        // Binding has to happen before any bound view is touched, including those used in the
        // callbacks registered below.
        ButterKnife.bind(this, getContentView());
        // The preview starts in the color last confirmed in any TextPop, because that color lives
        // in a static field.
        tvContent.setTextColor(VeriablesConstant.color);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setBackground(R.color.transparent);
        setPopupGravity(Gravity.BOTTOM);
        setAdjustInputMethod(false);


        // The request is sent again every time a TextPop is built. The user can open the font tab
        // before it answers, and style is still null at that point.
        RetrofitUtil.getRequest().getFont().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit returns a null body for non-2xx responses, which is reported here.
                    // Read and JSON errors are caught below and end silently.
                    if (response.body() == null) {
                        showShortToast(R.string.load_result_fail);
                        return;
                    }
                    // The body can be read only once. The same string is therefore parsed twice:
                    // once as the result envelope and once as the font list.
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
                        // A null list leaves style and the recycler unchanged, with no message
                        // shown.
                        if (fontList == null) return;
                        style = fontList;
                        // Replaces the recycler's adapter with the font list only when the font
                        // tab is checked when the response arrives.
                        if (radio1.isChecked()) {
                            setStyle(context);
                        }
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

        // The list is an ArrayList copy holding 22 resource ids. The first id is used only as the
        // "no background" thumbnail.
        bg = new ArrayList<>(Arrays.asList(R.mipmap.ground_no, R.drawable.ground_0, R.drawable.ground_1,
                R.drawable.ground_2, R.drawable.ground_3, R.drawable.ground_4, R.drawable.ground_5, R.drawable.ground_6,
                R.drawable.ground_7, R.drawable.ground_8, R.drawable.ground_9, R.drawable.ground_10,
                R.drawable.ground_11, R.drawable.ground_12, R.drawable.ground_13, R.drawable.ground_14,
                R.drawable.ground_15, R.drawable.ground_16, R.drawable.ground_17, R.drawable.ground_18,
                R.drawable.ground_19, R.drawable.ground_20));

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The preview, not the edit field, is what onViewClicked reads on confirm, so this
                // copy must keep the two in sync.
                tvContent.setText(etContent.getText().toString());
            }
        });

        // A new adapter is built on every tab change. Until the group changes, or until the font
        // response arrives while radio_1 is checked, the constructor sets no adapter. radio_2 is
        // handled by the click handler instead of here.
        radio.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.radio_0:
                    setBg(context);
                    break;
                case R.id.radio_1:
                    setStyle(context);
                    break;
                default:
                    break;
            }
        });

    }


    /**
     * Opens a color wheel that starts from VeriablesConstant.color. Only the positive button acts:
     * it stores the chosen color statically and recolors the preview's text and hint. The live
     * selection and cancel callbacks do nothing.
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

                    // Storing the color statically lets a later TextPop start its preview in this
                    // color, and leaves it for other code to read.
                    VeriablesConstant.color = selectedColor;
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
     * Shows the downloaded font list as a vertical list. Tapping a row resolves its font file
     * through setFontByPath using the row's getDizhi and getZid values.
     */
    private void setStyle(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        TextStyleAdapter adapter = new TextStyleAdapter(R.layout.text_style_item, style);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FontItem item = style.get(position);
            setFontByPath(context, item.getDizhi(), item.getZid());
        });

    }

    private void changeTextTypeface(Typeface typeface) {
        tvContent.setTypeface(typeface);
    }


    /**
     * The file name is the last slash-separated segment of the URL, placed in the font directory.
     * For example, ".../fonts/a.ttf" becomes dir + "a.ttf". split drops trailing empty strings, so
     * "x/b/" yields "b". A URL with no slash is used whole as the file name.
     */
    public void setFontByPath(Context context, String url, int id) {

        String[] fontPathArray = url.split("\\/");
        String fileName = fontPathArray[fontPathArray.length - 1];
        String filePath = FileUtil.getFontDirectory(context) + fileName;
        File file = new File(filePath);


        // A file already on disk is applied at once. No download runs and update is not called, so
        // the counter only grows on real downloads.
        if (file.exists()) {
            VeriablesConstant.style = filePath;
            changeTextTypeface(Typeface.createFromFile(filePath));
            return;
        }

        // "0.##" prints at most two decimals. For example, 512 of 2048 bytes shows 25, and 1 of 3
        // shows 33.33.
        DecimalFormat df = new DecimalFormat("0.##");
        MyProgressDialog dialog = new MyProgressDialog(context, "下载中 0%");
        FileDownloader.getImpl().create(url).setPath(filePath).setListener(new FileDownloadListener() {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                // The dialog appears only once the server connects. A task that fails before that
                // point never shows it.
                dialog.show();
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // The multiplication and division are done in float, so a zero totalBytes does not
                // throw.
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
                // The static path is set before the typeface is built from the finished file, and
                // only then is the download counted.
                VeriablesConstant.style = filePath;
                changeTextTypeface(Typeface.createFromFile(filePath));
                update(id);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // A paused download, like an error or a warn below, only closes the dialog. The
                // font is not applied and the static path is left as it was.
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
     * Static, and fire-and-forget: the response body is only logged, and a failure is ignored.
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

    /**
     * Four grid columns match the adapter's quarter-width cells. A fresh adapter starts with
     * position 0 marked until a cell is tapped.
     */
    private void setBg(Context context) {
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(manager);
        TextBgAdapter adapter = new TextBgAdapter(R.layout.text_bg_item, bg);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            choseBgPosition = position;
            adapter.setChosePosition(position);
            // Position 0 becomes 0 instead of the thumbnail id, so selecting it clears the preview
            // background.
            if ( choseBgPosition == 0) {
                bgRes = 0;
            } else {
               bgRes = bg.get(choseBgPosition);
            }
            tvContent.setBackgroundResource(bgRes);
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.text_pop);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show and dismiss use mirrored arguments to the same helper with the same 250 duration.
        return getTranslateVerticalAnimation(1, 0, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 250);
    }

    /**
     * radio_2 is handled as a click, not a checked change, so the picker opens on every tap even
     * when it is already checked.
     */
    @OnClick({R.id.img_close, R.id.img_del, R.id.radio_2, R.id.img_right})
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
                // Empty content shows a toast and keeps the popup open. Nothing is sent to the
                // listener.
                if (isEmpty(content)) {
                    showShortToast("请输入文本");
                    return;
                } else {
                    if (onChose != null) {
                        // Only the text and bgRes are passed. The font and color reach other code
                        // through VeriablesConstant instead.
                        onChose.chose(content,bgRes);
                    }
                    dismiss();
                }
                break;
            case R.id.radio_2:
                showColorPickerDialogDemo();
                break;
            default:
                break;
        }
    }

    /**
     * May stay null, in which case confirming just dismisses the popup.
     */
    public OnChose onChose;

    public void setOnChose(OnChose onChose) {
        this.onChose = onChose;
    }

    public interface OnChose {
        /**
         * bg is a drawable resource id from the background list, or 0 for none.
         */
        void chose(String content,int bg);
    }
}
