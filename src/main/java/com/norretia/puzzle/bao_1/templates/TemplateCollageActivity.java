/*
 * Runs the collage editor screen. It takes the photo paths passed in the intent, crops them
 * through AsyncBitmapsCrop and lays the bitmaps into a TemplateView, using a template from a
 * TemplateManager. The bottom bar opens one panel at a time inside ly_sub_function, and
 * resetBottomBar tears down whichever panel is open, so every open method calls it first. Tapping
 * a cell switches to per-photo tools that share state through static fields of TemplateView:
 * mResourceBmp holds the committed bitmap and editedBitmap a working copy, and each tool's OK or
 * Cancel button commits or restores it. Background and sticker catalogs are fetched with Retrofit,
 * picked items arrive as BgStickerEvent messages on EventBus, and sharing renders the collage to a
 * JPEG and opens a preview.
 */
package com.norretia.puzzle.bao_1.templates;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.devsmart.android.ui.HorizontalListView;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.LibCollage.LibCollageFilterBarView;
import com.norretia.puzzle.bao_1.LibCollage.LibCollageViewSelectorFilter;
import com.norretia.puzzle.bao_1.activitys.FragmentActivityTemplate;
import com.norretia.puzzle.bao_1.asyncs.AsyncBitmapsCrop;
import com.norretia.puzzle.bao_1.bitmap.BitmapUtil;
import com.norretia.puzzle.bao_1.commons.CommonBarView;
import com.norretia.puzzle.bao_1.commons.CommonStickersManager;
import com.norretia.puzzle.bao_1.frames.FrameBorderRes;
import com.norretia.puzzle.bao_1.gestures.SaveDIR;
import com.norretia.puzzle.bao_1.gestures.SaveDoneListener;
import com.norretia.puzzle.bao_1.gestures.SaveToSD;
import com.norretia.puzzle.bao_1.gestures.VeriablesConstant;
import com.norretia.puzzle.bao_1.gradient.GradientBarView;
import com.norretia.puzzle.bao_1.gradient.GradientRes;
import com.norretia.puzzle.bao_1.imageproc.BgRes;
import com.norretia.puzzle.bao_1.interfaces.OnKeyDownViewAction;
import com.norretia.puzzle.bao_1.layoutmanager.CollageBackgroundView;
import com.norretia.puzzle.bao_1.layoutmanager.InstaTextView;
import com.norretia.puzzle.bao_1.managers.FontManager;
import com.norretia.puzzle.bao_1.others.ScreenInfoUtil;
import com.norretia.puzzle.bao_1.others.SysConfig;
import com.norretia.puzzle.bao_1.stickerManager.StickerLibChooseView;
import com.norretia.puzzle.bao_1.stickerManager.StickerTypeOperation;
import com.norretia.puzzle.bao_1.viewManager.ViewShadowBar;
import com.norretia.puzzle.bao_1.viewManager.ViewTemplateAdjust;
import com.norretia.puzzle.bao_1.viewManager.ViewTemplateBg;
import com.norretia.puzzle.bao_1.viewManager.ViewTemplateBottomBar;
import com.norretia.puzzle.bao_1.viewManager.ViewTemplateFrame;
import com.norretia.puzzle.bao_1.viewManager.ViewTemplateHorizonList;
import com.norretia.puzzle.bao_1.wb.WBColorRes_pcc;
import com.norretia.puzzle.bao_1.wb.WBImageRes;
import com.norretia.puzzle.bao_1.wb.WBRes;
import com.norretia.puzzle.bao_2.utils.TextUtils;
import com.norretia.puzzle.base.ResultEntity;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.ui.PreviewActivity;
import com.norretia.puzzle.ui.PuzzleImgInfo;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.ad.ad.BannerAD;
import com.norretia.puzzle.ui.ad.util.AdSwitchUtil;
import com.norretia.puzzle.ui.ad.vip.VipInfoActivity;
import com.norretia.puzzle.ui.ad.vip.VipUtil;
import com.norretia.puzzle.ui.img.BgStickerEvent;
import com.norretia.puzzle.ui.img.ImgEntity;
import com.norretia.puzzle.ui.img.TypeEntity;
import com.norretia.puzzle.ui.setting.CancelPop;
import com.norretia.puzzle.ui.sticker.BgStickerPop;
import com.norretia.puzzle.ui.text.TextPop;
import com.norretia.puzzle.ui.user.LoginActivity;
import com.norretia.puzzle.util.GsonUtil;
import com.norretia.puzzle.util.LogUtil;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.StringUtil;
import com.norretia.puzzle.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements three callback roles. CommonBarView clicks arrive in CommonClicked, template picks
 * from the horizontal list arrive in onTemplateChanged, and TemplateView's requests to host a
 * filter bar arrive in addFilterBar and removeFilterBar.
 */
public class TemplateCollageActivity extends FragmentActivityTemplate implements
		CommonBarView.OnCommonClickedListener,
		ViewTemplateHorizonList.OnTemplateChangedListener,
		TemplateView.onFilterClickListener {

	/**
	 * Supplies templates for the current photo count. initView builds it for two or more photos.
	 * For a single photo, BitmapCropListener builds it from the bitmap's size.
	 * withTemplateAndCollage builds a plain one if it is still null.
	 */
	private TemplateManager mtlManager;
	/**
	 * Set by onActivityResult from result code 257 (this flag) or 256 (the sticker flag). onResume
	 * consumes it once by reopening the matching picker and then clears it.
	 */
	private boolean updatebgBarFlag;
	private boolean updateStickerBarFlag;
	private TemplateTopBar viewTemplateTopBar;
	/**
	 * Category lists filled by loadData. They stay null until their request succeeds, and the
	 * Background and Sticker buttons check this before opening a picker.
	 */
	private List<TypeEntity> mDataBg;
	private List<TypeEntity> mDataSticker;
	/**
	 * Refreshed through VipUtil's callback on every onResume and read by onMessageEvent to gate
	 * VIP-only items. It starts false.
	 */
	private boolean isVip = false;

	/**
	 * Sets the collage container's bottom margin to the given dp plus 100 dp when SysConfig
	 * reports ads, or plus 50 dp otherwise. For example, 50 gives 150 dp with ads or 100 dp
	 * without. In pad mode it adds another 30 dp below and 80 dp above. Exceptions are only
	 * printed.
	 */
	protected void changeViewHeight(int height) {
		try {
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) collage_image_container
					.getLayoutParams();
			if (SysConfig.isShowAd(this)) {
				if (lp != null) {
					lp.bottomMargin = ScreenInfoUtil.dip2px(this, height + 100);
				}
			} else {
				if (lp != null) {
					lp.bottomMargin = ScreenInfoUtil.dip2px(this, height + 50);
				}
			}
			if (SysConfig.isPadScreenMode(this)) {
				(lp).bottomMargin += ScreenInfoUtil.dip2px(this, 30);
				(lp).topMargin += ScreenInfoUtil.dip2px(this, 80);
			}
			collage_image_container.setLayoutParams(lp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs from the banner's onShow callback in onResume, right after mBottomBarHeightDp becomes
	 * 120. It moves the container to 180 dp, the panel area to 120 dp and the seek bar holder to
	 * 180 dp above the bottom, and pins the bottom bar to 0 dp.
	 */
	protected void resizeToTopAd() {
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) collage_image_container
				.getLayoutParams();
		if (lp != null) {
			lp.bottomMargin = ScreenInfoUtil.dip2px(this, 180);
		}

		RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) this
				.findViewById(R.id.ly_sub_function).getLayoutParams();
		if (lp1 != null) {
			lp1.bottomMargin = ScreenInfoUtil.dip2px(this, 120);
		}
		View v = findViewById(R.id.seekbarlayout);
		RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) v
				.getLayoutParams();
		if (p != null) {
			p.bottomMargin = ScreenInfoUtil.dip2px(this, 180);
		}
		v.setLayoutParams(p);
		RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) this
				.findViewById(R.id.viewTemplateBottomBar1).getLayoutParams();
		if (p1 != null) {
			p1.bottomMargin = ScreenInfoUtil.dip2px(this, 0);
		}

	}

	/**
	 * Applies the baseline margins right after onCreate: container 120 dp, panel area 50 dp, seek
	 * bar holder 110 dp and bottom bar 0 dp. The seek bar holder and the bottom bar are cast to
	 * MarginLayoutParams, so the cast holds whatever layout their parent uses. Failures are only
	 * logged.
	 */
	protected void withoutAdView() {
		try {
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) collage_image_container
					.getLayoutParams();
			if (lp != null) {
				lp.bottomMargin = ScreenInfoUtil.dip2px(this, 120);
			}

			RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) this
					.findViewById(R.id.ly_sub_function).getLayoutParams();
			if (lp1 != null) {
				lp1.bottomMargin = ScreenInfoUtil.dip2px(this, 50);
			}

			View v = findViewById(R.id.seekbarlayout);
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v
					.getLayoutParams();
			if (p != null) {
				p.bottomMargin = ScreenInfoUtil.dip2px(this, 110);
			}
			v.setLayoutParams(p);

			ViewGroup.MarginLayoutParams p1 = (ViewGroup.MarginLayoutParams) this
					.findViewById(R.id.viewTemplateBottomBar1)
					.getLayoutParams();
			if (p1 != null) {
				p1.bottomMargin = ScreenInfoUtil.dip2px(this, 0);
			}
		} catch (Exception e) {
			Log.e("Erorrr..5555555555555", e.toString());
		}
	}

	/**
	 * Backs the blend strip with one entry per ImageIds drawable. getView inflates a fresh
	 * blend_item for each position and attaches a listener that remembers that position.
	 */
	private BaseAdapter mAdapter = new BaseAdapter() {

		@Override
		public int getCount() {
			return ImageIds.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View arg1, ViewGroup parent) {
			View v = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.blend_item, null);
			ImageView imageView = ((ImageView) v
					.findViewById(R.id.imageView_filter));
			imageView.setImageResource(ImageIds[position]);
			v.setOnClickListener(new BlendItemClickListener(position));
			return v;
		}

		// Position 0 blends with R.drawable.blank instead of the gradient1 thumbnail it displays,
		// so the first item clears the blend. Every other position blends with the drawable it
		// shows. isblendClicked is set before tlView.Blend runs.
		class BlendItemClickListener implements View.OnClickListener {
			private final int position;

			public BlendItemClickListener(int position) {
				this.position = position;

			}

			@Override
			public void onClick(View v) {
				isblendClicked = true;
				if (position == 0) {
					tlView.Blend(R.drawable.blank);
				} else {
					tlView.Blend(ImageIds[position]);
				}
			}
		}

	};
	/**
	 * Records the last choices as "FrameUse_" plus the frame name and "template_" plus the
	 * template name. The template string is logged in onTemplateChanged.
	 */
	private String useFrameString = "three";
	private String useTemplateString = "three";
	/**
	 * Switched on by the shadow tool (CommonClicked type 4) and off by resetPic. onTemplateChanged
	 * passes it to setShadow, so a new template keeps the current shadow state.
	 */
	private boolean isUseShadow = false;

	/**
	 * Request code matched in onActivityResult to route sticker picks to onStickerPickReturn. Its
	 * value, 291, equals FILTER_REQUEST_CODE.
	 */
	private int STICKER_REQUEST_CODE = 291;
	/**
	 * Passed as the quality to getCollageCropSize, where only zero versus nonzero matters. Any
	 * nonzero value, 960 included, selects the larger crop sizes.
	 */
	int sys_img_quality = 960;
	/**
	 * Drawables listed in the blend strip, in display order. The adapter's count is this array's
	 * length, and index 0 is the thumbnail for the blank blend described in
	 * BlendItemClickListener.
	 */
	public static final Integer[] ImageIds = { R.drawable.gradient1,
			R.drawable.i_mask_bokeh_1,
			R.drawable.i_mask_bokeh_2, R.drawable.i_mask_bokeh_3,
			R.drawable.i_mask_bokeh_4, R.drawable.i_mask_bokeh_5,
			R.drawable.i_mask_bokeh_6, R.drawable.i_mask_bokeh_7,
			R.drawable.i_mask_bokeh_8, R.drawable.i_mask_bokeh_9,
			R.drawable.i_mask_bokeh_10, R.drawable.i_mask_bokeh_11,
			R.drawable.i_mask_bokeh_12, R.drawable.i_mask_bokeh_13,
			R.drawable.i_mask_bokeh_14, R.drawable.i_mask_bokeh_15,
			R.drawable.i_mask_bokeh_16, R.drawable.i_mask_bokeh_17,
			R.drawable.i_mask_bokeh_18, R.drawable.i_mask_bokeh_19,
			R.drawable.i_mask_bokeh_20, R.drawable.i_mask_bokeh_21,
			R.drawable.i_mask_bokeh_22, R.drawable.i_mask_bokeh_23,
			R.drawable.i_mask_bokeh_24, R.drawable.i_mask_bokeh_25,
			R.drawable.i_mask_bokeh_26, R.drawable.i_mask_bokeh_27,
			R.drawable.i_mask_bokeh_28, R.drawable.i_mask_bokeh_29,
			R.drawable.i_mask_bokeh_30, R.drawable.i_mask_bokeh_31,
			R.drawable.i_mask_artistic_1, R.drawable.i_mask_artistic_2,
			R.drawable.i_mask_artistic_3, R.drawable.i_mask_artistic_4,
			R.drawable.i_mask_artistic_5, R.drawable.i_mask_artistic_6,
			R.drawable.i_mask_artistic_7, R.drawable.i_mask_artistic_8,
			R.drawable.i_mask_artistic_9, R.drawable.i_mask_artistic_10,
			R.drawable.i_mask_artistic_11, R.drawable.i_mask_artistic_12,
			R.drawable.i_mask_artistic_13, R.drawable.i_mask_artistic_14,
			R.drawable.i_mask_artistic_15, R.drawable.i_mask_artistic_16,
			R.drawable.i_mask_artistic_17, R.drawable.i_mask_lights_1,
			R.drawable.i_mask_lights_3, R.drawable.i_mask_lights_4,
			R.drawable.i_mask_lights_5, R.drawable.i_mask_lights_6,
			R.drawable.i_mask_lights_7, R.drawable.i_mask_lights_8,
			R.drawable.i_mask_lights_9, R.drawable.i_mask_lights_10,
			R.drawable.i_mask_lights_11, R.drawable.i_mask_lights_12,
			R.drawable.i_mask_lights_13, R.drawable.i_mask_lights_14,
			R.drawable.i_mask_lights_15, R.drawable.i_mask_lights_16,
			R.drawable.i_mask_lights_17, R.drawable.i_mask_lights_18,
			R.drawable.i_mask_lights_20, R.drawable.i_mask_lights_21,
			R.drawable.i_mask_lights_22, R.drawable.i_mask_lights_23,
			R.drawable.i_mask_lights_24, R.drawable.i_mask_lights_25,
			R.drawable.i_mask_lights_27, R.drawable.i_mask_lights_28,
			R.drawable.i_mask_lights_29, R.drawable.i_mask_lights_30,
			R.drawable.i_mask_lights_31, R.drawable.i_mask_lights_32,
			R.drawable.i_mask_lights_33, R.drawable.i_mask_lights_34,
			R.drawable.i_mask_lights_35, R.drawable.i_mask_lights_36,
			R.drawable.i_mask_lights_37, R.drawable.i_mask_lights_38
	};

	/**
	 * A second drawable list. It starts with the same gradient1 entry and is followed by the
	 * overlay images in numeric order.
	 */
	public static final Integer[] ImageIds2 = { R.drawable.gradient1,
			R.drawable.overlay_01, R.drawable.overlay_02, R.drawable.overlay_03,
			R.drawable.overlay_04, R.drawable.overlay_05, R.drawable.overlay_06,
			R.drawable.overlay_07, R.drawable.overlay_08, R.drawable.overlay_09,
			R.drawable.overlay_10, R.drawable.overlay_11, R.drawable.overlay_12,
			R.drawable.overlay_13, R.drawable.overlay_14, R.drawable.overlay_15,
			R.drawable.overlay_16, R.drawable.overlay_17, R.drawable.overlay_18,
			R.drawable.overlay_19, R.drawable.overlay_20, R.drawable.overlay_21,
			R.drawable.overlay_22, R.drawable.overlay_23, R.drawable.overlay_24,
			R.drawable.overlay_26, R.drawable.overlay_27, R.drawable.overlay_28 };

	/**
	 * Resets static fields such as isBottomOperationViewShow and borderRes for each new instance,
	 * because statics keep their values across activity instances. Without the reset, onResume
	 * would reapply a frame left over from an earlier collage. It also sets the defaults used
	 * later: 300 ms panel animations, a 50 dp bottom bar offset, blur 20, and shadow value 10 (the
	 * shadow slider's maximum is 25).
	 */
	public TemplateCollageActivity() {
		isBottomOperationViewShow = false;
		intCollageIndex = 0;
		shareBitmap = null;
		borderRes = null;
		containerHeight = 0;
		screenscale = 1.0F;
		animationDuration = 300;
		sharing = false;
		adSetting = EnumAd.TopAD;
		mBottomBarHeightDp = 50;
		mCurrentFilterProcessPos = 0;
		handler = new Handler();
		mBlurProgress = 20;
		mShadowProgress = 0;
		mShadowValue = 10;
	}

	FrameLayout mainLayout;
	private View mViewBack;
	/**
	 * The collage view is static so the static listener classes below (swipe, reset, rotate, main
	 * layout) can reach it without an activity instance. initView reassigns it on each creation.
	 */
	public static TemplateView tlView;
	/**
	 * Bitmaps the collage shows, in path order. Tool OK buttons, Reset and photo replacement find
	 * the entry to change by reference equality with tlView.getSelBitmap(), so each cell must keep
	 * the same Bitmap object that sits in this list. mSrcBitmapsCopy holds, at the same index, an
	 * untouched copy for Reset.
	 */
	public static List<Bitmap> mSrcBitmaps;
	public static List<Bitmap> mSrcBitmapsCopy;

	private InstaTextView instaTextView;
	private TextView txtmessage;
	private SeekBar shadowSeekBar;
	/**
	 * Panels opened from the bottom bar. A non-null field means its panel is open, which the
	 * item-click methods use to decide between closing and opening; resetBottomBar sets them back
	 * to null.
	 */
	public static ViewTemplateHorizonList tmplateHorizonListView;
	public static ViewTemplateBg mViewTplBg;
	public static ViewTemplateFrame mViewTplFrame;
	public static StickerLibChooseView mViewStickerBar;
	public static CollageBackgroundView mViewbgBar;
	/**
	 * True while a bottom panel is open. onKeyDown then closes the panel on back instead of asking
	 * whether to leave.
	 */
	public static boolean isBottomOperationViewShow;
	int intCollageIndex;
	/**
	 * The snapshot saved by the share action. It is recycled in onDestroy or when saving fails.
	 */
	Bitmap shareBitmap;
	public static ViewShadowBar shadowColorSeekBar;
	/**
	 * The last frame chosen in the frame panel. onResume reapplies it, and changeScale refits it
	 * after resizing the collage.
	 */
	public static FrameBorderRes borderRes;
	/**
	 * Pixel size given to the TemplateView, set in initView and changeScale and passed to every
	 * setCollageStyle call.
	 */
	private int containerWidth;
	int containerHeight;
	/**
	 * Height-to-width ratio of the collage. It starts at 1.0, and CommonClicked type 1 cycles it
	 * through 1.3333334 and 0.75.
	 */
	float screenscale;
	int animationDuration;
	/**
	 * Space available for the collage in pixels, computed once in initView. screenHeight already
	 * excludes the dp reserved for the bars.
	 */
	int screenWidth;
	int screenHeight;

	private enum FilterType {
		NORMAL,
		CONTRAST,
		GRAYSCALE,
		SHARPEN,
		SEPIA,
		SOBEL_EDGE_DETECTION,
		FILTER_GROUP,
		EMBOSS,
		POSTERIZE,
		GAMMA,
		BRIGHTNESS,
		INVERT,
		HUE,
		PIXELATION,
		SATURATION,
		EXPOSURE,
		HIGHLIGHT_SHADOW,
		MONOCHROME,
		OPACITY,
		RGB,
		WHITE_BALANCE,
		VIGNETTE,
		TONE_CURVE,
		BLEND_COLOR_BURN,
		BLEND_COLOR_DODGE,
		BLEND_DARKEN,
		BLEND_DIFFERENCE,
		BLEND_DISSOLVE,
		BLEND_EXCLUSION,
		BLEND_SOURCE_OVER,
		BLEND_HARD_LIGHT,
		BLEND_LIGHTEN,
		BLEND_ADD,
		BLEND_DIVIDE,
		BLEND_MULTIPLY,
		BLEND_OVERLAY,
		BLEND_SCREEN,
		BLEND_ALPHA,
		BLEND_COLOR,
		BLEND_HUE,
		BLEND_SATURATION,
		BLEND_LUMINOSITY,
		BLEND_LINEAR_BURN,
		BLEND_SOFT_LIGHT,
		BLEND_SUBTRACT,
		BLEND_CHROMA_KEY,
		BLEND_NORMAL,
		LOOKUP_AMATORKA,
		I_1977,
		I_AMARO,
		I_BRANNAN,
		I_EARLYBIRD,
		I_HEFE,
		I_HUDSON,
		I_INKWELL,
		I_LOMO,
		I_LORDKELVIN,
		I_NASHVILLE,
		I_RISE,
		I_SIERRA,
		I_SUTRO,
		I_TOASTER,
		I_VALENCIA,
		I_WALDEN,
		I_XPROII
	}

	/**
	 * Keeps names and filters as parallel lists. addFilter appends to both, so index i of names
	 * always describes index i of filters.
	 */
	private static class FilterList {

		public List<String> names = new LinkedList<String>();
		public List<TemplateCollageActivity.FilterType> filters = new LinkedList<TemplateCollageActivity.FilterType>();

		public void addFilter(final String name,
				final TemplateCollageActivity.FilterType filter) {
			names.add(name);
			filters.add(filter);
		}
	}

	public static CommonBarView common_bar;
	/**
	 * When set, this handler sees the back key before any panel is closed. resetBottomBar clears
	 * it.
	 */
	public static OnKeyDownViewAction mViewOnKeyDownAction;
	public static ViewTemplateAdjust mViewTplAdjust;

	/**
	 * Every bottom panel is added to ly_sub_function, and resetBottomBar empties it. When a panel
	 * opens, its bottomMargin is set to mBottomBarHeightDp so the panel sits above the bottom bar.
	 */
	public static RelativeLayout ly_sub_function;
	/**
	 * Hosts the per-photo filter bar that addFilterBar inserts and removeFilterBar takes out.
	 */
	public static RelativeLayout rl_filter_bar;
	/**
	 * Holds the shadow seek bar added by CommonClicked; resetBottomBar empties it.
	 */
	public static FrameLayout seekbarlayout;
	public static ViewTemplateBottomBar viewTemplateBottomBar1;
	/**
	 * Row of per-photo tools. It replaces viewTemplateBottomBar1 while a cell is being edited, and
	 * ivclose swaps them back.
	 */
	public static RelativeLayout bottomSubFunctions;
	/**
	 * True while a per-photo tool is active. The tool buttons set it, and OK, Cancel and close
	 * clear it.
	 */
	public static boolean isOpen = false;

	/**
	 * Per-photo tool buttons. initImg restores all of their normal icons, then the tapped tool
	 * shows its selected icon.
	 */
	public static ImageView ivswipe, ivphoto, ivreset, ivfilter, ivrotate,
			ivmirror, ivblend, ivcontrast, ivblur, ivclose, ivSharp;
	public static RelativeLayout blend_scrollView;
	public static HorizontalListView blend_scrollViewList;
	static final int FILTER_REQUEST_CODE = 291;
	public static LibCollageFilterBarView mFilteBar;
	public static GradientBarView mGradientBarView;
	/**
	 * Sample image for the collage filter bar. onFilterItemClicked loads it from assets, and
	 * resetBottomBar and onDestroy recycle it.
	 */
	public static Bitmap mFilterShowBitmap;
	int mCurrentFilterProcessPos;

	Handler handler;

	public static View collage_image_container;

	int mBlurProgress;
	int mShadowProgress;
	int mShadowValue;
	private int mBottomBarHeightDp;

	/**
	 * Sliders for the contrast, blur and sharpen tools. Their RelativeLayout holders below are
	 * what the tool buttons show and hide.
	 */
	public static SeekBar blur_seekbar1, sharpness_seekbar1, contrast_seekbar1;
	public static ImageView ivOkBlur, ivCancelBlur, ivOkContrast,
			ivCancelContrast, ivOkSharpen, ivCancelSharpen;
	public static int contrast_value;
	public static int blur_value;
	public static ImageView ivOkBlend, ivCancelBlend, ivCloseBlend;
	public static RelativeLayout contrast_seekbar, sharpness_seekbar,
			blur_seekbar;
	public static boolean isblendClicked;

	EditText edittext;
	GridView gridBackground;
	GridView gridFont;
	SharedPreferences preferences;

	/**
	 * Returns false here, which keeps fitforPad from resizing the bars.
	 */
	public boolean isPadScreen() {
		return false;

	}

	public boolean loadAdView(LinearLayout layout) {
		return false;
	}

	public boolean loadAdmobNormalAd(LinearLayout layout) {
		return false;
	}

	/**
	 * Order matters here. Fonts are handed to InstaTextView before its views are used. initView
	 * must run before cropping, because it reads path and assigns tlView. The text view is wired
	 * to tlView's sticker canvas only after initView. Crop size comes from getCollageCropSize(960,
	 * count), for example 700 for three photos. Margin fixes and network loads run last.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.collage_activity_template);

		// Registers for BgStickerEvent; onDestroy unregisters first.
		EventBus.getDefault().register(this);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		preferences.getBoolean("bool", false);
		// Both initView and the cropper call path.size(), so a missing extra throws there.
		path = getIntent().getStringArrayListExtra("path");

		List<Typeface> list = new LinkedList<Typeface>();

		FontManager fontManager = new FontManager();
		int totalres = fontManager.getCount();
		for (int i = 0; i < totalres; i++) {
			list.add(fontManager.getRes(i).getFontTypeface(this));
		}
		Log.e("Font List Size:", list.size() + "three");
		// Hands the typefaces of every FontManager resource, in index order, to InstaTextView's
		// static list.
		InstaTextView.setTfList(list);

		initView();
		AsyncBitmapsCrop.AsyncBitmapCropExecute(this, path,
				getCollageCropSize(sys_img_quality, path.size()),
				new BitmapCropListener());

		instaTextView = (InstaTextView) findViewById(R.id.instaTextView);
		// Text stickers draw on tlView's face sticker canvas, and the text view is added to
		// tlView's sticker-state listeners. onDestroy clears those listeners.
		instaTextView.getShowTextView().setStickerCanvasView(
				tlView.getSfcView_faces());

		tlView.addStickerStateCallSpreader(instaTextView.getShowTextView());

		// Baseline margins are set first, then fitforPad can enlarge the bars when it applies.
		withoutAdView();
		fitBottomBar();
		fitforPad();
		loadData();
	}

	private EnumAd adSetting;
	List<String> path;

	/**
	 * Starts two independent asynchronous requests, one for background categories and one for
	 * sticker categories. Each checks the reply envelope: null shows data_fail, and a failure flag
	 * shows the server's message. On success it parses a TypeEntity list and, only if that list is
	 * non-null, stores it and continues with the VIP-dependent item load. IO, null and JSON errors
	 * are only printed, leaving the list null so the pickers later show load_result_fail.
	 */
	private void loadData() {
		RetrofitUtil.getRequest().getBgType().enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				try {
					// Retrofit's body() is null for a non-2xx response; the NullPointerException
					// that follows is caught below, and the list stays null.
					String result = response.body().string();
					LogUtil.e(result);
					ResultEntity resultEntity = GsonUtil.parseResult(result);
					if (resultEntity == null) {
						ToastUtil.showShortToast(R.string.data_fail);
						return;
					}
					if (resultEntity.isSuccess()) {
						List<TypeEntity> data = (List<TypeEntity>) GsonUtil.parseData(result,
								new TypeToken<List<TypeEntity>>() {
								}.getType());
						if (data == null) {
							return;
						}
						mDataBg = data;
						initAdBg();
					} else {
						ToastUtil.showShortToast(resultEntity.getMsg());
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
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

				try {
					String result = response.body().string();
					LogUtil.e(result);
					ResultEntity resultEntity = GsonUtil.parseResult(result);
					if (resultEntity == null) {
						ToastUtil.showShortToast(R.string.data_fail);
						return;
					}
					if (resultEntity.isSuccess()) {
						List<TypeEntity> data = (List<TypeEntity>) GsonUtil.parseData(result,
								new TypeToken<List<TypeEntity>>() {
								}.getType());
						if (data == null) {
							return;
						}
						mDataSticker = data;
						initAdSticker();
					} else {
						ToastUtil.showShortToast(resultEntity.getMsg());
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

	/**
	 * Asks AdSwitchUtil for its switch state and hands the isShowAd flag to initSticker. When the
	 * flag is false, VIP items are removed from every category.
	 */
	private void initAdSticker() {
		new AdSwitchUtil(TemplateCollageActivity.this, "50381", false, (adEntity, isShowAd) -> {
			initSticker(isShowAd);
		});
	}

	/**
	 * Sends one item request per sticker category, and each callback fills its own entity's data
	 * when it arrives. A picker opened before then shows categories without items. The first
	 * category is marked chosen as soon as the requests are sent, not after its items load.
	 */
	private void initSticker(boolean isShowAd) {
		if (mDataSticker == null) {
			return;
		}
		for (TypeEntity entity : mDataSticker) {
			RetrofitUtil.getRequest().getSticker(entity.getClassid()).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						String result = response.body().string();
						LogUtil.e(result);
						ResultEntity resultEntity = GsonUtil.parseResult(result);
						if (resultEntity == null) {
							ToastUtil.showShortToast(R.string.data_fail);
							return;
						}
						if (resultEntity.isSuccess()) {
							List<ImgEntity> data = (List<ImgEntity>) GsonUtil.parseData(result,
									new TypeToken<List<ImgEntity>>() {
									}.getType());
							if (data == null) {
								return;
							}
							// without VIP access, drop VIP-only items
							if (!isShowAd) {
								// Walking from the end means a removal never shifts an item not
								// yet checked. For example, with vip values "0","1","1" at indexes
								// 0 to 2, index 2 and then index 1 are removed and index 0 stays.
								for (int i = data.size() - 1; i >= 0; i--) {
									ImgEntity imgEntity = data.get(i);
									if (imgEntity.getVip().equals("1")) {
										data.remove(imgEntity);
									}
								}
							}
							entity.setData(data);
						} else {
							ToastUtil.showShortToast(resultEntity.getMsg());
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
		if (mDataSticker.size() > 0) {
			mDataSticker.get(0).setChose(true);
		}
	}

	private void initAdBg() {
		new AdSwitchUtil(TemplateCollageActivity.this, "50381", false, (adEntity, isShowAd) -> {
			initBg(isShowAd);
		});
	}

	/**
	 * Follows the same flow as initSticker for background categories, except that the first
	 * category is marked chosen before any item request is sent.
	 */
	private void initBg(boolean isShowAd) {
		if (mDataBg == null) {
			return;
		}
		if (mDataBg.size() > 0) {
			mDataBg.get(0).setChose(true);
		}
		for (TypeEntity entity : mDataBg) {
			RetrofitUtil.getRequest().getBg(entity.getClassid()).enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						String result = response.body().string();
						LogUtil.e(result);
						ResultEntity resultEntity = GsonUtil.parseResult(result);
						if (resultEntity == null) {
							ToastUtil.showShortToast(R.string.data_fail);
							return;
						}
						if (resultEntity.isSuccess()) {
							List<ImgEntity> data = (List<ImgEntity>) GsonUtil.parseData(result,
									new TypeToken<List<ImgEntity>>() {
									}.getType());
							if (data == null) {
								return;
							}
							if (!isShowAd) {
								for (int i = data.size() - 1; i >= 0; i--) {
									ImgEntity imgEntity = data.get(i);
									if (imgEntity.getVip().equals("1")) {
										data.remove(imgEntity);
									}
								}
							}
							entity.setData(data);
						} else {
							ToastUtil.showShortToast(resultEntity.getMsg());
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

	/**
	 * Refuses when the collage already has 8 or more stickers, checked before anything loads.
	 * Otherwise Glide decodes the given path or URL asynchronously, and the bitmap is added as a
	 * sticker in onResourceReady before the Sticker item's selected state is cleared.
	 */
	public void setSticker(String path) {
		if (!(tlView.getStickerCount() < 8)) {
			Toast.makeText(this, getResources().getString(R.string
					.max_sticker_toast), Toast.LENGTH_LONG).show();
			return;
		}

		Glide.with(this).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap resource,
					Transition<? super Bitmap> transition) {
				tlView.addSticker(resource);
				viewTemplateBottomBar1.setInSelectorStat(ViewTemplateBottomBar.TemplateBottomItem.Sticker, false);
			}
		});
	}

	/**
	 * Glide loads the image asynchronously; once ready, any open cell popup is closed and the
	 * bitmap becomes the collage's background drawable.
	 */
	public void setBackground(String path) {
		Glide.with(this).asBitmap().load(path).into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
				tlView.resetPopupWindow();
				tlView.setViewGradientBackground(new BitmapDrawable(resource));
			}
		});
	}

	/**
	 * Acts only when isPadScreen() is true and the ad setting is TopAD. In this class those return
	 * false and NoAD, so the block runs only where both are overridden. It then makes the top and
	 * bottom bars 80 dp tall, raises the seek bar holder to 135 dp and offsets later panels by 80
	 * dp.
	 */
	private void fitforPad() {
		try {
			if (isPadScreen() && getAdSetting() == EnumAd.TopAD) {
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewTemplateTopBar
						.getLayoutParams();
				lp.height = ScreenInfoUtil.dip2px(this, 80);
				viewTemplateTopBar.fitforPad();

				RelativeLayout.LayoutParams lpb = (RelativeLayout.LayoutParams) viewTemplateBottomBar1
						.getLayoutParams();
				lpb.height = ScreenInfoUtil.dip2px(this, 80);
				viewTemplateBottomBar1.fitforPad();

				RelativeLayout.LayoutParams lpp = (RelativeLayout.LayoutParams) seekbarlayout
						.getLayoutParams();
				lpp.bottomMargin = ScreenInfoUtil.dip2px(this, 135);
				mBottomBarHeightDp = 80;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * getBottomBarUnShowItems returns null here, so the bar keeps all of its items.
	 */
	private void fitBottomBar() {
		List<ViewTemplateBottomBar.TemplateBottomItem> items = getBottomBarUnShowItems();
		if (items != null) {
			viewTemplateBottomBar1.setUnShowItems(items);
		}
	}

	public enum EnumAd {
		TopAD, BottomAD, NoAD
	}

	/**
	 * Fixed to NoAD, which makes initView reserve 175 dp rather than 225 dp and keeps fitforPad
	 * inactive.
	 */
	public EnumAd getAdSetting() {
		return EnumAd.NoAD;
	}

	/**
	 * Only TOP_SHARE is handled; any other top bar type is ignored.
	 */
	class TopBarListener implements
			TemplateTopBar.OnTemplateTopBarListener {
		@Override
		public void onTopItemClick(TemplateTopBar.TemplateTopBarType type) {
			if (type == TemplateTopBar.TemplateTopBarType.TOP_SHARE) {
				onTopShareClick();
			}
		}
	}

	/**
	 * Runs on the main thread. An item is applied unless it is VIP ("1") and the user is not. In
	 * that case the user goes to LoginActivity when no "token" is stored, or to VipInfoActivity
	 * when one is. An allowed event whose type is neither STICKER nor BG does nothing.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(BgStickerEvent event) {
		if (!(event.isVip().equals("1") && !isVip)) {
			if (event.getType() == BgStickerEvent.STICKER) {
				setSticker(event.getPath());
			} else if (event.getType() == BgStickerEvent.BG) {
				setBackground(event.getPath());
			}
		} else {
			if (StringUtil.isEmpty(MainUtil.getInstance().getString("token"))) {
				Intent intent = new Intent(TemplateCollageActivity.this,
						LoginActivity.class);
				startActivity(intent);
			} else {
				Intent intent1 = new Intent(TemplateCollageActivity.this,
						VipInfoActivity.class);
				startActivity(intent1);
			}
		}
	}

	/**
	 * Every resume re-queries VIP status and requests a banner, then reapplies borderRes, the
	 * gradient background and the current rotation to tlView. If onActivityResult flagged it, the
	 * sticker or background picker is reopened once. An exception is printed and skips the
	 * remaining steps.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The lambda stores the reported state in the isVip field that onMessageEvent reads.
		new VipUtil(TemplateCollageActivity.this, isVip -> TemplateCollageActivity.this.isVip = isVip);
		new BannerAD(this, "50376", (ViewGroup) findViewById(R.id.container))
				.setOnShow(() -> {
					mBottomBarHeightDp = 120;
					resizeToTopAd();
				});
		try {
			if (borderRes != null) {
				tlView.addFrame(borderRes);
			}

			tlView.updateGradientBackground();
			// Once bitmaps and a template manager exist, the current rotation is reapplied to the
			// cells.
			if (TemplateCollageActivity.mSrcBitmaps != null && mtlManager != null && tlView != null) {
				tlView.setRotationDegree(tlView.getRotaitonDegree());
			}

			if (updateStickerBarFlag) {
				resetBottomBar();
				onStickerItemClicked();
				updateStickerBarFlag = false;
			}

			if (updatebgBarFlag) {
				resetBottomBar();
				onTemplateBgItemClicked();
				updatebgBarFlag = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Binds every view and listener, then sizes the TemplateView. With two or more photos a
	 * TemplateManager is built here; a single photo waits for its bitmap in BitmapCropListener,
	 * where its size is known.
	 */
	private void initView() {
		mainLayout = (FrameLayout) findViewById(R.id.main);

		ly_sub_function = (RelativeLayout) findViewById(R.id.ly_sub_function);
		rl_filter_bar = (RelativeLayout) findViewById(R.id.rl_filter_bar);
		seekbarlayout = (FrameLayout) findViewById(R.id.seekbarlayout);

		if (path.size() > 1) {
			mtlManager = new TemplateManager(this, path.size());
		}
		viewTemplateBottomBar1 = (ViewTemplateBottomBar) findViewById(R.id.viewTemplateBottomBar1);
		bottomSubFunctions = (RelativeLayout) findViewById(R.id.bottomSubFunctions);

		ivfilter = (ImageView) findViewById(R.id.filter);
		ivrotate = (ImageView) findViewById(R.id.rorate);
		ivmirror = (ImageView) findViewById(R.id.mirror);
		ivclose = (ImageView) findViewById(R.id.dismis);

		ivcontrast = (ImageView) findViewById(R.id.contrast);
		ivblend = (ImageView) findViewById(R.id.blend);
		ivreset = (ImageView) findViewById(R.id.reset);
		ivblur = (ImageView) findViewById(R.id.blur);
		ivSharp = (ImageView) findViewById(R.id.sharpen);
		ivphoto = (ImageView) findViewById(R.id.changePhoto);
		ivswipe = (ImageView) findViewById(R.id.swipe);

		blend_scrollView = (RelativeLayout) findViewById(R.id.blend_horizontalListView);

		blend_scrollViewList = (HorizontalListView) findViewById(R.id.blend_scrollView);

		ivCloseBlend = (ImageView) findViewById(R.id.ivCloseBlend);

		// The blend strip uses mAdapter, whose items call tlView.Blend.
		blend_scrollViewList.setAdapter(mAdapter);

		contrast_seekbar = (RelativeLayout) findViewById(R.id.contrast_seekbar);
		contrast_seekbar1 = (SeekBar) findViewById(R.id.contrast_seekbar1);

		blur_seekbar1 = (SeekBar) findViewById(R.id.blur_seekbar1);
		blur_seekbar1.setMax(400); // blur max range
		sharpness_seekbar1 = (SeekBar) findViewById(R.id.Sharpness_seekbar1);
		sharpness_seekbar = (RelativeLayout) findViewById(R.id.Sharpness_seekbar);
		blur_seekbar = (RelativeLayout) findViewById(R.id.blur_seekbar);

		ivOkBlur = (ImageView) findViewById(R.id.ivOkBlur);
		ivOkContrast = (ImageView) findViewById(R.id.ivOkcontrast);
		ivCancelBlur = (ImageView) findViewById(R.id.ivCancelBlur);
		ivCancelContrast = (ImageView) findViewById(R.id.ivCancelcontrast);

		ivOkSharpen = (ImageView) findViewById(R.id.ivOkSharpness);
		ivCancelSharpen = (ImageView) findViewById(R.id.ivCancelSharpness);

		ivOkBlend = (ImageView) findViewById(R.id.ivOkBlend);
		ivCancelBlend = (ImageView) findViewById(R.id.ivCloseBlend);

		mainLayout.setOnClickListener(new MainLayoutClickListener());

		ivswipe.setOnClickListener(new SwipeClickListener());

		ivphoto.setOnClickListener(new ChangePhotoClickListener());

		ivreset.setOnClickListener(new ResetClickListener());

		ivrotate.setOnClickListener(new RotateClickListener());

		// Each tool button first commits any tool panel left open through that panel's OK button
		// and closes the filter-effect bar, then copies the current photo into editedBitmap, so
		// only one adjustment is pending at a time. mResourceBmp must be set before this runs.
		ivfilter.setOnClickListener(v -> {
			tlView.CustomeClick(VeriablesConstant.selected);
			if (blur_seekbar.isShown()) {
				ivOkBlur.performClick();
			}

			if (contrast_seekbar.isShown()) {

				ivOkContrast.performClick();

			}

			if (sharpness_seekbar.isShown()) {
				ivOkSharpen.performClick();
				Log.e("ivOkSharpen.clicked", "..............");
			}

			if (blend_scrollView.isShown()) {
				ivOkBlend.performClick();
				Log.e("ivOkBlend.clicked", "..............");
			}

			if (TemplateView.filter_bottom_bar != null) {
				LibCollageViewSelectorFilter.ivCloseEffect.performClick();
				Log.e("ivCloseEffect.clicked", "..............");
			}
			TemplateView.editedBitmap = null;
			TemplateView.editedBitmap = TemplateView.mResourceBmp
					.copy(TemplateView.mResourceBmp.getConfig(), true);

			TemplateCollageActivity.isOpen = true;
			bottomSubFunctions.setVisibility(View.VISIBLE);
			initImg();
			ivfilter.setImageResource(R.mipmap.collage_filter_pop_s);
			TemplateView.m_vSel.setlongclickEnable(true);

			rl_filter_bar.setVisibility(View.GONE);
			blend_scrollView.setVisibility(View.GONE);
			blur_seekbar.setVisibility(View.GONE);
			contrast_seekbar.setVisibility(View.GONE);
			sharpness_seekbar.setVisibility(View.GONE);
			TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f,
					50.0f, 0.0f);
			animation.setDuration(300);

			// Toggles the filter bar. If none is open, one is built over mResourceBmp, handed to
			// filterListener and slid up 50 px over 300 ms. If one is open, it is disposed and
			// removed, the main bar is hidden and the tool row stays.
			if (tlView.filterListener != null) {
				if (TemplateView.filter_bottom_bar == null) {
					TemplateView.filter_bottom_bar = new LibCollageFilterBarView(
							tlView.mContext, TemplateView.mResourceBmp);
					tlView.filterListener
							.addFilterBar(TemplateView.filter_bottom_bar);
					TemplateView.filter_bottom_bar.startAnimation(animation);

				} else {
					TemplateView.filter_bottom_bar.dispose();
					tlView.filterListener
							.removeFilterBar(TemplateView.filter_bottom_bar);
					TemplateView.filter_bottom_bar = null;

					viewTemplateBottomBar1.setVisibility(View.GONE);
					bottomSubFunctions.setVisibility(View.VISIBLE);
					TemplateView.m_vSel.setlongclickEnable(true);

				}
			}

		});

		// Leaves per-photo editing. It commits any open tool through its OK button and refreshes
		// editedBitmap from mResourceBmp. It then hides every tool panel and the tool row, brings
		// back the main bottom bar and disables long-click swapping. Unlike the tool buttons, it
		// checks mResourceBmp and m_vSel for null, so the background tap and swipe can call it
		// with no cell selected.
		ivclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (blur_seekbar.isShown()) {
					ivOkBlur.performClick();
					Log.e("ivOkBlur.clicked", "..............");
				}
				if (contrast_seekbar.isShown()) {
					ivOkContrast.performClick();
					Log.e("ivOkContrast.clicked", "..............");
				}
				if (sharpness_seekbar.isShown()) {
					ivOkSharpen.performClick();
					Log.e("ivOkSharpen.clicked", "..............");
				}
				if (blend_scrollView.isShown()) {
					ivOkBlend.performClick();
					Log.e("ivOkBlend.clicked", "..............");
				}

				if (TemplateView.filter_bottom_bar != null) {
					LibCollageViewSelectorFilter.ivCloseEffect.performClick();
					Log.e("ivCloseEffect.clicked", "..............");
				}
				if (TemplateView.mResourceBmp != null) {
					TemplateView.editedBitmap = null;
					TemplateView.editedBitmap = TemplateView.mResourceBmp.copy(
							TemplateView.mResourceBmp.getConfig(), true);
				}

				TemplateCollageActivity.isOpen = false;
				rl_filter_bar.setVisibility(View.GONE);
				blend_scrollView.setVisibility(View.GONE);
				contrast_seekbar.setVisibility(View.GONE);
				blur_seekbar.setVisibility(View.GONE);
				sharpness_seekbar.setVisibility(View.GONE);
				viewTemplateBottomBar1.setVisibility(View.VISIBLE);
				bottomSubFunctions.setVisibility(View.GONE);
				if (TemplateView.m_vSel != null) {
					TemplateView.m_vSel.setlongclickEnable(false);
				}

				if (TemplateView.filter_bottom_bar != null) {
					TemplateView.filter_bottom_bar.dispose();
					tlView.filterListener
							.removeFilterBar(TemplateView.filter_bottom_bar);
					TemplateView.filter_bottom_bar = null;
				}
			}
		});

		// Commits open tools, then mirrors the selected cell with tlView.doReversal(180F). It
		// opens no panel and leaves isOpen as it was.
		ivmirror.setOnClickListener(v -> {
			tlView.CustomeClick(VeriablesConstant.selected);
			if (blur_seekbar.isShown()) {
				ivOkBlur.performClick();
				Log.e("ivOkBlur.clicked", "..............");
			}

			if (contrast_seekbar.isShown()) {

				ivOkContrast.performClick();
				Log.e("ivOkContrast.clicked", "..............");
			}
			if (sharpness_seekbar.isShown()) {
				ivOkSharpen.performClick();
				Log.e("ivOkSharpen.clicked", "..............");
			}

			if (blend_scrollView.isShown()) {
				ivOkBlend.performClick();
				Log.e("ivOkBlend.clicked", "..............");

			}
			if (TemplateView.filter_bottom_bar != null) {
				LibCollageViewSelectorFilter.ivCloseEffect.performClick();
				Log.e("ivCloseEffect.clicked", "..............");
			}
			TemplateView.editedBitmap = null;
			TemplateView.editedBitmap = TemplateView.mResourceBmp.copy(
					TemplateView.mResourceBmp.getConfig(), true);

			initImg();
			ivmirror.setImageResource(R.mipmap.mirror_pop_s);
			rl_filter_bar.setVisibility(View.GONE);
			blend_scrollView.setVisibility(View.GONE);
			contrast_seekbar.setVisibility(View.GONE);
			blur_seekbar.setVisibility(View.GONE);
			sharpness_seekbar.setVisibility(View.GONE);
			tlView.doReversal(180F);
			if (TemplateView.filter_bottom_bar != null) {
				TemplateView.filter_bottom_bar.dispose();
				tlView.filterListener
						.removeFilterBar(TemplateView.filter_bottom_bar);
				TemplateView.filter_bottom_bar = null;
			}
		});

		// Opens the contrast slider, sliding contrast_seekbar up 50 px over 300 ms. Pressing it
		// while the contrast slider is already open first commits that slider through
		// ivOkContrast, so the new session starts from the committed bitmap.
		ivcontrast.setOnClickListener(v -> {
			tlView.CustomeClick(VeriablesConstant.selected);

			if (blur_seekbar.isShown()) {
				ivOkBlur.performClick();
				Log.e("ivOkBlur.clicked", "..............");
			}

			if (contrast_seekbar.isShown()) {

				ivOkContrast.performClick();
				Log.e("ivOkContrast.clicked", "..............");
			}
			if (sharpness_seekbar.isShown()) {
				ivOkSharpen.performClick();
				Log.e("ivOkSharpen.clicked", "..............");
			}
			if (blend_scrollView.isShown()) {
				ivOkBlend.performClick();
				Log.e("ivOkBlend.clicked", "..............");
			}

			if (TemplateView.filter_bottom_bar != null) {
				LibCollageViewSelectorFilter.ivCloseEffect.performClick();
				Log.e("ivCloseEffect.clicked", "..............");
			}
			TemplateView.editedBitmap = null;
			TemplateView.editedBitmap = TemplateView.mResourceBmp.copy(
					TemplateView.mResourceBmp.getConfig(), true);

			TemplateCollageActivity.isOpen = true;

			bottomSubFunctions.setVisibility(View.VISIBLE);
			TemplateView.m_vSel.setlongclickEnable(true);

			TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f,
					50.0f, 0.0f);
			animation.setDuration(300);

			initImg();
			ivcontrast.setImageResource(R.mipmap.contra_s);
			rl_filter_bar.setVisibility(View.GONE);
			contrast_seekbar.startAnimation(animation);
			blend_scrollView.setVisibility(View.GONE);
			contrast_seekbar.setVisibility(View.VISIBLE);
			sharpness_seekbar.setVisibility(View.GONE);
			blur_seekbar.setVisibility(View.GONE);

			if (TemplateView.filter_bottom_bar != null) {
				TemplateView.filter_bottom_bar.dispose();
				tlView.filterListener
						.removeFilterBar(TemplateView.filter_bottom_bar);
				TemplateView.filter_bottom_bar = null;
			}
		});

		// Opens the blur slider the same way as contrast. The slider is shown after any open tool,
		// including an earlier blur, has been committed.
		ivblur.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tlView.CustomeClick(VeriablesConstant.selected);

				if (blur_seekbar.isShown()) {
					ivOkBlur.performClick();
					Log.e("ivOkBlur.clicked", "..............");
				}

				if (contrast_seekbar.isShown()) {
					ivOkContrast.performClick();
					Log.e("ivOkContrast.clicked", "..............");

				}
				if (sharpness_seekbar.isShown()) {
					ivOkSharpen.performClick();
					Log.e("ivOkSharpen.clicked", "..............");
				}

				if (blend_scrollView.isShown()) {
					ivOkBlend.performClick();
					Log.e("ivOkBlend.clicked", "..............");
				}

				if (TemplateView.filter_bottom_bar != null) {
					LibCollageViewSelectorFilter.ivCloseEffect.performClick();
					Log.e("ivCloseEffect.clicked", "..............");
				}
				TemplateView.editedBitmap = null;
				TemplateView.editedBitmap = TemplateView.mResourceBmp.copy(
						TemplateView.mResourceBmp.getConfig(), true);
				TemplateCollageActivity.isOpen = true;

				TranslateAnimation animation = new TranslateAnimation(0.0f,
						0.0f, 50.0f, 0.0f);
				animation.setDuration(300);
				blur_seekbar.startAnimation(animation);
				bottomSubFunctions.setVisibility(View.VISIBLE);
				TemplateView.m_vSel.setlongclickEnable(true);

				initImg();
				ivblur.setImageResource(R.mipmap.blurrrr_s);
				rl_filter_bar.setVisibility(View.GONE);
				blend_scrollView.setVisibility(View.GONE);
				contrast_seekbar.setVisibility(View.GONE);
				blur_seekbar.setVisibility(View.VISIBLE);
				sharpness_seekbar.setVisibility(View.GONE);
				if (TemplateView.filter_bottom_bar != null) {
					TemplateView.filter_bottom_bar.dispose();
					tlView.filterListener
							.removeFilterBar(TemplateView.filter_bottom_bar);
					TemplateView.filter_bottom_bar = null;

				}

			}
		});

		// Opens the blend strip after committing open tools. Each strip item blends into the
		// selected cell until OK or Cancel.
		ivblend.setOnClickListener(v -> {
			tlView.CustomeClick(VeriablesConstant.selected);

			if (blur_seekbar.isShown()) {
				ivOkBlur.performClick();
				Log.e("ivOkBlur.clicked", "..............");
			}

			if (contrast_seekbar.isShown()) {
				ivOkContrast.performClick();
				Log.e("ivOkContrast.clicked", "..............");
			}
			if (sharpness_seekbar.isShown()) {
				ivOkSharpen.performClick();
				Log.e("ivOkSharpen.clicked", "..............");
			}
			if (blend_scrollView.isShown()) {
				ivOkBlend.performClick();
				Log.e("ivOkBlend.clicked", "..............");
			}
			if (TemplateView.filter_bottom_bar != null) {
				LibCollageViewSelectorFilter.ivCloseEffect.performClick();
				Log.e("ivCloseEffect.clicked", "..............");
			}
			TemplateView.editedBitmap = null;
			TemplateView.editedBitmap = TemplateView.mResourceBmp.copy(
					TemplateView.mResourceBmp.getConfig(), true);

			TemplateCollageActivity.isOpen = true;
			TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f,
					50.0f, 0.0f);
			animation.setDuration(300);
			blend_scrollView.startAnimation(animation);
			bottomSubFunctions.setVisibility(View.VISIBLE);
			TemplateView.m_vSel.setlongclickEnable(true);

			initImg();
			ivblend.setImageResource(R.mipmap.blendingg_s);
			rl_filter_bar.setVisibility(View.GONE);
			blend_scrollView.setVisibility(View.VISIBLE);
			contrast_seekbar.setVisibility(View.GONE);
			blur_seekbar.setVisibility(View.GONE);
			sharpness_seekbar.setVisibility(View.GONE);

			if (TemplateView.filter_bottom_bar != null) {
				TemplateView.filter_bottom_bar.dispose();
				tlView.filterListener
						.removeFilterBar(TemplateView.filter_bottom_bar);
				TemplateView.filter_bottom_bar = null;

			}
		});

		// Opens the sharpness slider after committing open tools, with the same 50 px, 300 ms
		// slide-in.
		ivSharp.setOnClickListener(v -> {
			tlView.CustomeClick(VeriablesConstant.selected);

			if (blur_seekbar.isShown()) {
				ivOkBlur.performClick();
				Log.e("ivOkBlur.clicked", "..............");
			}

			if (contrast_seekbar.isShown()) {
				ivOkContrast.performClick();
				Log.e("ivOkContrast.clicked", "..............");

			}
			if (sharpness_seekbar.isShown()) {
				ivOkSharpen.performClick();
				Log.e("ivOkSharpen.clicked", "..............");

			}
			if (blend_scrollView.isShown()) {
				ivOkBlend.performClick();
				Log.e("ivOkBlend.clicked", "..............");
			}

			if (TemplateView.filter_bottom_bar != null) {
				LibCollageViewSelectorFilter.ivCloseEffect.performClick();
				Log.e("ivCloseEffect.clicked", "..............");
			}
			TemplateView.editedBitmap = null;
			TemplateView.editedBitmap = TemplateView.mResourceBmp.copy(
					TemplateView.mResourceBmp.getConfig(), true);

			TemplateCollageActivity.isOpen = true;
			TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f,
					50.0f, 0.0f);
			animation.setDuration(300);
			sharpness_seekbar.startAnimation(animation);
			bottomSubFunctions.setVisibility(View.VISIBLE);
			TemplateView.m_vSel.setlongclickEnable(true);

			initImg();
			ivSharp.setImageResource(R.mipmap.sharpennnn_s);
			rl_filter_bar.setVisibility(View.GONE);
			blend_scrollView.setVisibility(View.GONE);
			contrast_seekbar.setVisibility(View.GONE);
			blur_seekbar.setVisibility(View.GONE);
			sharpness_seekbar.setVisibility(View.VISIBLE);

			if (TemplateView.filter_bottom_bar != null) {
				TemplateView.filter_bottom_bar.dispose();
				tlView.filterListener
						.removeFilterBar(TemplateView.filter_bottom_bar);
				TemplateView.filter_bottom_bar = null;

			}
		});

		contrast_seekbar1
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// Each slider move reprocesses the selected cell straight away; nothing is
						// kept until the OK button commits it.
						tlView.ContrastBitmap(progress);

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}
				});

		blur_seekbar1
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// Blur works on the selected cell's current bitmap, with progress from 0
						// to the 400 maximum set above.
						tlView.doBlur(tlView.getSelBitmap(), progress);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}
				});

		sharpness_seekbar1
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						// Sharpening follows the slider progress directly; Cancel restores
						// mResourceBmp.
						tlView.SharpenBitmap(progress);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}
				});

		// Commits the blur. The mSrcBitmaps entry that is the same object as the selected cell's
		// bitmap is replaced by editedBitmap. mResourceBmp then takes the cell's current bitmap,
		// so a later Cancel returns to this state. All tool panels close, and the tool row stays
		// visible.
		ivOkBlur.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TemplateCollageActivity.isOpen = false;
				for (int i = 0; i < mSrcBitmaps.size(); i++) {
					if (mSrcBitmaps.get(i) == tlView.getSelBitmap()) {
						mSrcBitmaps.set(i, TemplateView.editedBitmap);
					}
				}
				TemplateView.mResourceBmp = tlView.getSelBitmap();
				bottomSubFunctions.setVisibility(View.VISIBLE);
				TemplateView.m_vSel.setlongclickEnable(true);

				rl_filter_bar.setVisibility(View.GONE);
				blend_scrollView.setVisibility(View.GONE);
				contrast_seekbar.setVisibility(View.GONE);
				blur_seekbar.setVisibility(View.GONE);
				sharpness_seekbar.setVisibility(View.GONE);
				if (TemplateView.filter_bottom_bar != null) {
					TemplateView.filter_bottom_bar.dispose();
					tlView.filterListener
							.removeFilterBar(TemplateView.filter_bottom_bar);
					TemplateView.filter_bottom_bar = null;
				}
			}
		});

		// Discards the slider result by putting mResourceBmp back into the cell through
		// setPictureImageBitmapNoReset; mSrcBitmaps is left untouched.
		ivCancelBlur.setOnClickListener(v -> {
			TemplateCollageActivity.isOpen = false;
			tlView.setPictureImageBitmapNoReset(TemplateView.mResourceBmp);
			bottomSubFunctions.setVisibility(View.VISIBLE);
			TemplateView.m_vSel.setlongclickEnable(true);
			rl_filter_bar.setVisibility(View.GONE);
			blend_scrollView.setVisibility(View.GONE);
			contrast_seekbar.setVisibility(View.GONE);
			blur_seekbar.setVisibility(View.GONE);
			sharpness_seekbar.setVisibility(View.GONE);

			if (TemplateView.filter_bottom_bar != null) {
				TemplateView.filter_bottom_bar.dispose();
				tlView.filterListener
						.removeFilterBar(TemplateView.filter_bottom_bar);
				TemplateView.filter_bottom_bar = null;

			}
		});

		// Commits contrast in the same way as the blur OK button.
		ivOkContrast.setOnClickListener(v -> {
			TemplateCollageActivity.isOpen = false;
			for (int i = 0; i < mSrcBitmaps.size(); i++) {
				if (mSrcBitmaps.get(i) == tlView.getSelBitmap()) {
					mSrcBitmaps.set(i, TemplateView.editedBitmap);
				}
			}
			TemplateView.mResourceBmp = tlView.getSelBitmap();
			bottomSubFunctions.setVisibility(View.VISIBLE);
			TemplateView.m_vSel.setlongclickEnable(true);

			rl_filter_bar.setVisibility(View.GONE);
			blend_scrollView.setVisibility(View.GONE);
			contrast_seekbar.setVisibility(View.GONE);
			blur_seekbar.setVisibility(View.GONE);
			sharpness_seekbar.setVisibility(View.GONE);
			if (TemplateView.filter_bottom_bar != null) {
				TemplateView.filter_bottom_bar.dispose();
				tlView.filterListener
						.removeFilterBar(TemplateView.filter_bottom_bar);
				TemplateView.filter_bottom_bar = null;

			}

		});

		// Restores mResourceBmp into the cell, dropping the contrast preview.
		ivCancelContrast.setOnClickListener(v -> {
			TemplateCollageActivity.isOpen = false;
			tlView.setPictureImageBitmapNoReset(TemplateView.mResourceBmp);
			bottomSubFunctions.setVisibility(View.VISIBLE);
			TemplateView.m_vSel.setlongclickEnable(true);
			rl_filter_bar.setVisibility(View.GONE);
			blend_scrollView.setVisibility(View.GONE);
			contrast_seekbar.setVisibility(View.GONE);
			blur_seekbar.setVisibility(View.GONE);
			sharpness_seekbar.setVisibility(View.GONE);

			if (TemplateView.filter_bottom_bar != null) {
				TemplateView.filter_bottom_bar.dispose();
				tlView.filterListener
						.removeFilterBar(TemplateView.filter_bottom_bar);
				TemplateView.filter_bottom_bar = null;

			}
		});

		// Commits sharpening in the same way as the blur OK button.
		ivOkSharpen.setOnClickListener(v -> {
			TemplateCollageActivity.isOpen = false;
			for (int i = 0; i < mSrcBitmaps.size(); i++) {
				if (mSrcBitmaps.get(i) == tlView.getSelBitmap()) {
					mSrcBitmaps.set(i, TemplateView.editedBitmap);
				}
			}
			TemplateView.mResourceBmp = tlView.getSelBitmap();

			bottomSubFunctions.setVisibility(View.VISIBLE);
			TemplateView.m_vSel.setlongclickEnable(true);

			rl_filter_bar.setVisibility(View.GONE);
			blend_scrollView.setVisibility(View.GONE);
			contrast_seekbar.setVisibility(View.GONE);
			blur_seekbar.setVisibility(View.GONE);
			sharpness_seekbar.setVisibility(View.GONE);

			if (TemplateView.filter_bottom_bar != null) {
				TemplateView.filter_bottom_bar.dispose();
				tlView.filterListener
						.removeFilterBar(TemplateView.filter_bottom_bar);
				TemplateView.filter_bottom_bar = null;

			}
		});

		// Restores mResourceBmp into the cell, dropping the sharpening preview.
		ivCancelSharpen.setOnClickListener(v -> {
			TemplateCollageActivity.isOpen = false;
			tlView.setPictureImageBitmapNoReset(TemplateView.mResourceBmp);
			bottomSubFunctions.setVisibility(View.VISIBLE);
			TemplateView.m_vSel.setlongclickEnable(true);

			rl_filter_bar.setVisibility(View.GONE);
			blend_scrollView.setVisibility(View.GONE);
			contrast_seekbar.setVisibility(View.GONE);
			blur_seekbar.setVisibility(View.GONE);
			sharpness_seekbar.setVisibility(View.GONE);

			if (TemplateView.filter_bottom_bar != null) {
				TemplateView.filter_bottom_bar.dispose();
				tlView.filterListener
						.removeFilterBar(TemplateView.filter_bottom_bar);
				TemplateView.filter_bottom_bar = null;

			}
		});

		ivOkBlend.setOnClickListener(v -> {
			TemplateCollageActivity.isOpen = false;
			for (int i = 0; i < mSrcBitmaps.size(); i++) {
				if (mSrcBitmaps.get(i) == tlView.getSelBitmap()) {
					mSrcBitmaps.set(i, TemplateView.editedBitmap);
				}
			}
			// Unlike the other OK buttons, blend takes editedBitmap itself as the new resource.
			TemplateView.mResourceBmp = TemplateView.editedBitmap;
			// Only the blend strip is hidden here; the tool row and the long-click state stay as
			// they were.
			blend_scrollView.setVisibility(View.GONE);

			if (TemplateView.filter_bottom_bar != null) {
				TemplateView.filter_bottom_bar.dispose();
				tlView.filterListener
						.removeFilterBar(TemplateView.filter_bottom_bar);
				TemplateView.filter_bottom_bar = null;
			}
		});

		// Restores mResourceBmp into the cell, dropping the blend preview, and closes all tool
		// panels.
		ivCancelBlend.setOnClickListener(v -> {
			TemplateCollageActivity.isOpen = false;
			tlView.setPictureImageBitmapNoReset(TemplateView.mResourceBmp);
			bottomSubFunctions.setVisibility(View.VISIBLE);
			TemplateView.m_vSel.setlongclickEnable(true);
			rl_filter_bar.setVisibility(View.GONE);
			blend_scrollView.setVisibility(View.GONE);
			contrast_seekbar.setVisibility(View.GONE);
			blur_seekbar.setVisibility(View.GONE);
			sharpness_seekbar.setVisibility(View.GONE);

			if (TemplateView.filter_bottom_bar != null) {
				TemplateView.filter_bottom_bar.dispose();
				tlView.filterListener
						.removeFilterBar(TemplateView.filter_bottom_bar);
				TemplateView.filter_bottom_bar = null;
			}
		});

		viewTemplateBottomBar1
				.setOnTemplateBottomBarItemClickListener(new BottomBarItemClickListener());
		viewTemplateTopBar = (TemplateTopBar) findViewById(R.id.templateTopBar);
		viewTemplateTopBar.setOnTemplateTopBarListener(new TopBarListener());

		mViewBack = findViewById(R.id.ly_back_container);
		mViewBack.setOnClickListener(new BackClickListener());
		tlView = (TemplateView) findViewById(R.id.templateView);

		tlView.setDrawingCacheEnabled(true);
		// Registers this activity as TemplateView's onFilterClickListener; its addFilterBar and
		// removeFilterBar place the per-photo filter bar in rl_filter_bar.
		tlView.setFilterOnClickListener(this);

		txtmessage = (TextView) findViewById(R.id.txtmessage);

		// With a single photo there is no other cell to exchange with, so the hint stays hidden
		// here and in ItemLongClickListener.
		if (path != null && path.size() == 1) {
			txtmessage.setVisibility(View.INVISIBLE);
		}

		tlView.mItemlistener = new ItemClickListener();

		tlView.mItemLonglistener = new ItemLongClickListener();

		collage_image_container = findViewById(R.id.collage_image_container);
		// Dp reserved for the bars when computing the collage height: 175, or 225 with ads, plus
		// 94 in pad mode. For example, a 700 dp tall screen without ads leaves 525 dp, converted
		// to pixels.
		int ratio = 175;

		if (getAdSetting() != EnumAd.NoAD) {
			ratio = 225;
		}

		if (SysConfig.isPadScreenMode(this)) {
			ratio = ratio + 94;
		}

		screenHeight = ScreenInfoUtil.dip2px(this,
				ScreenInfoUtil.screenHeightDp(this) - ratio);
		screenWidth = ScreenInfoUtil.screenWidth(this);
		FrameLayout.LayoutParams lp;

		// The collage starts square, with screenscale 1.0, sized by the smaller of width and
		// available height. For example, width 1080 and available height 1400 give 1080 x 1080,
		// while height 900 gives 900 x 900. Adding 0.5F before the int cast rounds to the nearest
		// pixel.
		if (screenHeight > (int) (0.5F + (float) screenWidth)) {
			lp = (FrameLayout.LayoutParams) tlView.getLayoutParams();
			lp.width = screenWidth;
			lp.height = (int) (0.5F + (float) screenWidth);
			screenscale = 1.0F;
			containerWidth = lp.width;
			containerHeight = lp.height;
		} else {
			lp = (FrameLayout.LayoutParams) tlView.getLayoutParams();
			lp.width = (int) (0.5F + (float) screenHeight);
			lp.height = screenHeight;
			screenscale = 1.0F;
			containerWidth = lp.width;
			containerHeight = lp.height;
		}
	}

	/**
	 * Restores every tool icon to its normal image; callers then set only the tapped tool's
	 * selected icon, so one icon is highlighted at a time. It is static so SwipeClickListener can
	 * call it.
	 */
	public static void initImg() {
		ivreset.setImageResource(R.mipmap.reset);
		ivphoto.setImageResource(R.mipmap.img_pic);
		ivfilter.setImageResource(R.mipmap.collage_filter_pop);
		ivrotate.setImageResource(R.mipmap.rotate_pop);
		ivmirror.setImageResource(R.mipmap.mirror_pop);
		ivcontrast.setImageResource(R.mipmap.contra);
		ivblend.setImageResource(R.mipmap.blendingg);
		ivblur.setImageResource(R.mipmap.blurrrr);
		ivSharp.setImageResource(R.mipmap.sharpennnn);
		ivswipe.setImageResource(R.mipmap.swipe);
	}

	/**
	 * Toggles the adjust panel: if it is open, resetBottomBar closes it. Otherwise it is added 80
	 * dp tall and slid up. Its sliders are seeded from tlView's outer width, inner width and
	 * corner radius, plus the rotation offset by 15, which CropSeekBarListener subtracts again.
	 */
	public void onAdjustItemClicked() {
		if (mViewTplAdjust != null) {
			resetBottomBar();
			viewTemplateBottomBar1.setInSelectorStat(
					ViewTemplateBottomBar.TemplateBottomItem.Adjust, false);
		} else {
			resetBottomBar();
			isBottomOperationViewShow = true;
			viewTemplateBottomBar1.setInSelectorStat(
					ViewTemplateBottomBar.TemplateBottomItem.Adjust, true);
			mViewTplAdjust = new ViewTemplateAdjust(this);
			try {
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mViewTplAdjust
						.getLayoutParams();
				int hh = ScreenInfoUtil.dip2px(this, 80);
				if (lp == null) {
					lp = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT, hh);
				}
				mViewTplAdjust.setLayoutParams(lp);
				TranslateAnimation am = new TranslateAnimation(0f, 0f, hh, 0f);
				am.setDuration(animationDuration);
				ly_sub_function.addView(mViewTplAdjust);

				lp = (RelativeLayout.LayoutParams) ly_sub_function
						.getLayoutParams();
				lp.bottomMargin = ScreenInfoUtil.dip2px(this, mBottomBarHeightDp);

				mViewTplAdjust.setOuterValue((int) tlView.getOuterWidth());
				mViewTplAdjust.setInnerValue((int) tlView.getInnerWidth());
				mViewTplAdjust.setCornerValue((int) tlView.getRadius());
				mViewTplAdjust.setRotationValue(tlView.getRotaitonDegree() + 15);
				mViewTplAdjust.mListener = new CropSeekBarListener();
				mViewTplAdjust.startAnimation(am);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Opens the background picker over the server's categories; the chosen item comes back through
	 * onMessageEvent.
	 */
	public void onTemplateBgItemClicked() {
		resetBottomBar();
		// the lists come from the server: not there yet, or not at all offline
		if (mDataBg == null || mDataBg.isEmpty()) {
			ToastUtil.showShortToast(R.string.load_result_fail);
			return;
		}
		new BgStickerPop(this, mDataBg, BgStickerEvent.BG).showPopupWindow();
	}

	/**
	 * Opens the sticker picker the same way; a chosen sticker comes back through onMessageEvent
	 * and setSticker.
	 */
	public void onStickerItemClicked() {
		resetBottomBar();
		// the lists come from the server: not there yet, or not at all offline
		if (mDataSticker == null || mDataSticker.isEmpty()) {
			ToastUtil.showShortToast(R.string.load_result_fail);
			return;
		}
		new BgStickerPop(this, mDataSticker, BgStickerEvent.STICKER).showPopupWindow();
	}

	/**
	 * Highlights the label item and opens the text pop. A new Handler clears the highlight 500 ms
	 * later, because text editing opens no bottom panel that would clear it.
	 */
	public void onLabelItemClicked() {
		resetBottomBar();
		this.viewTemplateBottomBar1.setInSelectorStat(
				ViewTemplateBottomBar.TemplateBottomItem.label, true);
		if (instaTextView != null) {
			selectText_new();
		}

		new Handler().postDelayed(new Runnable() {
			public void run() {
				try {
					viewTemplateBottomBar1.setInSelectorStat(
							ViewTemplateBottomBar.TemplateBottomItem.label,
							false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 500);
	}

	/**
	 * Toggles the collage filter bar in ly_sub_function, 70 dp tall by default, previewing filters
	 * on the asset filter/mm.jpg. Its listener only logs and resets mCurrentFilterProcessPos.
	 * resetBottomBar disposes the bar and recycles the sample image.
	 */
	public void onFilterItemClicked() {
		if (mFilteBar != null) {
			resetBottomBar();
			return;
		}
		resetBottomBar();
		mFilterShowBitmap = BitmapUtil.getImageFromAssetsFile(getResources(), "filter/mm.jpg");
		mFilteBar = new LibCollageFilterBarView(this, mFilterShowBitmap);
		mFilteBar.setOnFilterBarViewListener(new LibCollageFilterBarView.OnFilterBarViewListener() {
			@Override
			public void onFilterBarDisappear() {
				Log.e("On Filterbar...", "......");
			}

			@Override
			public void resourceFilterChanged(WBRes res, String name, int index, int value) {
				mCurrentFilterProcessPos = 0;
				Log.e("On Filterbar...", "......" + value);
			}
		});
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mFilteBar.getLayoutParams();
		int hh = ScreenInfoUtil.dip2px(this, 70);
		if (lp == null) {
			lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, hh);
		}
		mFilteBar.setLayoutParams(lp);
		ly_sub_function.addView(mFilteBar);
	}

	/**
	 * Routes each bottom bar item to its method; items not listed are ignored.
	 */
	class BottomBarItemClickListener implements
			ViewTemplateBottomBar.OnTemplateBottomBarItemClickListener {
		@Override
		public void OnTemplateBottomBarItemClick(
				ViewTemplateBottomBar.TemplateBottomItem item) {
			if (item == ViewTemplateBottomBar.TemplateBottomItem.Template) {
				onTemplateItemClicked();
			} else if (item == ViewTemplateBottomBar.TemplateBottomItem.Adjust) {
				onAdjustItemClicked();
			} else if (item == ViewTemplateBottomBar.TemplateBottomItem.Background) {
				onTemplateBgItemClicked();
			} else if (item == ViewTemplateBottomBar.TemplateBottomItem.label) {
				onLabelItemClicked();
			} else if (item == ViewTemplateBottomBar.TemplateBottomItem.Frame) {
				onFrameItemClicked();
			} else if (item == ViewTemplateBottomBar.TemplateBottomItem.Sticker) {
				onStickerItemClicked();
			} else if (item == ViewTemplateBottomBar.TemplateBottomItem.Common) {
				onBottomCommonClick();
			}
		}
	}

	public List<ViewTemplateBottomBar.TemplateBottomItem> getBottomBarUnShowItems() {
		return null;
	}

	/**
	 * Picks the target crop size per photo from the count, with fewer photos getting larger sizes.
	 * For example, 3 photos give 700 with a nonzero quality and 500 with zero. Case 9 tests
	 * quality == 0 but keeps the same pairing: 400 for nonzero and 260 for zero. A count of 0 or
	 * above 9 falls through to 612.
	 */
	public int getCollageCropSize(int quality, int count) {
		switch (count) {
			case 1:
				return quality != 0 ? 960 : 800;
			case 2:
				return quality != 0 ? 800 : 600;
			case 3:
				return quality != 0 ? 700 : 500;
			case 4:
				return quality != 0 ? 600 : 400;
			case 5:
				return quality != 0 ? 520 : 340;
			case 6:
				return quality != 0 ? 460 : 300;
			case 7:
				return quality != 0 ? 450 : 300;
			case 8:
				return quality != 0 ? 430 : 280;
			case 9:
				return quality == 0 ? 260 : 400;
			default:
				return 612;
		}
	}

	/**
	 * Toggles the template strip, 120 dp tall, in ly_sub_function; the strip gets mtlManager and
	 * reports picks to onTemplateChanged. BitmapCropListener also calls this once after cropping,
	 * so the strip is open when the collage first appears.
	 */
	public void onTemplateItemClicked() {
		if (tmplateHorizonListView != null) {
			resetBottomBar();
			viewTemplateBottomBar1.setInSelectorStat(ViewTemplateBottomBar.TemplateBottomItem.Template, false);
		} else {
			resetBottomBar();
			isBottomOperationViewShow = true;
			viewTemplateBottomBar1.setInSelectorStat(ViewTemplateBottomBar.TemplateBottomItem.Template, true);
			tmplateHorizonListView = new ViewTemplateHorizonList(this, null);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tmplateHorizonListView.getLayoutParams();
			int hh = ScreenInfoUtil.dip2px(this, 120);

			if (lp == null) {
				lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, hh);
			}
			tmplateHorizonListView.setLayoutParams(lp);
			TranslateAnimation am = new TranslateAnimation(0f, 0f, hh, 0f);
			am.setDuration(animationDuration);
			ly_sub_function.addView(tmplateHorizonListView);

			try {
				lp = (RelativeLayout.LayoutParams) ly_sub_function.getLayoutParams();

				lp.bottomMargin = ScreenInfoUtil.dip2px(this, mBottomBarHeightDp);

				tmplateHorizonListView.setManager(mtlManager);
				tmplateHorizonListView
						.setOnTemplateChangedListener(TemplateCollageActivity.this);
				tmplateHorizonListView.startAnimation(am);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Toggles the frame panel, 130 dp tall, with the same slide-in and margin handling as the
	 * other panels.
	 */
	public void onFrameItemClicked() {
		if (mViewTplFrame != null) {
			resetBottomBar();
			viewTemplateBottomBar1.setInSelectorStat(
					ViewTemplateBottomBar.TemplateBottomItem.Frame, false);
		} else {
			resetBottomBar();
			viewTemplateBottomBar1.setInSelectorStat(
					ViewTemplateBottomBar.TemplateBottomItem.Frame, true);
			isBottomOperationViewShow = true;
			mViewTplFrame = new ViewTemplateFrame(this, null);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mViewTplFrame.getLayoutParams();
			int hh = ScreenInfoUtil.dip2px(this, 130);
			if (lp == null) {
				lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, hh);
			}
			mViewTplFrame.setLayoutParams(lp);
			TranslateAnimation am = new TranslateAnimation(0f, 0f, hh, 0f);
			am.setDuration(animationDuration);
			ly_sub_function.addView(mViewTplFrame);

			lp = (RelativeLayout.LayoutParams) ly_sub_function.getLayoutParams();
			lp.bottomMargin = ScreenInfoUtil.dip2px(this, mBottomBarHeightDp);

			mViewTplFrame
					.setOnTemplateFrameSeletorListener(new ViewTemplateFrame.OnTemplateFrameSeletorListener() {
						// A null res keeps the current frame. Otherwise the frame goes into the
						// static borderRes so onResume and changeScale can reapply it.
						public void onFrameChange(WBRes res) {
							tlView.resetPopupWindow();
							if (res != null) {
								borderRes = (FrameBorderRes) res;
								tlView.addFrame(borderRes);
								useFrameString = "FrameUse_" + res.getName();
							}
						}

						public void onFrameCancel() {
							tlView.resetPopupWindow();
						}
					});
			mViewTplFrame.startAnimation(am);
		}
	}

	/**
	 * Maps adjust sliders to tlView. Type 1 calls Changelayout(progress, -1, 2 * progress) and
	 * type 2 calls Changelayout(progress, 2 * progress, -1), each then reapplying rotation. Type 3
	 * sets the corner radius from dp converted to pixels, and any other type sets rotation.
	 */
	class CropSeekBarListener implements
			ViewTemplateAdjust.OnCropSeekBarChangeListener {
		@Override
		public void progressChanged(int seekbarType, int progress) {
			tlView.resetPopupWindow();
			if (seekbarType == 1) {
				tlView.Changelayout(progress, -1, progress * 2);
				tlView.setRotationDegree(tlView.getRotaitonDegree());
			} else if (seekbarType == 2) {
				tlView.Changelayout(progress, progress * 2, -1);
				tlView.setRotationDegree(tlView.getRotaitonDegree());
			} else if (seekbarType == 3) {
				tlView.changeCornerRadius(ScreenInfoUtil.dip2px(TemplateCollageActivity.this,
						progress));
			} else {
				// snap to zero rotation near the middle of the bar
				if (progress >= 13 && progress <= 17) {
					progress = 15;
				}
				// Rotation is progress minus 15. For example, 20 gives 5 degrees, 14 snaps to 15
				// and gives 0, and 0 gives −15.
				tlView.setRotationDegree(progress - 15);
			}
		}
	}

	/**
	 * Toggles the common tool bar. resetBottomBar nulls common_bar, so a fresh CommonBarView is
	 * built every time the bar opens. It is added with WRAP_CONTENT height and slid up 70 dp only
	 * if it is not already a child.
	 */
	private void onBottomCommonClick() {
		if (common_bar != null) {
			resetBottomBar();
			common_bar = null;
		} else {
			resetBottomBar();
			if (common_bar == null) {
				common_bar = new CommonBarView(this);
				common_bar.setOnCommonClickedListener(this);
			}
			isBottomOperationViewShow = true;
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) common_bar.getLayoutParams();

			if (lp == null) {
				lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
			}

			if (ly_sub_function.indexOfChild(common_bar) < 0) {

				int p = ScreenInfoUtil.dip2px(this, 70);
				TranslateAnimation am = new TranslateAnimation(0f, 0f, p, 0f);
				am.setDuration(animationDuration);
				ly_sub_function.addView(common_bar, lp);

				lp = (RelativeLayout.LayoutParams) ly_sub_function.getLayoutParams();
				lp.bottomMargin = ScreenInfoUtil.dip2px(this, mBottomBarHeightDp);

				common_bar.startAnimation(am);
			}
			viewTemplateBottomBar1.setInSelectorStat(ViewTemplateBottomBar.TemplateBottomItem.Common, true);
		}
	}

	/**
	 * Creates the gradient bar only when none exists. While it is open the panel area's bottom
	 * margin is 0, and its back callback restores mBottomBarHeightDp and removes the bar. Picking
	 * or pressing a gradient sets the background drawable, and the seek bar sets the hue and
	 * reprocesses the image.
	 */
	protected void onCommonGradientColorClickImpl() {
		try {

			if (mGradientBarView == null) {
				Log.e("Gradient emptyyyyyy", ",,,,,");
				mGradientBarView = new GradientBarView(this, null);
				mGradientBarView
						.setOnGradientBgChangedListener(new GradientBarView.OnGradientBgChangedListener() {
							public void onGradientResourceChanged(WBRes res) {
								tlView.resetPopupWindow();
								tlView.setViewGradientBackground(((GradientRes) res).getGradientDrawable());
							}

							public void onGradientBackOnClick() {
								if (mGradientBarView != null) {
									RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ly_sub_function
											.getLayoutParams();
									lp.bottomMargin = ScreenInfoUtil.dip2px(TemplateCollageActivity.this, mBottomBarHeightDp);
									ly_sub_function.removeView(mGradientBarView);
									ly_sub_function.removeView(mGradientBarView);
									mGradientBarView = null;
								}
							}

							public void onGradientSeekbarChanged(float positionX) {
								tlView.setHueValue(positionX);
								tlView.handleImage();
							}

							public void onGradientResourceChangedByPressItem(WBRes res) {
								tlView.resetPopupWindow();
								tlView.setViewGradientBackground(((GradientRes) res).getGradientDrawable());
							}

						});
				ly_sub_function.addView(mGradientBarView);
				RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) ly_sub_function.getLayoutParams();
				p.bottomMargin = 0;

			} else {
				Log.e("Gradient not emptyyyyyy", ",,,,,");
			}
		} catch (Exception e) {
			Log.e("Errorfgfdgxvc", e.toString());
		}

	}

	/**
	 * Closes whatever bottom panel is open. It empties the panel and seek bar holders, disposes
	 * panels that support it and nulls every panel field so the next click reopens it. It also
	 * recycles the filter sample and clears selector states, the open flag and the key handler.
	 * Every panel open calls it first, and so does onDestroy.
	 */
	public void resetBottomBar() {
		tlView.resetPopupWindow();

		ly_sub_function.removeAllViews();
		seekbarlayout.removeAllViews();

		// add for shadow value reset
		shadowColorSeekBar = null;

		if (mViewTplAdjust != null) {
			mViewTplAdjust = null;
		}

		// A dispose failure is logged, including non-Exception throwables, so the rest of the
		// cleanup still runs.
		if (tmplateHorizonListView != null) {
			try {
				tmplateHorizonListView.dispose();
				tmplateHorizonListView = null;
			} catch (Exception e) {
				Log.e("Erorrr..", e.toString());
			} catch (Throwable e) {
				Log.e("Erorrrrr:fitforPad()", "three" + e.toString());
			}

		}

		if (mViewTplBg != null) {
			mViewTplBg.dispose();
			mViewTplBg = null;
		}

		if (mViewTplFrame != null) {
			mViewTplFrame.dispose();
			mViewTplFrame = null;
		}

		if (mViewStickerBar != null) {
			mViewStickerBar.dispose();
			mViewStickerBar = null;
		}

		if (mViewbgBar != null) {
			mViewbgBar.dispose();
			mViewbgBar = null;
		}

		if (common_bar != null) {
			common_bar = null;
		}

		if (mFilteBar != null) {
			mFilteBar.dispose();
			mFilteBar = null;
		}

		if (mGradientBarView != null) {
			mGradientBarView = null;
		}

		if (mFilterShowBitmap != null && !mFilterShowBitmap.isRecycled()) {
			mFilterShowBitmap.recycle();
		}
		mFilterShowBitmap = null;

		viewTemplateBottomBar1.resetSelectorStat();
		isBottomOperationViewShow = false;
		mViewOnKeyDownAction = null;
	}

	/**
	 * Asks before leaving: "sure" finishes the activity, and "cancel" leaves everything as it is.
	 */
	private void onBackImpl() {
		CancelPop cancelPop = new CancelPop(this);
		cancelPop.setOnClose(new CancelPop.OnClose() {
			@Override
			public void sure() {
				finish();
			}

			@Override
			public void cancel() {
			}
		});
		cancelPop.showPopupWindow();
	}

	/**
	 * Builds a JPEG path named MI_ followed by a ddMMyyyy_HHmm timestamp, under the app's Files
	 * folder on external storage, creating the folder first. It returns null when the folder
	 * cannot be made. The name has minute resolution, so two calls within one minute yield the
	 * same file.
	 */
	private File getOutputMediaFile() {
		File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
				+ "/Android/data/"
				+ getApplicationContext().getPackageName()
				+ "/Files");

		// Create the storage directory if it does not exist
		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) {
				return null;
			}
		}

		// Create a media file name
		String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmm")
				.format(new Date());
		File mediaFile = new File(mediaStorageDir.getPath()
				+ File.separator
				+ "MI_"
				+ timeStamp + ".jpg");
		return mediaFile;
	}

	/**
	 * Unregisters from EventBus, then recycles the bitmaps held by tlView, the share snapshot, the
	 * source bitmaps and the filter sample. It nulls the static list so a later instance does not
	 * find recycled bitmaps, and runs resetBottomBar last, before super.
	 */
	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		if (tlView != null) {
			tlView.clearStickerStateCallSpreader();
			tlView.restCollageViewAndClearBitmap();

			if (tlView.bmps != null) {
				for (int i = 0; i < tlView.bmps.size(); i++) {
					Bitmap bmp = tlView.bmps.get(i);
					if (bmp != null && !bmp.isRecycled()) {
						bmp.recycle();

					}
				}
			}
		}

		if (shareBitmap != null) {
			if (!shareBitmap.isRecycled()) {
				shareBitmap.recycle();
			}
			shareBitmap = null;
		}

		if (mSrcBitmaps != null) {
			for (int i = 0; i < mSrcBitmaps.size(); i++) {
				if (mSrcBitmaps.get(i) != null && !mSrcBitmaps.get(i).isRecycled()) {
					mSrcBitmaps.get(i).recycle();
				}
			}
			mSrcBitmaps.clear();
			mSrcBitmaps = null;
		}

		if (mFilterShowBitmap != null && !mFilterShowBitmap.isRecycled()) {
			mFilterShowBitmap.recycle();
		}

		mFilterShowBitmap = null;

		resetBottomBar();
		super.onDestroy();
	}

	/**
	 * Back goes to the first handler that takes it: the text editor, then mViewOnKeyDownAction,
	 * then an open bottom panel, which is closed. With none of those, the leave confirmation
	 * shows. Every path returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (instaTextView != null && instaTextView.backKey()) {
				return false;
			}

			if (mViewOnKeyDownAction != null &&
					mViewOnKeyDownAction.onMyKeyDown(keyCode, event)) {
				return false;
			}
			if (isBottomOperationViewShow) {
				resetBottomBar();
			} else {
				onBackImpl();
			}
		}
		return false;
	}

	/**
	 * Deselects stickers first so selection marks are not drawn into the snapshot. It then renders
	 * collage_image_container at its current size and saves it as a JPEG. On success with a uri,
	 * the file is recorded with the current time, the preview opens in a cleared task and this
	 * screen finishes. On failure the snapshot is recycled.
	 */
	private void onTopShareClick() {
		tlView.sfcView_faces.cancelSelected();
		tlView.sfcView_faces.invalidate();

		SysConfig.getImageQuality("middle");
		VeriablesConstant.finalImage = viewToBitmap(collage_image_container, collage_image_container.getWidth(),
				collage_image_container.getHeight());
		shareBitmap = VeriablesConstant.finalImage;
		SaveToSD.saveImage(TemplateCollageActivity.this, VeriablesConstant.finalImage, SaveDIR.PICTURESAPPDIR,
				Bitmap.CompressFormat.JPEG, new SaveDoneListener() {

					@Override
					public void onSaveDone(String path, Uri uri) {
						if (uri != null) {
							VeriablesConstant.path = path;
							PuzzleImgInfo info = new PuzzleImgInfo(null, Long.valueOf(System.currentTimeMillis()),
									path, 0);
							PuzzleImgUtil.getInstance().addContacts(info);
							Intent intent = new Intent(TemplateCollageActivity.this, PreviewActivity.class);
							intent.putExtra("path", path);
							intent.putExtra("isCreation", true);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
							startActivity(intent);
							finish();
						}

						dismissProcessDialog();
					}

					@Override
					public void onSavingException(Exception e) {
						if (shareBitmap != null && !shareBitmap.isRecycled()) {
							shareBitmap.recycle();
						}
						shareBitmap = null;
						sharing = false;
						dismissProcessDialog();
					}
				});
	}

	boolean sharing;

	public void onShareClick(Bitmap bitmap) {
	}

	/**
	 * Handles three cases: sticker picks (request 291); the picker-reopen flags for result codes
	 * 256 and 257, rewritten on every result so any other result clears both; and a gallery photo
	 * (request 12345). The photo replaces the selected cell in both mSrcBitmaps and
	 * mSrcBitmapsCopy, so Reset afterwards returns to the new photo.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK && requestCode == STICKER_REQUEST_CODE) {
			onStickerPickReturn(data);
		}

		if (resultCode == 256) {
			updateStickerBarFlag = true;
		} else {
			updateStickerBarFlag = false;
		}

		if (resultCode == 257) {
			updatebgBarFlag = true;
		} else {
			updatebgBarFlag = false;
		}

		if (resultCode == RESULT_OK && requestCode == 12345) {
			Uri selectedImage = data.getData();
			Bitmap bitmap = null;
			try {
				bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
				Log.e("Ga;lery Bitmap:", bitmap.toString());
				for (int i = 0; i < mSrcBitmaps.size(); i++) {
					if (mSrcBitmaps.get(i) == tlView.getSelBitmap()) {
						mSrcBitmaps.set(i, bitmap);
						mSrcBitmapsCopy.set(i, bitmap);
					}
				}
				TemplateView.mResourceBmp = tlView.getSelBitmap();
				TemplateView.m_vSel.setImageBitmapWithStatKeep(null);
				TemplateView.m_vSel.setImageBitmap(bitmap, false);
				TemplateView.m_vSel.invalidate();
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Maps stickerType 1 to 4 to EMOJI, HEART, CUTE and COMICS. 0 does nothing, other numbers show
	 * a toast and return, and a non-numeric value throws NumberFormatException, caught below. The
	 * named resource is loaded from that type's manager and added as a sticker once its bitmap is
	 * ready.
	 */
	private void onStickerPickReturn(Intent data) {

		resetBottomBar();

		String stickerResName = data.getStringExtra("stickerResName");
		String stickerType = data.getStringExtra("stickerType");

		if (stickerResName != null && stickerResName.length() > 0
				&& stickerType != null && stickerType.length() > 0) {

			try {
				int iType = Integer.valueOf(stickerType);
				if (iType != 0) {
					StickerTypeOperation.StickerType type = StickerTypeOperation.StickerType.EMOJI;
					if (iType == 1) {
						type = StickerTypeOperation.StickerType.EMOJI;
					} else if (iType == 2) {
						type = StickerTypeOperation.StickerType.HEART;
					} else if (iType == 3) {
						type = StickerTypeOperation.StickerType.CUTE;
					} else if (iType == 4) {
						type = StickerTypeOperation.StickerType.COMICS;
					} else {
						ToastUtil.showShortToast("贴图控件添加失败");
						return;
					}

					StickerTypeOperation operation = new StickerTypeOperation(this);
					CommonStickersManager stickerManager = operation.getCommonStickerManagerByStickType(type);
					if (stickerManager != null) {
						stickerManager.setContext(this);
						stickerManager.init();
						stickerManager.getRes(stickerResName).getImageBitmap(this,
								new WBImageRes.OnResImageLoadListener() {

									@Override
									public void onImageLoadFinish(Bitmap item) {
										tlView.addSticker(item);
									}

									@Override
									public void onImageLoadFaile() {
										ToastUtil.showShortToast("资源加载失败");
									}
								});
					}
				}
			} catch (Exception e) {
				LogUtil.e(e.toString());
				ToastUtil.showShortToast("贴图加载失败");
			}
		}

	}

	/**
	 * Applies the picked template at the current container size, resets rotation to 0 and
	 * reapplies the shadow state, after closing any cell popup.
	 */
	@Override
	public void onTemplateChanged(Bitmap bmp, WBRes res) {
		tlView.resetPopupWindow();

		TemplateRes template = (TemplateRes) res;
		useTemplateString = "template_" + res.getName();
		Log.e("this.useTemplateString:", useTemplateString);
		tlView.setCollageStyle(template, containerHeight, containerWidth);
		tlView.setRotationDegree(0);
		tlView.setShadow(isUseShadow);
		Log.e("Width:", tlView.getCollageWidth() + "three");
		Log.e("height", tlView.getCollageHeight() + "three");
	}

	/**
	 * Shows a filter bar for tlView. If the bar has no params, it gets centred FrameLayout params
	 * 75 dp tall. Other bottom panels are closed before it is added and rl_filter_bar is made
	 * visible. Errors are only logged.
	 */
	@Override
	public void addFilterBar(RelativeLayout rl) {
		try {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rl.getLayoutParams();
			if (params == null) {
				params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						ScreenInfoUtil.dip2px(this, 75));
			}
			params.gravity = Gravity.CENTER;
			rl.setLayoutParams(params);
			resetBottomBar();
			rl_filter_bar.addView(rl);
			rl_filter_bar.setVisibility(View.VISIBLE);

		} catch (Exception e) {
			Log.e("addFilterBar", e.toString());
		}

	}

	@Override
	public void removeFilterBar(RelativeLayout view) {
		rl_filter_bar.removeView(view);
	}

	/**
	 * Resizes the collage for a height-to-width ratio. If screenHeight exceeds width × scale,
	 * width stays full. For example, 1080 at 1.3333334 gives 1080 x 1440 when screenHeight is
	 * 1500. Otherwise height stays full and width is height ÷ scale, so screenHeight 1200 gives
	 * 900 x 1200. The style is reset with a null template, and 10 ms later the frame is refit and
	 * rotation reapplied.
	 */
	public void changeScale(float scale) {
		try {
			screenscale = scale;
			if (screenHeight > (int) (0.5F + (float) screenWidth * screenscale)) {

				FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tlView.getLayoutParams();
				lp.width = screenWidth;
				lp.height = (int) (0.5F + (screenWidth * screenscale));
				containerWidth = lp.width;
				containerHeight = lp.height;
			} else {
				FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tlView.getLayoutParams();
				lp.width = (int) (0.5F + (float) screenHeight / screenscale);
				lp.height = screenHeight;
				containerWidth = lp.width;
				containerHeight = lp.height;
			}
			tlView.setCollageStyle(null, containerHeight, containerWidth);
			tlView.setRotationDegree(tlView.getRotaitonDegree());
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (borderRes != null) {
						tlView.addFrame(borderRes, containerWidth, containerHeight);
					}
					tlView.setRotationDegree(tlView.getRotaitonDegree());
				}
			}, 10L);
		} catch (Exception e) {
			Log.e("changeScale", e.toString());
		}

	}

	/**
	 * Removes any shadow sliders first, so at most one shows. Type 0 resets shadow and background,
	 * 1 cycles the ratio and 3 opens gradients. Type 4 turns shadow on and shows a 0 to 25 slider
	 * starting at mShadowValue. Other types only remove the sliders.
	 */
	@Override
	public void CommonClicked(int type) {
		try {
			if (shadowSeekBar != null) {
				shadowSeekBar.destroyDrawingCache();
				seekbarlayout.removeView(shadowSeekBar);
				shadowSeekBar = null;
			}

			if (shadowColorSeekBar != null) {
				shadowColorSeekBar.destroyDrawingCache();
				seekbarlayout.removeView(shadowColorSeekBar);
				shadowColorSeekBar = null;
			}

			if (type == 0) {
				resetPic();
			}
			if (type == 1) {
				// cycle the aspect ratio 1:1 -> 4:3 -> 3:4
				if (screenscale == 1.0F) {
					// The exact float comparisons hold because this method only ever passes these
					// same literals to changeScale.
					changeScale(1.3333334F);
				} else {
					if (screenscale == 1.3333334F) {
						changeScale(0.75F);
					} else {
						changeScale(1.0F);
					}
				}
			} else if (type == 3) {
				onCommonGradientColorClickImpl();
			} else if (type == 4) {
				isUseShadow = true;
				if (shadowSeekBar == null) {
					shadowSeekBar = new SeekBar(this);
					shadowSeekBar.setMax(25);
					shadowSeekBar.setProgress(mShadowValue);
					shadowSeekBar.setThumb(getResources().getDrawable(R.drawable.collage_xml_seekthumb));
					shadowSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.collage_xml_seekbar));
					shadowSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
						@Override
						public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
							mShadowValue = progress;
							tlView.setShadowValue(progress);
						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {
						}

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {
						}
					});
				}
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) shadowSeekBar.getLayoutParams();
				if (lp == null) {
					lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
				}
				if (seekbarlayout.indexOfChild(shadowSeekBar) < 0) {
					seekbarlayout.addView(shadowSeekBar, lp);
				}
				tlView.setShadow(isUseShadow);
			}
		} catch (Exception e) {
			Log.e("CommonClicked", e.toString());
		}
	}

	/**
	 * Maps a palette index to a shadow colour: 0 pink, 1 blue-grey, 2 cyan, 3 lilac, 4 yellow, 5
	 * and 6 near-black. Any other index keeps the yellow default.
	 */
	private void setShadowColor(int index) {
		int color = Color.rgb(249, 234, 0);
		if (index == 5 || index == 6) {
			color = Color.rgb(13, 13, 13);
		} else if (index == 4) {
			color = Color.rgb(249, 234, 0);
		} else if (index == 3) {
			color = Color.rgb(229, 153, 236);
		} else if (index == 2) {
			color = Color.rgb(49, 250, 245);
		} else if (index == 1) {
			color = Color.rgb(142, 166, 214);
		} else if (index == 0) {
			color = Color.rgb(251, 123, 155);
		}
		tlView.setShadow(isUseShadow, color);
	}

	/**
	 * Turns shadow off and sets a white collage background.
	 */
	private void resetPic() {
		isUseShadow = false;
		tlView.setShadow(false);
		tlView.setBackgroundColor(Color.WHITE);
	}

	/**
	 * Callbacks from AsyncBitmapsCrop: start shows the progress dialog, and failure only dismisses
	 * it.
	 */
	class BitmapCropListener implements AsyncBitmapsCrop.OnBitmapCropListener {

		@Override
		public void onBitmapCropStart() {

			showProcessDialog();
		}

		@Override
		public void onBitmapCropSuccess(List<Bitmap> Bitmaps) {
			Log.e("successs...", Bitmaps.size() + ":Bitmaps.....");
			mSrcBitmaps = Bitmaps;
			// untouched copies used by the reset button
			mSrcBitmapsCopy = new ArrayList<Bitmap>();
			for (int i = 0; i < mSrcBitmaps.size(); i++) {
				mSrcBitmapsCopy.add(mSrcBitmaps.get(i).copy(
						mSrcBitmaps.get(i).getConfig(), true));
			}

			if (mSrcBitmaps != null && mSrcBitmaps.size() >= 1) {

				if (mSrcBitmaps.size() == 1) {
					if (Bitmaps.get(0) != null && Bitmaps.get(0).getWidth() > 0) {
						mtlManager = new TemplateManager(
								TemplateCollageActivity.this,
								mSrcBitmaps.size(),
								Bitmaps.get(0).getWidth(),
								Bitmaps.get(0).getHeight()
						);

					} else {
						mtlManager = new TemplateManager(
								TemplateCollageActivity.this,
								mSrcBitmaps.size()
						);
					}
				}
				try {
					withTemplateAndCollage();
					onTemplateItemClicked();
					dismissProcessDialog();
				} catch (Exception e) {
					Log.e("erorererererererer", e.toString());
				}

			} else {
				ToastUtil.showShortToast("图片不存在");
			}
		}

		@Override
		public void onBitmapCriopFaile() {
			dismissProcessDialog();
		}

	}

	/**
	 * Uses the manager's first template as the starting layout and gives tlView the image count,
	 * container size and bitmaps. With no template, nothing is laid out.
	 */
	private void withTemplateAndCollage() {
		if (mtlManager == null) {
			mtlManager = new TemplateManager(this, mSrcBitmaps.size());
		}
		TemplateRes tt = mtlManager.getRes(0);

		if (tt == null) {
			Map<String, String> eventValues = new HashMap<String, String>();
			eventValues.put("TemplateResIsNull", "TemplateResIsNull_" + mSrcBitmaps.size());
		}

		if (tt != null && mSrcBitmaps.size() > 0) {
			tlView.imagecount = mSrcBitmaps.size();
			tlView.setCollageStyle(tt, containerHeight, containerWidth);
			tlView.setBitmapList(mSrcBitmaps);
			tlView.setCollageImages(mSrcBitmaps, true);
		}
	}

	/**
	 * Turns text from TextPop into a bitmap sticker. Style 0 draws plain text at size 600. Any
	 * other style is a drawable id decoded as the background, with text drawn at size 500. Empty
	 * text adds nothing, and font and colour come from VeriablesConstant.
	 */
	public void selectText_new() {
		TextPop textPop = new TextPop(this);
		textPop.setOnChose((text, style) -> {
			Typeface selTypeface = TextUtils.loadTypeface(this, VeriablesConstant.style);
			if (text.length() > 0) {
				Bitmap textBitmap;
				if (style == 0) {
					textBitmap = textAsBitmap(text, 600, VeriablesConstant.color,
							selTypeface);
				} else {
					Bitmap bitmap = BitmapFactory.decodeResource(getResources(), style);
					textBitmap = textAsBitmapBg(text, 500, VeriablesConstant.color, selTypeface, bitmap);
				}
				tlView.addText(textBitmap);
			}
		});
		textPop.showPopupWindow();
	}

	/**
	 * Draws the view onto a new ARGB_8888 bitmap of the given size. A width or height of 0, as
	 * before layout, makes Bitmap.createBitmap throw IllegalArgumentException.
	 */
	public static Bitmap viewToBitmap(View v, int width, int height) {
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		final Canvas c = new Canvas(b);
		v.draw(c);
		return b;
	}

	/**
	 * Sizes the bitmap to the text plus 200 px in each direction, with the .5 rounding the
	 * truncating cast; text measuring 1000 px wide gives 1200 px. The text starts at x 50 and is
	 * centred vertically by subtracting half of descent plus ascent from the middle.
	 */
	public Bitmap textAsBitmap(String text, float textSize, int textColor, Typeface tf) {
		Paint paint = new Paint();
		paint.setTextSize(textSize);
		paint.setColor(textColor);
		paint.setTypeface(tf);
		paint.setTextAlign(Paint.Align.LEFT);
		float baseline = -paint.ascent(); // ascent() is negative
		int width = (int) (paint.measureText(text) + 200.5f); // round
		int height = (int) (baseline + paint.descent() + 200.5f);
		Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		canvas.drawText(text, 50, (int) (image.getHeight() / 2 - ((paint.descent() + paint.ascent()) / 2)), paint);
		return image;
	}

	/**
	 * Uses the same sizing, but stretches the background over the whole bitmap first and starts
	 * the text at x 0. getResizedBitmap recycles bitmap1, so it must not be used afterwards.
	 */
	public Bitmap textAsBitmapBg(String text, float textSize, int textColor, Typeface tf, Bitmap bitmap1) {
		Paint paint = new Paint();
		paint.setTextSize(textSize);
		paint.setColor(textColor);
		paint.setTypeface(tf);
		paint.setTextAlign(Paint.Align.LEFT);
		float baseline = -paint.ascent(); // ascent() is negative
		int width = (int) (paint.measureText(text) + 200.5f); // round
		int height = (int) (baseline + paint.descent() + 200.5f);
		Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		Bitmap image_new = getResizedBitmap(bitmap1, width, height);
		canvas.drawBitmap(image_new, 0, 0, paint);
		canvas.drawText(text, 0, (int) (image.getHeight() / 2 - ((paint.descent() + paint.ascent()) / 2)), paint);
		return image;
	}

	/**
	 * Scales x and y independently, so the aspect ratio can change; 250 x 100 to 1200 x 400 scales
	 * by 4.8 and 4. bm is recycled, so the caller must not use it again.
	 */
	public Bitmap getResizedBitmap(Bitmap bm, int widthNew, int heightNew) {
		int width = bm.getWidth();
		int height = bm.getHeight();
		float scaleWidth = ((float) widthNew) / width;
		float scaleHeight = ((float) heightNew) / height;

		// CREATE A MATRIX FOR THE MANIPULATION

		Matrix matrix = new Matrix();
		// RESIZE THE BIT MAP
		matrix.postScale(scaleWidth, scaleHeight);
		// RECREATE THE NEW BITMAP

		Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
				false);
		bm.recycle();
		return resizedBitmap;
	}

	/**
	 * Checks the 8-sticker limit after the image has loaded, whereas setSticker checks before
	 * loading.
	 */
	class StickerChooseListener implements StickerLibChooseView.OnStickerChooseListener {
		@Override
		public void onClose() {
			viewTemplateBottomBar1.setInSelectorStat(ViewTemplateBottomBar.TemplateBottomItem.Sticker, false);
		}

		@Override
		public void onStickerChoose(WBRes res) {
			((WBImageRes) res).getImageBitmap(TemplateCollageActivity.this, new WBImageRes.OnResImageLoadListener() {

				@Override
				public void onImageLoadFinish(Bitmap item) {
					if (tlView.getStickerCount() >= 8) {
						Toast.makeText(TemplateCollageActivity.this, getResources().getString(R.string
								.max_sticker_toast), Toast.LENGTH_LONG).show();
						return;
					}
					tlView.addSticker(item);
					viewTemplateBottomBar1.setInSelectorStat(ViewTemplateBottomBar.TemplateBottomItem.Sticker, false);
				}

				@Override
				public void onImageLoadFaile() {
					viewTemplateBottomBar1.setInSelectorStat(ViewTemplateBottomBar.TemplateBottomItem.Sticker, false);
					ToastUtil.showShortToast("资源加载失败");
				}
			});
		}
	}

	/**
	 * Tapping a cell closes bottom panels, hides the hint and swaps the main bottom bar for the
	 * per-photo tool row.
	 */
	class ItemClickListener implements TemplateView.OnItemClickListener {
		@Override
		public void ItemClick(View v, String address) {
			resetBottomBar();
			viewTemplateBottomBar1.setVisibility(View.GONE);
			bottomSubFunctions.setVisibility(View.VISIBLE);
			txtmessage.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * A long press shows the exchange hint, except when only one photo was chosen.
	 */
	class ItemLongClickListener implements TemplateView.OnItemLongClickListener {
		@Override
		public void ItemLongClick(View v, int index, String address) {
			txtmessage.setText(getString(R.string.exchangeimage));
			if (path != null && path.size() != 1) {
				txtmessage.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Starts swap mode. It highlights the icon, selects the current cell and leaves tool editing
	 * through ivclose, which brings back the main bar. The long-click exchange on the same cell
	 * then starts after that reset.
	 */
	static class SwipeClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			initImg();
			ivswipe.setImageResource(R.mipmap.swipe_s);
			tlView.CustomeClick(VeriablesConstant.selected);
			ivclose.performClick();
			tlView.CustomeLongClick(VeriablesConstant.selected);

		}
	}

	/**
	 * Opens the system gallery picker; onActivityResult matches request 12345 and puts the photo
	 * into the selected cell.
	 */
	class ChangePhotoClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			startActivityForResult(
					new Intent(Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 12345);
		}

	}

	/**
	 * Puts back the untouched copy at the index whose mSrcBitmaps entry is the selected cell's
	 * bitmap. It then reloads the cell from tlView.getSelBitmap(), clearing it first with
	 * setImageBitmapWithStatKeep(null).
	 */
	static class ResetClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {

			for (int i = 0; i < mSrcBitmaps.size(); i++) {
				if (mSrcBitmaps.get(i) == tlView.getSelBitmap()) {
					mSrcBitmaps.set(i, mSrcBitmapsCopy.get(i));
					TemplateView.mResourceBmp = mSrcBitmapsCopy.get(i);
				}
			}

			TemplateView.mResourceBmp = tlView.getSelBitmap();
			TemplateView.m_vSel.setImageBitmapWithStatKeep(null);
			TemplateView.m_vSel.setImageBitmap(
					TemplateView.mResourceBmp,
					false
			);
			TemplateView.m_vSel.invalidate();
		}

	}

	/**
	 * Copies editedBitmap both before and after committing open tools, so the final copy matches
	 * mResourceBmp as updated by those commits. It then rotates the selected cell by 90 degrees.
	 */
	static class RotateClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			tlView.CustomeClick(VeriablesConstant.selected);
			TemplateView.editedBitmap = null;
			TemplateView.editedBitmap = TemplateView.mResourceBmp.copy(
					TemplateView.mResourceBmp.getConfig(), true);
			if (blur_seekbar.isShown()) {
				ivOkBlur.performClick();
				Log.e("ivOkBlur.clicked", "..............");
			}

			if (contrast_seekbar.isShown()) {

				ivOkContrast.performClick();
				Log.e("ivOkContrast.clicked", "..............");
			}
			if (sharpness_seekbar.isShown()) {
				ivOkSharpen.performClick();
				Log.e("ivOkSharpen.clicked", "..............");
			}

			if (blend_scrollView.isShown()) {
				ivOkBlend.performClick();
				Log.e("ivOkBlend.clicked", "..............");

			}

			if (TemplateView.filter_bottom_bar != null) {
				LibCollageViewSelectorFilter.ivCloseEffect.performClick();
				Log.e("ivCloseEffect.clicked", "..............");
			}
			TemplateView.editedBitmap = null;
			TemplateView.editedBitmap = TemplateView.mResourceBmp.copy(
					TemplateView.mResourceBmp.getConfig(), true);
			initImg();
			ivrotate.setImageResource(R.mipmap.rotate_pop_s);

			rl_filter_bar.setVisibility(View.GONE);
			blend_scrollView.setVisibility(View.GONE);
			contrast_seekbar.setVisibility(View.GONE);
			blur_seekbar.setVisibility(View.GONE);
			sharpness_seekbar.setVisibility(View.GONE);
			tlView.doRotation(90f);
			if (TemplateView.filter_bottom_bar != null) {
				TemplateView.filter_bottom_bar.dispose();
				tlView.filterListener
						.removeFilterBar(TemplateView.filter_bottom_bar);
				TemplateView.filter_bottom_bar = null;

			}
		}

	}

	/**
	 * Tapping outside the collage deselects stickers and leaves per-photo editing through ivclose.
	 */
	static class MainLayoutClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			tlView.sfcView_faces.cancelSelected();
			tlView.sfcView_faces.invalidate();
			ivclose.performClick();
		}
	}

	/**
	 * Applies a background by type: a colour value, a gradient drawable, or, for BgRes, a new
	 * BgRes passed to tlView.setBackground with 1. The new BgRes copies the file name, the ASSERT
	 * or CACHE location and the TITLE or SCALE fit. Any other resource type is ignored.
	 */
	class BgItemClickListener implements CollageBackgroundView.OnNewBgItemClickListener {

		@Override
		public void onBgChanged(WBRes res, int firstGroupSelectPos) {
			Log.e("bg Clicked", "..." + firstGroupSelectPos);
			if (res instanceof WBColorRes_pcc) {
				Log.e("res=WBColorRes_pcc", "...");
				WBColorRes_pcc colorRes = (WBColorRes_pcc) res;
				tlView.resetPopupWindow();
				tlView.setBackgroundColor(colorRes.getColorValue());
			} else if (res instanceof GradientRes) {
				Log.e("res=GradientRes", "...");
				GradientRes gradientRes = (GradientRes) res;
				tlView.resetPopupWindow();
				tlView.setViewGradientBackground(gradientRes
						.getGradientDrawable()
				);
			} else if (res instanceof BgRes) {
				Log.e("res=BgRes", "...");
				WBImageRes bgRes = (WBImageRes) res;
				WBImageRes NewRes = new BgRes();

				NewRes.setContext(TemplateCollageActivity.this);
				NewRes.setImageFileName(bgRes.getImageFileName());
				if (bgRes.getImageType() == WBRes.LocationType.ASSERT) {
					NewRes.setImageType(WBRes.LocationType.ASSERT);

				} else if (bgRes.getImageType() == WBRes.LocationType.CACHE) {
					NewRes.setImageType(WBRes.LocationType.CACHE);
				}

				if (bgRes.getFitType() == WBImageRes.FitType.TITLE) {
					NewRes.setScaleType(WBImageRes.FitType.TITLE);

				} else if (bgRes.getFitType() == WBImageRes.FitType.SCALE) {
					NewRes.setScaleType(WBImageRes.FitType.SCALE);
				}

				tlView.setBackground(1, NewRes);
			}
		}

		@Override
		public void onBgImageSeekbarChanged(float positionX) {
		}

	}

	/**
	 * The back area asks for confirmation through onBackImpl before leaving.
	 */
	class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			onBackImpl();
		}
	}

}
