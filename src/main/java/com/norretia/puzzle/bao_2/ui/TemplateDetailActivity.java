/*
 * Builds the template collage from the photo paths, the slot count and the chosen template index
 * passed in the intent. It fills a SlotPhotoView, and changing the template reuses the same
 * bitmaps. Stickers come from two rounds of network requests: the categories first, then each
 * category's stickers. An EventBus event brings a picked sticker back, and the VIP status
 * refreshed on every resume decides whether it may be used. Subclasses override getLayoutRes,
 * loadTemplates and showTemplate; FrameDetailActivity does so to reuse the whole flow.
 */
package com.norretia.puzzle.bao_2.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_2.model.TemplateItem;
import com.norretia.puzzle.bao_2.multitouch.controller.ImageEntity;
import com.norretia.puzzle.bao_2.multitouch.controller.MultiTouchEntity;
import com.norretia.puzzle.bao_2.multitouch.controller.TextEntity;
import com.norretia.puzzle.bao_2.multitouch.custom.OnDoubleClickListener;
import com.norretia.puzzle.bao_2.multitouch.custom.PhotoView;
import com.norretia.puzzle.bao_2.template.SlotPhotoView;
import com.norretia.puzzle.bao_2.utils.ImageUtils;
import com.norretia.puzzle.bao_2.utils.PhotoUtils;
import com.norretia.puzzle.bao_2.utils.TemplateImageUtils;
import com.norretia.puzzle.base.ResultEntity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.PreviewActivity;
import com.norretia.puzzle.ui.PuzzleImgInfo;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.ui.ad.vip.VipInfoActivity;
import com.norretia.puzzle.ui.ad.vip.VipUtil;
import com.norretia.puzzle.ui.img.BgStickerEvent;
import com.norretia.puzzle.ui.img.ImgEntity;
import com.norretia.puzzle.ui.img.TypeEntity;
import com.norretia.puzzle.ui.sticker.BgStickerPop;
import com.norretia.puzzle.ui.text.TextPop2;
import com.norretia.puzzle.ui.user.LoginActivity;
import com.norretia.puzzle.util.FileUtil;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.StringUtil;
import com.norretia.puzzle.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The template collage: the photos TemplateActivity hands on, one per slot of the chosen template
 * (among those with as many slots), each moved and zoomed in its slot; another template from the
 * strip; stickers (the server's, with the VIP gate) and text on top; save as a PNG, added to the
 * gallery and the works, then the preview.
 */
public class TemplateDetailActivity extends AppCompatActivity implements OnDoubleClickListener {
    /**
     * Created in onCreate before the first showTemplate. Subclasses use it directly.
     */
    protected SlotPhotoView mPhotoView;
    /**
     * Only the templates whose slot count equals the number of photos passed in. Strip positions
     * index this list.
     */
    protected final List<TemplateItem> mTemplateItems = new ArrayList<>();
    /**
     * One entry per passed path, in order, with null for an empty path, so index i is always the
     * photo of slot i.
     */
    protected final List<Bitmap> mPhotos = new ArrayList<>();
    /**
     * Strip position of the shown template. The adapter reads it to place the selection marker.
     */
    protected int mSelectedIndex;
    /**
     * Null until the category list and the switch answer arrive. The sticker button waits on it.
     */
    private List<TypeEntity> mDataSticker;
    /**
     * Refreshed by VipUtil on each onResume.
     */
    private boolean isVip = false;

    /**
     * Overridden by subclasses to use their own layout, which must hold the same view ids.
     */
    protected int getLayoutRes() {
        return R.layout.activity_template_detail;
    }

    protected List<TemplateItem> loadTemplates() {
        return TemplateImageUtils.loadTemplates();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the overridable hook, so a subclass layout is set before any findViewById below.
        setContentView(getLayoutRes());
        // Paired with the unregister in onDestroy. Sticker picks arrive through onMessageEvent.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent.
        int count = intent.getIntExtra(TemplateActivity.EXTRA_IMAGE_IN_TEMPLATE_COUNT, 0);
        for (TemplateItem item : loadTemplates()) {
            if (item.getPhotoItemList().size() == count) {
                mTemplateItems.add(item);
            }
        }
        // Each photo is decoded to fit a square of the screen width, e.g. 1080 x 1080, so a 4000 x
        // 3000 photo is sampled by 4.
        int side = getResources().getDisplayMetrics().widthPixels;
        for (String path : intent.getStringArrayListExtra(TemplateActivity.EXTRA_IMAGE_PATHS)) {
            // An empty path keeps a null placeholder, so later photos stay in step with their
            // slots.
            mPhotos.add(path.isEmpty() ? null : ImageUtils.decodeSampledBitmap(path, side, side));
        }

        mPhotoView = new SlotPhotoView(this);
        mPhotoView.setOnDoubleClickListener(this);
        ((FrameLayout) findViewById(R.id.templateLayout)).addView(mPhotoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The index must refer to the filtered list, since showTemplate reads mTemplateItems by
        // position.
        showTemplate(intent.getIntExtra(TemplateActivity.EXTRA_SELECTED_TEMPLATE_INDEX, 0));

        RecyclerView templateView = findViewById(R.id.templateView);
        templateView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<TemplateItem, BaseViewHolder> adapter = new BaseQuickAdapter<TemplateItem, BaseViewHolder>(
                R.layout.item_preview_template_hor, mTemplateItems) {
            @Override
            protected void convert(BaseViewHolder helper, TemplateItem item) {
                ImageUtils.loadImageWithPicasso(getContext(), helper.getView(R.id.imageView), item.getPreview());
                // Only the row equal to mSelectedIndex shows the marker.
                helper.setVisible(R.id.selectedView, getItemPosition(item) == mSelectedIndex);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            showTemplate(position);
            // Rebinds every row, so the marker leaves the old row and appears on the new one.
            a.notifyDataSetChanged();
        });
        templateView.setAdapter(adapter);

        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.save).setOnClickListener(v -> save());
        findViewById(R.id.sticker).setOnClickListener(v -> {
            // loadStickers has not finished, or it failed.
            if (mDataSticker == null) {
                ToastUtil.showShortToast(R.string.hold_on);
                return;
            }
            new BgStickerPop(this, mDataSticker, BgStickerEvent.STICKER).showPopupWindow();
        });
        findViewById(R.id.textBtn).setOnClickListener(v -> {
            TextPop2 pop = new TextPop2(this);
            pop.setOnChose((text, color, fontPath) -> {
                TextEntity entity = new TextEntity(text, getResources());
                entity.setTextColor(color);
                entity.setTypefacePath(fontPath, this);
                // A TextEntity is added through the same centring path as a sticker.
                addEntity(entity);
            });
            pop.showPopupWindow();
        });
        loadStickers();
    }

    /**
     * The photos in the slots of template position of the strip.
     */
    protected void showTemplate(int position) {
        // Set before setTemplate, so the adapter's next bind sees the new selection.
        mSelectedIndex = position;
        mPhotoView.setTemplate(mTemplateItems.get(position), mPhotos);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so the status is current after returning from the login
        // or VIP screen.
        new VipUtil(this, vip -> isVip = vip);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the finished activity and keep delivering
        // events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A sticker picked in the pop: a VIP-only one, for a user who is not VIP, opens login (no
     * token) or the VIP page instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BgStickerEvent event) {
        // The same event class also carries other kinds of pick. Only stickers are handled here.
        if (event.getType() != BgStickerEvent.STICKER) {
            return;
        }
        // A server flag of "1" marks a VIP-only sticker. Nothing is added in that case.
        if ("1".equals(event.isVip()) && !isVip) {
            // No stored token means the user is not logged in, so login comes before the VIP page.
            if (StringUtil.isEmpty(MainUtil.getInstance().getString("token"))) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                startActivity(new Intent(this, VipInfoActivity.class));
            }
            return;
        }
        // Glide delivers the bitmap on the main thread, so the entity can be added to the view
        // directly.
        Glide.with(this).asBitmap().load(event.getPath()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ImageEntity entity = new ImageEntity(resource, getResources());
                // Starts the sticker at half of its initial size.
                entity.setInitScaleFactor(0.5);
                addEntity(entity);
            }
        });
    }

    /**
     * Puts the entity in the middle of the collage.
     */
    private void addEntity(ImageEntity entity) {
        // Centres the entity. On a 1080 x 1080 view with a 400 x 300 entity, the position is (340,
        // 390).
        entity.load(this, (mPhotoView.getWidth() - entity.getWidth()) / 2f,
                (mPhotoView.getHeight() - entity.getHeight()) / 2f);
        mPhotoView.addImageEntity(entity);
    }

    @Override
    public void onPhotoViewDoubleClick(PhotoView view, MultiTouchEntity entity) {
        // Any entity double-clicked on the collage is removed.
        mPhotoView.removeImageEntity(entity);
    }

    @Override
    public void onBackgroundDoubleClick() {
    }

    /**
     * The server's sticker categories, then the stickers of each; VIP-only ones are dropped when
     * switch 50381 says they are not offered.
     */
    private void loadStickers() {
        // The requests run asynchronously, and their callbacks come back on the main thread.
        RetrofitUtil.getRequest().getStickerType().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> res) {
                List<TypeEntity> data = parseList(res, new TypeToken<List<TypeEntity>>() {
                });
                if (data == null) {
                    return;
                }
                // The switch decides whether VIP-only stickers are listed. mDataSticker is set
                // before the per-category requests answer, so a category stays without stickers
                // until its own response sets them.
                new AdSwitchUtil(TemplateDetailActivity.this, "50381", false, (adEntity, showVip) -> {
                    for (TypeEntity type : data) {
                        loadStickers(type, showVip);
                    }
                    // The first category starts as the selected one.
                    if (data.size() > 0) {
                        data.get(0).setChose(true);
                    }
                    mDataSticker = data;
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showShortToast(R.string.load_result_fail);
            }
        });
    }

    private void loadStickers(TypeEntity type, boolean showVip) {
        RetrofitUtil.getRequest().getSticker(type.getClassid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> res) {
                List<ImgEntity> data = parseList(res, new TypeToken<List<ImgEntity>>() {
                });
                if (data != null) {
                    if (!showVip) {
                        // Drops VIP-only stickers when they are not offered.
                        data.removeIf(e -> "1".equals(e.getVip()));
                    }
                    // Fills in the category object that mDataSticker already holds.
                    type.setData(data);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * The "results" list of a successful answer; null (after a toast) otherwise.
     */
    private static <T> List<T> parseList(Response<ResponseBody> res, TypeToken<List<T>> type) {
        // On an unsuccessful response Retrofit's body() is null. The resulting
        // NullPointerException is caught below as a RuntimeException, which shows the data_fail
        // toast.
        try {
            String json = res.body().string();
            ResultEntity result = GsonUtil.parseResult(json);
            if (result == null) {
                ToastUtil.showShortToast(R.string.data_fail);
            } else if (!result.isSuccess()) {
                // The server's own message is shown for an answer that parses but is not a
                // success.
                ToastUtil.showShortToast(result.getMsg());
            } else {
                // Unchecked cast: the TypeToken supplies the element type Gson builds.
                return (List<T>) GsonUtil.parseData(json, type.getType());
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            ToastUtil.showShortToast(R.string.data_fail);
        }
        return null;
    }

    /**
     * Writes the collage as a PNG on a worker thread, adds it to the gallery and the works (type
     * 0), then opens the preview and leaves.
     */
    private void save() {
        // Drawn on the UI thread before the worker starts. A 1080 x 1350 canvas gives the factor
        // 1920 / 1350 ≈ 1.42, so the saved image is about 1536 x 1920.
        Bitmap output = mPhotoView.getImage(ImageUtils.calculateOutputScaleFactor(mPhotoView.getWidth(), mPhotoView.getHeight()));
        // The PNG encoding and the file write stay off the UI thread.
        new Thread(() -> {
            File file = FileUtil.getImgFile();
            try (OutputStream out = new FileOutputStream(file)) {
                output.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // Toasts must run on the UI thread. The return skips the gallery and the works
                // list for a failed write.
                runOnUiThread(() -> ToastUtil.showShortToast(e.getMessage()));
                return;
            }
            PhotoUtils.addImageToGallery(file.getAbsolutePath(), this);
            runOnUiThread(() -> {
                // Records the saved file in the works with the current time and type 0.
                PuzzleImgUtil.getInstance().addContacts(new PuzzleImgInfo(null, System.currentTimeMillis(), file.getAbsolutePath(), 0));
                startActivity(new Intent(this, PreviewActivity.class)
                        .putExtra("path", file.getAbsolutePath()).putExtra("isCreation", false));
                // Closes the collage once the preview has been started.
                finish();
            });
        }).start();
    }
}
