/*
 * Builds a collage on a PhotoView that is added in code to the inflated layout, and exports it.
 * Gallery picks, downloaded stickers and backgrounds, and text are placed on the view as centered
 * entities. Each entity is also appended to the ResultContainer singleton's list when that list
 * exists. loadData fetches the sticker and background catalogs; each success triggers an
 * AdSwitchUtil check, and its showVip flag decides whether VIP-marked images survive the
 * per-category fetches. Catalog picks come back as BgStickerEvent on the main thread through
 * EventBus, which is registered in onCreate and unregistered in onDestroy. Saving renders the view
 * to a bitmap, writes it as PNG on a worker thread, opens PreviewActivity and finishes the host
 * activity.
 */
package com.norretia.puzzle.bao_2.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_2.config.ALog;
import com.norretia.puzzle.bao_2.listener.OnChooseColorListener;
import com.norretia.puzzle.bao_2.multitouch.controller.ImageEntity;
import com.norretia.puzzle.bao_2.multitouch.controller.MultiTouchEntity;
import com.norretia.puzzle.bao_2.multitouch.controller.TextEntity;
import com.norretia.puzzle.bao_2.multitouch.custom.OnDoubleClickListener;
import com.norretia.puzzle.bao_2.multitouch.custom.PhotoView;
import com.norretia.puzzle.bao_2.quickaction.QuickAction;
import com.norretia.puzzle.bao_2.quickaction.QuickActionItem;
import com.norretia.puzzle.bao_2.utils.ImageUtils;
import com.norretia.puzzle.bao_2.utils.PhotoUtils;
import com.norretia.puzzle.bao_2.utils.ResultContainer;
import com.norretia.puzzle.base.ResultEntity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.PreviewActivity;
import com.norretia.puzzle.ui.PuzzleImgInfo;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.ui.ad.vip.VipInfoActivity;
import com.norretia.puzzle.ui.ad.vip.VipUtil;
import com.norretia.puzzle.ui.cutout.CutoutPop;
import com.norretia.puzzle.ui.cutout.CutoutUtil;
import com.norretia.puzzle.ui.cutout.ImgCutoutEntity;
import com.norretia.puzzle.ui.img.BgStickerEvent;
import com.norretia.puzzle.ui.img.ImgEntity;
import com.norretia.puzzle.ui.img.TypeEntity;
import com.norretia.puzzle.ui.sticker.BgStickerPop;
import com.norretia.puzzle.ui.text.TextPop2;
import com.norretia.puzzle.ui.user.LoginActivity;
import com.norretia.puzzle.util.FileUtil;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.StringUtil;
import com.norretia.puzzle.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 合成图片主页
 */
public class PhotoCollageFragment extends BaseFragment implements OnDoubleClickListener {
    /**
     * Action ids handed to QuickActionItem; the menu listeners in createQuickAction compare
     * actionId only against ID_DELETE.
     */
    private static final int ID_EDIT = 1;
    private static final int ID_CHANGE = 2;
    private static final int ID_DELETE = 3;
    private static final int ID_CANCEL = 4;
    private ViewGroup mPhotoLayout;
    private PhotoView mPhotoView;
    private ImageView back,save;
    ImageView gallery;
    ImageView bgBtn, sticker, textBtn;

    /**
     * Measured size of mPhotoView, captured once by the layout listener in onCreateView and
     * restored from "width"/"height" in onCreate. resultFromPhotoEditor, resultStickers and
     * setImage center with these instead of the live view size. Example: width 1080 and an entity
     * 400 wide give x = (1080 - 400) / 2 = 340.
     */
    private int mPhotoViewWidth, mPhotoViewHeight;
    private OnChooseColorListener mChooseColorListener;
    private SharedPreferences mPreferences;
    /**
     * Kind of item being added: the gallery button sets 2, the text button 3, and background
     * results reset it to 2. resultFromPhotoEditor adds an image entity for any nonzero value and
     * replaces the background for 0.
     */
    private int mItemType = 2;
    /**
     * Written by onPhotoViewDoubleClick, read by resultEditImage and both delete actions, and put
     * into the saved-state Bundle under "mSelectedEntity".
     */
    private ImageEntity mSelectedEntity = null;
    /**
     * Both menus are built once per fragment instance by createQuickAction, called from onCreate.
     */
    private QuickAction mTextQuickAction, mPhotoQuickAction;
    private int mCurrentColor = Color.WHITE;

    /**
     * One delete item and one cancel item are created, and the same two objects are added to both
     * menus. Each listener dismisses its menu first and then acts only on delete.
     */
    private void createQuickAction() {
        QuickActionItem deleteItem = new QuickActionItem(PhotoCollageFragment.ID_DELETE,
                mContext.getString(R.string.delete),
                mContext.getResources().getDrawable(R.drawable.menu_delete));
        QuickActionItem cancelItem = new QuickActionItem(PhotoCollageFragment.ID_CANCEL,
                mContext.getString(R.string.cancel),
                mContext.getResources().getDrawable(R.drawable.menu_cancel));

        mTextQuickAction = new QuickAction(mContext, 0);
        mPhotoQuickAction = new QuickAction(mContext, 0);

        mTextQuickAction.addActionItem(deleteItem);
        mTextQuickAction.addActionItem(cancelItem);

        mPhotoQuickAction.addActionItem(deleteItem);
        mPhotoQuickAction.addActionItem(cancelItem);

        //setup the action item click listener
        mPhotoQuickAction.setOnActionItemClickListener((quickAction, pos, actionId) -> {
            QuickActionItem actionItem = mPhotoQuickAction.getActionItem(pos);
            //here we can filter which action item was clicked with pos or actionId parameter
            mPhotoQuickAction.dismiss();

            // mSelectedEntity is whatever the last double click stored. It is null until a double
            // click has happened, and again once an edit result has put the entity back.
            if (actionId == ID_DELETE) {
                // Photo delete takes the entity out of both the view and the ResultContainer list;
                // any other action has already just dismissed the menu.
                mPhotoView.removeImageEntity(mSelectedEntity);
                ResultContainer.getInstance().removeImageEntity(mSelectedEntity);
            }
        });

        mTextQuickAction.setOnActionItemClickListener((quickAction, pos, actionId) -> {
            QuickActionItem actionItem = mTextQuickAction.getActionItem(pos);
            //here we can filter which action item was clicked with pos or actionId parameter
            mTextQuickAction.dismiss();

            if (actionId == ID_DELETE) {
                // The text menu's delete removes the entity from the view only; the
                // ResultContainer list is not touched here.
                mPhotoView.removeImageEntity(mSelectedEntity);
            }
        });

        mTextQuickAction.setOnDismissListener((QuickAction.OnDismissListener) () -> {
        });
    }

    /**
     * Refreshed from VipUtil's callback on every onResume; it stays false until that callback
     * runs, so onMessageEvent treats the user as non-VIP before then.
     */
    private boolean isVip = false;

    /**
     * Get information from the activity on attach
     */
    @Override
    public void onAttach(Activity activity) {
        // Opens the private "photocollagePrefs" preferences. The activity is kept as the color
        // listener only when it implements OnChooseColorListener; otherwise the field stays null.
        super.onAttach(activity);
        mPreferences = activity.getSharedPreferences("photocollagePrefs", Context.MODE_PRIVATE);

        try {
            if (activity instanceof OnChooseColorListener) {
                mChooseColorListener = (OnChooseColorListener) activity;
            }
        } catch (ClassCastException ex) {
            throw new ClassCastException(ex.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ALog.d("PhotoCollageFragment.onResume", "onResume: width=" + mPhotoView.getWidth() + ", height = " + mPhotoView.getHeight());
        // Pairs with unloadImages in onPause and onDestroyView: entity images are reloaded each
        // time the fragment resumes, and invalidate forces a redraw with them.
        mPhotoView.loadImages(getActivity());
        mPhotoView.invalidate();
        // The callback overwrites the field with whatever VipUtil reports, so a VIP change takes
        // effect on the next resume.
        new VipUtil(mContext, isVip -> {
            this.isVip = isVip;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BgStickerEvent event) {
        // A VIP-only item ("1") picked by a non-VIP user is not applied. Example: isVip() returns
        // "1", the flag is false and the stored "token" is empty, so LoginActivity opens; with a
        // token, VipInfoActivity opens instead.
        if (event.isVip().equals("1") && !isVip) {
            if (StringUtil.isEmpty(MainUtil.getInstance().getString("token"))) {
                startActivity(new Intent(mContext, LoginActivity.class));//跳转登入

            } else startActivity(new Intent(mContext, VipInfoActivity.class));//跳转会员
            return;
        }
        // Otherwise the event type chooses the target: STICKER adds a centered entity through
        // setSticker, BG replaces the background through setBackground, and any other type is
        // ignored.
        if (event.getType() == BgStickerEvent.STICKER) {
            setSticker(event.getPath());
        } else if (event.getType() == BgStickerEvent.BG) {
            setBackground(event.getPath());

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching the fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);//解除注册
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes onMessageEvent for BgStickerEvent delivery on the main thread.
        EventBus.getDefault().register(this);//注册
        setHasOptionsMenu(true);
        // On recreation, ResultContainer state and the measured size come back under the keys
        // onSaveInstanceState writes. Centering can then work before the new layout listener
        // reports a size.
        if (savedInstanceState != null) {
            ResultContainer.getInstance().restoreFromBundle(savedInstanceState);
            mPhotoViewWidth = savedInstanceState.getInt("width");
            mPhotoViewHeight = savedInstanceState.getInt("height");
        }

        createQuickAction();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // "width" and "height" are the keys onCreate reads back. The entity list, background uri
        // and selected entity are stored alongside them.
        ResultContainer.getInstance().saveToBundle(outState);

        outState.putInt("width", mPhotoViewWidth);
        outState.putInt("height", mPhotoViewHeight);

        outState.putParcelableArrayList("imageEntities", mPhotoView.getImageEntities());
        outState.putString("backgroundUri", mPhotoView.getPhotoBackgroundUri());
        outState.putParcelable("mSelectedEntity", this.mSelectedEntity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ALog.d("PhotoCollageFragment.onCreateView", "onCreateView");

        View view = inflater.inflate(R.layout.fragment_photocollage, container, false);
        mPhotoLayout = (ViewGroup) view.findViewById(R.id.photoLayout);
        // The PhotoView is created here and added to photoLayout with MATCH_PARENT in both
        // directions, so it fills that container.
        mPhotoView = new PhotoView(getActivity());
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mPhotoLayout.addView(mPhotoView, layoutParam);
        // The listener stores the first measured size and then removes itself, so later layout
        // passes do not overwrite mPhotoViewWidth/Height. From Jelly Bean on it uses
        // removeOnGlobalLayoutListener; on earlier versions it falls back to the deprecated
        // removeGlobalOnLayoutListener.
        mPhotoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                mPhotoViewWidth = mPhotoView.getWidth();
                mPhotoViewHeight = mPhotoView.getHeight();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mPhotoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mPhotoView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        // Double clicks are routed to this fragment's onPhotoViewDoubleClick and
        // onBackgroundDoubleClick.
        mPhotoView.setOnDoubleClickListener(this);

        gallery = (ImageView) view.findViewById(R.id.gallery);
        gallery.setOnClickListener(v -> {
            // 2 is nonzero, so a later resultFromPhotoEditor adds an image entity rather than
            // setting the background.
            mItemType = 2;
            pickMultipleImageFromGallery();
        });

        back = (ImageView) view.findViewById(R.id.back);
        back.setOnClickListener(v -> getActivity().onBackPressed());
        save = (ImageView) view.findViewById(R.id.save);
        // Save goes through clickShareView, which renders, writes and previews the collage.
        save.setOnClickListener(v -> clickShareView());
        sticker = (ImageView) view.findViewById(R.id.sticker);
        sticker.setOnClickListener(v -> {
            // Both tool icons are reset first, so only the sticker icon shows as pressed. It stays
            // pressed even when the list is not loaded yet.
            hideControls();
            sticker.setImageResource(R.mipmap.com_tool_sticker_press);
            // mDataSticker and mDataBg are null until loadData's requests succeed: until then the
            // user is asked to wait.
            if (mDataSticker == null) {
                ToastUtil.showShortToast(R.string.hold_on);
                return;
            }
            // The pop-up gets the sticker category list and the same STICKER constant that
            // onMessageEvent checks.
            BgStickerPop pop = new BgStickerPop(mContext, mDataSticker, BgStickerEvent.STICKER);
            pop.showPopupWindow();
        });
        bgBtn = (ImageView) view.findViewById(R.id.bgBtn);
        bgBtn.setOnClickListener(v -> {
            hideControls();
            bgBtn.setImageResource(R.mipmap.com_tool_bg_press);
            if (mDataBg == null) {
                ToastUtil.showShortToast(R.string.hold_on);
                return;
            }
            BgStickerPop pop = new BgStickerPop(mContext, mDataBg, BgStickerEvent.BG);
            pop.showPopupWindow();
        });
        textBtn = (ImageView) view.findViewById(R.id.textBtn);
        textBtn.setOnClickListener(v -> {
            // 3 marks a text addition; the chosen text, color and font come back through
            // TextPop2's callback into resultAddTextItem.
            mItemType = 3;
            addText();
        });
        // The catalog requests start on every view creation; mDataBg and mDataSticker stay null
        // until their responses succeed.
        loadData();
        return view;
    }

    /**
     * Category lists backing the background and sticker pop-ups. initBg and initSticker fill each
     * category's images later through setData.
     */
    private List<TypeEntity> mDataBg;
    private List<TypeEntity> mDataSticker;

    /**
     * Sends two independent requests. For each response the body is read as a string: a null parse
     * shows data_fail, a failed result shows the server message, and a success stores the list.
     * IO, null and JSON errors are only printed, and a null parsed list leaves the field
     * unchanged.
     */
    private void loadData() {
        RetrofitUtil.getRequest().getBgType().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> res) {
                try {
                    String json = res.body().string();
                    LogUtil.e(json);
                    ResultEntity result = GsonUtil.parseResult(json);
                    if (result == null) {
                        ToastUtil.showShortToast(R.string.data_fail);
                        return;
                    }
                    if (result.isSuccess()) {
                        List<TypeEntity> data = (List<TypeEntity>) GsonUtil.parseData(json, new TypeToken<List<TypeEntity>>() {
                        }.getType());
                        if (data == null) {
                            return;
                        }
                        // The field is set before initAdBg because initBg reads mDataBg and
                        // returns early while it is null.
                        mDataBg = data;

                        initAdBg();
                    } else {
                        ToastUtil.showShortToast(result.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showShortToast(R.string.load_result_fail);
            }
        });

        RetrofitUtil.getRequest().getStickerType().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> res) {
                try {
                    String json = res.body().string();
                    LogUtil.e(json);
                    ResultEntity result = GsonUtil.parseResult(json);
                    if (result == null) {
                        ToastUtil.showShortToast(R.string.data_fail);
                        return;
                    }
                    if (result.isSuccess()) {
                        List<TypeEntity> data = (List<TypeEntity>) GsonUtil.parseData(json, new TypeToken<List<TypeEntity>>() {
                        }.getType());
                        if (data == null) {
                            return;
                        }
                        // Set before initAdSticker for the same reason: initSticker returns early
                        // while mDataSticker is null.
                        mDataSticker = data;
                        initAdSticker();
                    } else {
                        ToastUtil.showShortToast(result.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showShortToast(R.string.load_result_fail);
            }
        });
    }

    private void initAdSticker() {
        // The callback's showVip is passed on to initSticker and decides whether VIP images are
        // kept.
        AdSwitchUtil util = new AdSwitchUtil(mContext, "50381", false, (adEntity, showVip) -> {
            initSticker(showVip);
        });
    }

    /**
     * Enqueues one request per category. Each answer lands asynchronously on its own TypeEntity
     * through setData, so categories fill in one by one in whatever order the responses arrive.
     */
    private void initSticker(boolean isShowVip) {
        if (this.mDataSticker == null) {
            return;
        }
        for (TypeEntity entity : this.mDataSticker) {
            RetrofitUtil.getRequest().getSticker(entity.getClassid()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> res) {
                    try {
                        String json = res.body().string();
                        LogUtil.e(json);
                        ResultEntity result = GsonUtil.parseResult(json);
                        if (result == null) {
                            ToastUtil.showShortToast(R.string.data_fail);
                            return;
                        }
                        if (result.isSuccess()) {
                            List<ImgEntity> data = (List<ImgEntity>) GsonUtil.parseData(json, new TypeToken<List<ImgEntity>>() {
                            }.getType());
                            if (data == null) {
                                return;
                            }
                            if (!isShowVip) {
                                // Walks from the end so that a removal never shifts an index still
                                // to be visited. Example: three items marked "1", "0", "1" lose
                                // index 2 and then index 0, leaving the "0" item.
                                for (int size = data.size() - 1; size >= 0; size--) {
                                    ImgEntity e = data.get(size);
                                    if (e.getVip().equals("1"))
                                        data.remove(e);
                                }
                            }
                            entity.setData(data);

                        } else {
                            ToastUtil.showShortToast(result.getMsg());
                        }
                    } catch (IOException | NullPointerException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ToastUtil.showShortToast(R.string.load_result_fail);
                }
            });
        }
        // The first category is marked chosen right after the requests are enqueued, not after
        // they answer; an empty list marks nothing.
        if (this.mDataSticker.size() > 0) {
            this.mDataSticker.get(0).setChose(true);
        }
    }

    private void initAdBg() {
        // Same pattern as initAdSticker: showVip from the callback controls the VIP filter in
        // initBg.
        new AdSwitchUtil(mContext, "50381", false, (adEntity, showVip) -> {
            initBg(showVip);
        });
    }

    /**
     * Same request and filter flow as initSticker, except that the first category is marked chosen
     * before the loop.
     */
    private void initBg(boolean isShowVip) {
        if (this.mDataBg == null) {
            return;
        }
        if (this.mDataBg.size() > 0) {
            this.mDataBg.get(0).setChose(true);
        }
        for (TypeEntity entity : this.mDataBg) {
            RetrofitUtil.getRequest().getBg(entity.getClassid()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> res) {
                    try {
                        String json = res.body().string();
                        LogUtil.e(json);
                        ResultEntity result = GsonUtil.parseResult(json);
                        if (result == null) {
                            ToastUtil.showShortToast(R.string.data_fail);
                            return;
                        }
                        if (result.isSuccess()) {
                            List<ImgEntity> data = (List<ImgEntity>) GsonUtil.parseData(json, new TypeToken<List<ImgEntity>>() {
                            }.getType());
                            if (data == null) {
                                return;
                            }
                            if (!isShowVip) {
                                for (int size = data.size() - 1; size >= 0; size--) {
                                    ImgEntity e = data.get(size);
                                    if (e.getVip().equals("1"))
                                        data.remove(e);
                                }
                            }
                            entity.setData(data);
                        } else {
                            ToastUtil.showShortToast(result.getMsg());
                        }
                    } catch (IOException | NullPointerException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ToastUtil.showShortToast(R.string.load_result_fail);
                }
            });
        }
    }

    public void setSticker(final String uri) {
        // Glide decodes the uri to a bitmap, and the entity is built in onResourceReady. It starts
        // at half scale with no rotation and is centered on the live view size. Example: a
        // 1080x1440 view and a 300x300 entity give (390, 570).
        Glide.with(this).asBitmap().load(uri).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ImageEntity entity = new ImageEntity(resource, getResources());
                entity.setInitScaleFactor(0.5);
                entity.setSticker(false);
                entity.load(mContext, (mPhotoView.getWidth() - entity.getWidth()) / 2,
                        (mPhotoView.getHeight() - entity.getHeight()) / 2, 0f);
                mPhotoView.addImageEntity(entity);

                // When the ResultContainer list is null, the entity exists only on the view.
                if (ResultContainer.getInstance().getImageEntities() != null) {
                    ResultContainer.getInstance().getImageEntities().add(entity);
                }
            }
        });

    }

    public void setBackground(final String uri) {
        // Once the bitmap is ready it becomes the view's background, its uri is recorded in
        // ResultContainer, and mItemType returns to 2.
        Glide.with(this).asBitmap().load(uri).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mPhotoView.setPhotoBackground(resource);
                ResultContainer.getInstance().setPhotoBackgroundImage(uri);
                mItemType = 2;
            }
        });

    }

    private void addText() {
        // The text pop-up's choice is forwarded straight to resultAddTextItem.
        TextPop2 pop = new TextPop2(mContext);
        pop.setOnChose((text, textColor, fontUrl) -> {
            resultAddTextItem(text, textColor, fontUrl);
        });
        pop.showPopupWindow();
    }

    /**
     * Restores the unpressed icons for the background and sticker buttons.
     */
    void hideControls() {
        bgBtn.setImageResource(R.mipmap.com_tool_bg);
        sticker.setImageResource(R.mipmap.com_tool_sticker);
    }

    @Override
    public void onPause() {
        super.onPause();
        ALog.d("PhotoCollageFragment.onPause", "onPause: width=" + mPhotoView.getWidth() + ", height = " + mPhotoView.getHeight());
        // Releases entity images while paused; onResume loads them again.
        mPhotoView.unloadImages();
    }

    @Override
    protected void resultAddTextItem(String text, int textColor, String path2) {
        // The text entity gets its color and a typeface loaded from path2, is centered on the live
        // view size, and is drawn with its border before it joins the view and the ResultContainer
        // list.
        TextEntity textEntity = new TextEntity(text, getResources());
        textEntity.setTextColor(textColor);
        textEntity.setTypefacePath(path2, getActivity());
        textEntity.load(getActivity(), (mPhotoView.getWidth() - textEntity.getWidth()) / 2,
                (mPhotoView.getHeight() - textEntity.getHeight()) / 2);
        textEntity.setSticker(false);
        textEntity.setDrawImageBorder(true);
        mPhotoView.addImageEntity(textEntity);

        if (ResultContainer.getInstance().getImageEntities() != null) {
            ResultContainer.getInstance().getImageEntities().add(textEntity);
        }
    }

    @Override
    public void resultFromPhotoEditor(final String uri) {
        super.resultFromPhotoEditor(uri);
        ALog.d("PhotoCollageFragment.resultFromPhotoEditor", "uri=" + uri.toString());
        // Returns early when already() is false, so nothing is added or changed.
        if (!already()) return;
        // Example: mItemType 2 or 3 creates and centers an ImageEntity using the stored size,
        // while 0 replaces the background with the uri.
        if (mItemType != 0) {
            ImageEntity imageEntity = new ImageEntity(uri, getResources());
            imageEntity.setSticker(false);
            imageEntity.load(getActivity(), (mPhotoViewWidth - imageEntity.getWidth()) / 2,
                    (mPhotoViewHeight - imageEntity.getHeight()) / 2);

            mPhotoView.addImageEntity(imageEntity);

            if (ResultContainer.getInstance().getImageEntities() != null) {
                ResultContainer.getInstance().getImageEntities().add(imageEntity);
            }
        } else {
            mPhotoView.setPhotoBackground(uri);
            ResultContainer.getInstance().setPhotoBackgroundImage(uri);
        }
    }

    @Override
    protected void resultSticker(String path2) {
        super.resultSticker(path2);
        // Centered on the live view size; unlike the other additions, it is flagged with
        // setSticker(true), and only after load.
        ImageEntity imageEntity = new ImageEntity(path2, getResources());
        imageEntity.load(getActivity(), (mPhotoView.getWidth() - imageEntity.getWidth()) / 2,
                (mPhotoView.getHeight() - imageEntity.getHeight()) / 2);
        imageEntity.setSticker(true);

        mPhotoView.addImageEntity(imageEntity);

        if (ResultContainer.getInstance().getImageEntities() != null) {
            ResultContainer.getInstance().getImageEntities().add(imageEntity);
        }
    }

    @Override
    protected void resultBackground(String path2) {
        super.resultBackground(path2);
        // Replaces the background with path2, records it in ResultContainer and resets mItemType
        // to 2, as setBackground does.
        mPhotoView.setPhotoBackground(path2);
        ResultContainer.getInstance().setPhotoBackgroundImage(path2);
        mItemType = 2;
    }

    @Override
    protected void resultEditImage(String path2) {
        super.resultEditImage(path2);
        // The entity of a prior double click, which took it off the view: it comes back with the
        // edited image. Without one there is nothing to update.
        if (mSelectedEntity == null) return;
        // The entity keeps its earlier placement and only its image changes. Clearing
        // mSelectedEntity afterwards means a second edit result without a new double click does
        // nothing.
        mSelectedEntity.setImageUri(getActivity(), path2);
        mPhotoView.addImageEntity(mSelectedEntity);
        if (ResultContainer.getInstance().getImageEntities() != null) {
            ResultContainer.getInstance().getImageEntities().add(mSelectedEntity);
        }
        mSelectedEntity = null;
        mPhotoView.invalidate();
    }

    @Override
    protected void resultStickers(String[] paths) {
        super.resultStickers(paths);
        // Each sticker is centered on the stored size and rotated by PI * i / 20 radians, so a
        // batch fans out. Example: i = 0 gives 0, i = 1 about 0.157 (9 degrees), and i = 10 gives
        // PI / 2 (90 degrees).
        if (!already()) return;
        for (int i = 0, j = paths.length; i < j; i++) {
            ImageEntity imageEntity = new ImageEntity(paths[i], getResources());
            imageEntity.load(getActivity(), (mPhotoViewWidth - imageEntity.getWidth()) / 2,
                    (mPhotoViewHeight - imageEntity.getHeight()) / 2, (float) (Math.PI * i / 20));

            mPhotoView.addImageEntity(imageEntity);

            if (ResultContainer.getInstance().getImageEntities() != null) {
                ResultContainer.getInstance().getImageEntities().add(imageEntity);
            }
        }
    }

    @Override
    public void resultPickMultipleImages(final List<String> paths) {
        super.resultPickMultipleImages(paths);
        if (!already()) return;
        // Asks whether to cut out the picks. On "sure", each path becomes an ImgCutoutEntity for
        // CutoutUtil, whose result list goes to setImage; on "cancel", the original paths are
        // placed unchanged.
        CutoutPop pop = new CutoutPop(mContext);
        pop.setOnClose(new CutoutPop.OnClose() {
            @Override
            public void sure() {
                List<ImgCutoutEntity> list = new ArrayList<>();
                for (String path : paths) {
                    list.add(new ImgCutoutEntity(path));
                }
                new CutoutUtil(mContext, list, (list2) -> setImage(list2));
            }

            @Override
            public void cancel() {
                setImage(paths);
            }
        });
        pop.showPopupWindow();
    }

    /**
     * 设置图片
     *
     * @param paths
     */
    private void setImage(List<String> paths) {
        // Places each path at half scale, centered on the stored size, with the same PI * i / 20
        // fan rotation that resultStickers uses.
        for (int i = 0, size = paths.size(); i < size; i++) {
            ImageEntity imageEntity = new ImageEntity(paths.get(i), getResources());
            imageEntity.setInitScaleFactor(0.5);
            imageEntity.setSticker(false);
            imageEntity.load(mContext, (mPhotoViewWidth - imageEntity.getWidth()) / 2,
                    (mPhotoViewHeight - imageEntity.getHeight()) / 2, (float) (Math.PI * i / 20));
            mPhotoView.addImageEntity(imageEntity);

            if (ResultContainer.getInstance().getImageEntities() != null) {
                ResultContainer.getInstance().getImageEntities().add(imageEntity);
            }
        }
    }

    public void clickShareView() {
        if (!already()) return;
        // mContext is refreshed from the activity because the progress dialog and the gallery
        // insert in the task below both use it.
        mContext = getActivity();
        // The bitmap is rendered on the main thread, at a scale ImageUtils derives from the view
        // size, before the task starts; the worker only compresses and writes it.
        final Bitmap output = mPhotoView.getImage(ImageUtils.calculateOutputScaleFactor(mPhotoView.getWidth(), mPhotoView.getHeight()));
        // Runs on THREAD_POOL_EXECUTOR. The progress dialog is opened in onPreExecute and
        // dismissed in onPostExecute on both outcomes.
        new AsyncTask<Void, Void, File>() {
            Dialog dialog;
            String errMsg;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = ProgressDialog.show(mContext, getString(R.string.app_name), getString(R.string.creating));
            }

            @Override
            protected File doInBackground(Void... params) {
                try {
                    File result = FileUtil.getImgFile();
                    // try-with-resources closes the stream before the file is handed to the
                    // gallery. PNG is lossless, so the quality value 100 has no effect on the
                    // output.
                    try (FileOutputStream out = new FileOutputStream(result)) {
                        output.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }

                    // Add to gallery for sharing
                    PhotoUtils.addImageToGallery(result.getAbsolutePath(), mContext);
                    return result;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    errMsg = ex.getMessage();
                } catch (OutOfMemoryError ex) {
                    ex.printStackTrace();
                    errMsg = ex.getMessage();
                }
                return null;
            }

            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);
                dialog.dismiss();
                if (file != null) {
                    // On success the file is recorded through PuzzleImgUtil with the current time,
                    // and PreviewActivity opens with the path and isCreation false. The host
                    // activity then finishes.
                    PuzzleImgInfo info = new PuzzleImgInfo(null, System.currentTimeMillis(), file.getAbsolutePath(), 0);
                    PuzzleImgUtil.getInstance().addContacts(info);
                    Intent intent = new Intent(getActivity(), PreviewActivity.class);
                    intent.putExtra("path", file.getAbsolutePath());
                    intent.putExtra("isCreation", false);
                    startActivity(intent);
                    getActivity().finish();
                } else if (errMsg != null) {
                    ToastUtil.showShortToast(errMsg);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Double clicks routed here are ignored.
     */
    @Override
    public void onBackgroundDoubleClick() {
    }

    @Override
    public void onPhotoViewDoubleClick(PhotoView view, MultiTouchEntity entity) {
        // Returns early when already() is false, leaving any earlier selection in place.
        if (!already()) return;
        // A double click removes the entity from the view and from ResultContainer but keeps the
        // reference in mSelectedEntity. The cast assumes every entity passed here is an ImageEntity.
        mSelectedEntity = (ImageEntity) entity;
        mPhotoView.removeImageEntity(mSelectedEntity);
        ResultContainer.getInstance().removeImageEntity(mSelectedEntity);
    }

    @Override
    public void onDestroyView() {
        // Unloads images, clears the view's entity list and destroys its background. The
        // ResultContainer state is not touched here.
        super.onDestroyView();
        ALog.d("PhotoCollageFragment.onDestroyView", "Destroy view");
        mPhotoView.unloadImages();
        mPhotoView.setImageEntities(null);
        mPhotoView.destroyBackground();
    }

    private void drawImageBounds(int color) {
        // Passes the color straight to the view's border color.
        mPhotoView.setBorderColor(color);
    }
}
