/*
 * Wraps the view tree of the collage_activity_template layout in an object whose 47 public final
 * fields point directly at named child views, so callers reach each control without their own
 * lookups. Both inflate overloads pass the new root into bind. bind looks up every child by
 * resource id in a fixed order and builds an instance through the private constructor only if all
 * of them are found. A missing child stops the lookups at the first gap and surfaces as a
 * NullPointerException naming that id. The binding only holds references: it attaches no listeners
 * and keeps no other state.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.devsmart.android.ui.HorizontalListView;
import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.layoutmanager.ConstRelativeLayout;
import com.norretia.puzzle.bao_1.layoutmanager.InstaTextView;
import com.norretia.puzzle.bao_1.templates.TemplateTopBar;
import com.norretia.puzzle.bao_1.templates.TemplateView;
import com.norretia.puzzle.bao_1.viewManager.ViewTemplateBottomBar;

/**
 * Instances exist only through bind, since the constructor is private, and every field is final
 * and already checked non-null when an instance is returned, so callers need no null checks on any
 * child view.
 */
public final class CollageActivityTemplateBinding implements ViewBinding {
  /**
   * This is the top of the bound tree and the value getRoot returns: the same View handed to bind,
   * cast to RelativeLayout, so a layout whose root has any other type fails in bind with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the field name, this holds a ConstRelativeLayout, the type bind assigns from
   * R.id.FrameLayout1; go by the type, not the name.
   */
  @NonNull
  public final ConstRelativeLayout FrameLayout1;

  /**
   * Typed RelativeLayout, not SeekBar: this is the view under R.id.Sharpness_seekbar, while the
   * slider is SharpnessSeekbar1, and the blur and contrast pairs are split the same way.
   */
  @NonNull
  public final RelativeLayout SharpnessSeekbar;

  @NonNull
  public final SeekBar SharpnessSeekbar1;

  @NonNull
  public final GridView ads;

  @NonNull
  public final ImageView blend;

  /**
   * Names and types cross over here: blendHorizontalListView is a RelativeLayout, and the
   * HorizontalListView is the next field, blendScrollView, matching the ids
   * blend_horizontalListView and blend_scrollView.
   */
  @NonNull
  public final RelativeLayout blendHorizontalListView;

  @NonNull
  public final HorizontalListView blendScrollView;

  @NonNull
  public final ImageView blur;

  @NonNull
  public final RelativeLayout blurSeekbar;

  @NonNull
  public final SeekBar blurSeekbar1;

  @NonNull
  public final RelativeLayout bottomSubFunctions;

  @NonNull
  public final ImageView changePhoto;

  @NonNull
  public final FrameLayout collageImageContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView contrast;

  @NonNull
  public final RelativeLayout contrastSeekbar;

  @NonNull
  public final SeekBar contrastSeekbar1;

  @NonNull
  public final ImageView dismis;

  /**
   * This is a descendant of the root, never the root itself, because the root is cast to
   * RelativeLayout and a DrawerLayout is not one, so getRoot and drawerLayout are always different
   * views.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout drawerView;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final InstaTextView instaTextView;

  @NonNull
  public final ImageView ivCancelBlur;

  @NonNull
  public final ImageView ivCancelSharpness;

  @NonNull
  public final ImageView ivCancelcontrast;

  @NonNull
  public final ImageView ivCloseBlend;

  @NonNull
  public final ImageView ivOkBlend;

  @NonNull
  public final ImageView ivOkBlur;

  @NonNull
  public final ImageView ivOkSharpness;

  @NonNull
  public final ImageView ivOkcontrast;

  @NonNull
  public final RelativeLayout lySubFunction;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageView mirror;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final RelativeLayout rlFilterBar;

  @NonNull
  public final ImageView rorate;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final FrameLayout seekbarlayout;

  @NonNull
  public final ImageView sharpen;

  @NonNull
  public final ImageView swipe;

  @NonNull
  public final TemplateTopBar templateTopBar;

  @NonNull
  public final FrameLayout templateTopBarContainer;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final TextView txtmessage;

  /**
   * This is the last id bind checks, so it is reported missing only when every other view in the
   * list was found.
   */
  @NonNull
  public final ViewTemplateBottomBar viewTemplateBottomBar1;

  /**
   * Only stores references, since all lookup and checking happen in bind; adding a view means
   * changing the field list, this parameter list, this body and bind together, keeping the
   * argument order in step with the parameters.
   */
  private CollageActivityTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstRelativeLayout FrameLayout1, @NonNull RelativeLayout SharpnessSeekbar,
      @NonNull SeekBar SharpnessSeekbar1, @NonNull GridView ads, @NonNull ImageView blend,
      @NonNull RelativeLayout blendHorizontalListView, @NonNull HorizontalListView blendScrollView,
      @NonNull ImageView blur, @NonNull RelativeLayout blurSeekbar, @NonNull SeekBar blurSeekbar1,
      @NonNull RelativeLayout bottomSubFunctions, @NonNull ImageView changePhoto,
      @NonNull FrameLayout collageImageContainer, @NonNull FrameLayout container,
      @NonNull ImageView contrast, @NonNull RelativeLayout contrastSeekbar,
      @NonNull SeekBar contrastSeekbar1, @NonNull ImageView dismis,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout drawerView,
      @NonNull ImageView filter, @NonNull ImageView handle,
      @NonNull InstaTextView instaTextView, @NonNull ImageView ivCancelBlur,
      @NonNull ImageView ivCancelSharpness, @NonNull ImageView ivCancelcontrast,
      @NonNull ImageView ivCloseBlend, @NonNull ImageView ivOkBlend, @NonNull ImageView ivOkBlur,
      @NonNull ImageView ivOkSharpness, @NonNull ImageView ivOkcontrast,
      @NonNull RelativeLayout lySubFunction, @NonNull FrameLayout main,
      @NonNull RelativeLayout mainView, @NonNull ImageView mirror, @NonNull ImageView reset,
      @NonNull RelativeLayout rlFilterBar, @NonNull ImageView rorate,
      @NonNull HorizontalScrollView scrollView, @NonNull FrameLayout seekbarlayout,
      @NonNull ImageView sharpen, @NonNull ImageView swipe, @NonNull TemplateTopBar templateTopBar,
      @NonNull FrameLayout templateTopBarContainer, @NonNull TemplateView templateView,
      @NonNull TextView txtmessage, @NonNull ViewTemplateBottomBar viewTemplateBottomBar1) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.SharpnessSeekbar = SharpnessSeekbar;
    this.SharpnessSeekbar1 = SharpnessSeekbar1;
    this.ads = ads;
    this.blend = blend;
    this.blendHorizontalListView = blendHorizontalListView;
    this.blendScrollView = blendScrollView;
    this.blur = blur;
    this.blurSeekbar = blurSeekbar;
    this.blurSeekbar1 = blurSeekbar1;
    this.bottomSubFunctions = bottomSubFunctions;
    this.changePhoto = changePhoto;
    this.collageImageContainer = collageImageContainer;
    this.container = container;
    this.contrast = contrast;
    this.contrastSeekbar = contrastSeekbar;
    this.contrastSeekbar1 = contrastSeekbar1;
    this.dismis = dismis;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.filter = filter;
    this.handle = handle;
    this.instaTextView = instaTextView;
    this.ivCancelBlur = ivCancelBlur;
    this.ivCancelSharpness = ivCancelSharpness;
    this.ivCancelcontrast = ivCancelcontrast;
    this.ivCloseBlend = ivCloseBlend;
    this.ivOkBlend = ivOkBlend;
    this.ivOkBlur = ivOkBlur;
    this.ivOkSharpness = ivOkSharpness;
    this.ivOkcontrast = ivOkcontrast;
    this.lySubFunction = lySubFunction;
    this.main = main;
    this.mainView = mainView;
    this.mirror = mirror;
    this.reset = reset;
    this.rlFilterBar = rlFilterBar;
    this.rorate = rorate;
    this.scrollView = scrollView;
    this.seekbarlayout = seekbarlayout;
    this.sharpen = sharpen;
    this.swipe = swipe;
    this.templateTopBar = templateTopBar;
    this.templateTopBarContainer = templateTopBarContainer;
    this.templateView = templateView;
    this.txtmessage = txtmessage;
    this.viewTemplateBottomBar1 = viewTemplateBottomBar1;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CollageActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static CollageActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout's own root
    // instead of parent, which is what bind needs; a non-null parent still supplies LayoutParams
    // for that root.
    View root = inflater.inflate(R.layout.collage_activity_template, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the binding wraps the new root either way and
      // bind runs on a root that may already sit in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any View whose subtree holds all 47 ids, not only one from inflate, and throws
   * NullPointerException for the first absent id, or ClassCastException when a found view or the
   * root has another type than the one it is assigned to.
   */
  @NonNull
  public static CollageActivityTemplateBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left by break it still names the view that was
    // not found.
    int id;
    // break missingId skips the constructor call and falls through to the error path below, so the
    // return is reached only when every lookup succeeds.
    missingId: {
      id = R.id.FrameLayout1;
      // findViewById checks rootView itself and then its descendants, returns null when nothing
      // matches, and the result is cast to the declared type at this assignment.
      ConstRelativeLayout FrameLayout1 = rootView.findViewById(R.id.FrameLayout1);
      if (FrameLayout1 == null) {
        break missingId;
      }

      id = R.id.Sharpness_seekbar;
      RelativeLayout SharpnessSeekbar = rootView.findViewById(R.id.Sharpness_seekbar);
      if (SharpnessSeekbar == null) {
        break missingId;
      }

      id = R.id.Sharpness_seekbar1;
      SeekBar SharpnessSeekbar1 = rootView.findViewById(R.id.Sharpness_seekbar1);
      if (SharpnessSeekbar1 == null) {
        break missingId;
      }

      // Order matters only for the error: if FrameLayout1 and both sharpness views are found but
      // ads is absent, the break runs with id equal to R.id.ads, and no later lookup happens.
      id = R.id.ads;
      GridView ads = rootView.findViewById(R.id.ads);
      if (ads == null) {
        break missingId;
      }

      id = R.id.blend;
      ImageView blend = rootView.findViewById(R.id.blend);
      if (blend == null) {
        break missingId;
      }

      id = R.id.blend_horizontalListView;
      RelativeLayout blendHorizontalListView = rootView.findViewById(R.id.blend_horizontalListView);
      if (blendHorizontalListView == null) {
        break missingId;
      }

      id = R.id.blend_scrollView;
      HorizontalListView blendScrollView = rootView.findViewById(R.id.blend_scrollView);
      if (blendScrollView == null) {
        break missingId;
      }

      id = R.id.blur;
      ImageView blur = rootView.findViewById(R.id.blur);
      if (blur == null) {
        break missingId;
      }

      id = R.id.blur_seekbar;
      RelativeLayout blurSeekbar = rootView.findViewById(R.id.blur_seekbar);
      if (blurSeekbar == null) {
        break missingId;
      }

      id = R.id.blur_seekbar1;
      SeekBar blurSeekbar1 = rootView.findViewById(R.id.blur_seekbar1);
      if (blurSeekbar1 == null) {
        break missingId;
      }

      id = R.id.bottomSubFunctions;
      RelativeLayout bottomSubFunctions = rootView.findViewById(R.id.bottomSubFunctions);
      if (bottomSubFunctions == null) {
        break missingId;
      }

      id = R.id.changePhoto;
      ImageView changePhoto = rootView.findViewById(R.id.changePhoto);
      if (changePhoto == null) {
        break missingId;
      }

      id = R.id.collage_image_container;
      FrameLayout collageImageContainer = rootView.findViewById(R.id.collage_image_container);
      if (collageImageContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.contrast;
      ImageView contrast = rootView.findViewById(R.id.contrast);
      if (contrast == null) {
        break missingId;
      }

      id = R.id.contrast_seekbar;
      RelativeLayout contrastSeekbar = rootView.findViewById(R.id.contrast_seekbar);
      if (contrastSeekbar == null) {
        break missingId;
      }

      id = R.id.contrast_seekbar1;
      SeekBar contrastSeekbar1 = rootView.findViewById(R.id.contrast_seekbar1);
      if (contrastSeekbar1 == null) {
        break missingId;
      }

      id = R.id.dismis;
      ImageView dismis = rootView.findViewById(R.id.dismis);
      if (dismis == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawerView;
      RelativeLayout drawerView = rootView.findViewById(R.id.drawerView);
      if (drawerView == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = rootView.findViewById(R.id.filter);
      if (filter == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = rootView.findViewById(R.id.handle);
      if (handle == null) {
        break missingId;
      }

      id = R.id.instaTextView;
      InstaTextView instaTextView = rootView.findViewById(R.id.instaTextView);
      if (instaTextView == null) {
        break missingId;
      }

      id = R.id.ivCancelBlur;
      ImageView ivCancelBlur = rootView.findViewById(R.id.ivCancelBlur);
      if (ivCancelBlur == null) {
        break missingId;
      }

      id = R.id.ivCancelSharpness;
      ImageView ivCancelSharpness = rootView.findViewById(R.id.ivCancelSharpness);
      if (ivCancelSharpness == null) {
        break missingId;
      }

      id = R.id.ivCancelcontrast;
      ImageView ivCancelcontrast = rootView.findViewById(R.id.ivCancelcontrast);
      if (ivCancelcontrast == null) {
        break missingId;
      }

      id = R.id.ivCloseBlend;
      ImageView ivCloseBlend = rootView.findViewById(R.id.ivCloseBlend);
      if (ivCloseBlend == null) {
        break missingId;
      }

      id = R.id.ivOkBlend;
      ImageView ivOkBlend = rootView.findViewById(R.id.ivOkBlend);
      if (ivOkBlend == null) {
        break missingId;
      }

      id = R.id.ivOkBlur;
      ImageView ivOkBlur = rootView.findViewById(R.id.ivOkBlur);
      if (ivOkBlur == null) {
        break missingId;
      }

      id = R.id.ivOkSharpness;
      ImageView ivOkSharpness = rootView.findViewById(R.id.ivOkSharpness);
      if (ivOkSharpness == null) {
        break missingId;
      }

      id = R.id.ivOkcontrast;
      ImageView ivOkcontrast = rootView.findViewById(R.id.ivOkcontrast);
      if (ivOkcontrast == null) {
        break missingId;
      }

      id = R.id.ly_sub_function;
      RelativeLayout lySubFunction = rootView.findViewById(R.id.ly_sub_function);
      if (lySubFunction == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = rootView.findViewById(R.id.main);
      if (main == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = rootView.findViewById(R.id.mainView);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.mirror;
      ImageView mirror = rootView.findViewById(R.id.mirror);
      if (mirror == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = rootView.findViewById(R.id.reset);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rl_filter_bar;
      RelativeLayout rlFilterBar = rootView.findViewById(R.id.rl_filter_bar);
      if (rlFilterBar == null) {
        break missingId;
      }

      id = R.id.rorate;
      ImageView rorate = rootView.findViewById(R.id.rorate);
      if (rorate == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekbarlayout;
      FrameLayout seekbarlayout = rootView.findViewById(R.id.seekbarlayout);
      if (seekbarlayout == null) {
        break missingId;
      }

      id = R.id.sharpen;
      ImageView sharpen = rootView.findViewById(R.id.sharpen);
      if (sharpen == null) {
        break missingId;
      }

      id = R.id.swipe;
      ImageView swipe = rootView.findViewById(R.id.swipe);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.templateTopBar;
      TemplateTopBar templateTopBar = rootView.findViewById(R.id.templateTopBar);
      if (templateTopBar == null) {
        break missingId;
      }

      id = R.id.templateTopBar_container;
      FrameLayout templateTopBarContainer = rootView.findViewById(R.id.templateTopBar_container);
      if (templateTopBarContainer == null) {
        break missingId;
      }

      id = R.id.templateView;
      TemplateView templateView = rootView.findViewById(R.id.templateView);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.txtmessage;
      TextView txtmessage = rootView.findViewById(R.id.txtmessage);
      if (txtmessage == null) {
        break missingId;
      }

      id = R.id.viewTemplateBottomBar1;
      ViewTemplateBottomBar viewTemplateBottomBar1 = rootView.findViewById(R.id.viewTemplateBottomBar1);
      if (viewTemplateBottomBar1 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup, so a root of another type that holds all
      // the ids still fails, with ClassCastException rather than NullPointerException.
      return new CollageActivityTemplateBinding((RelativeLayout) rootView, FrameLayout1,
          SharpnessSeekbar, SharpnessSeekbar1, ads, blend, blendHorizontalListView, blendScrollView,
          blur, blurSeekbar, blurSeekbar1, bottomSubFunctions, changePhoto, collageImageContainer,
          container, contrast, contrastSeekbar, contrastSeekbar1, dismis, drawerLayout, drawerView,
          filter, handle, instaTextView, ivCancelBlur, ivCancelSharpness, ivCancelcontrast,
          ivCloseBlend, ivOkBlend, ivOkBlur, ivOkSharpness, ivOkcontrast, lySubFunction, main,
          mainView, mirror, reset, rlFilterBar, rorate, scrollView, seekbarlayout, sharpen, swipe,
          templateTopBar, templateTopBarContainer, templateView, txtmessage, viewTemplateBottomBar1);
    }
    // getResourceName gives a name of the form package:type/entry, ending in id/ads for the case
    // above, so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
