/*
 * Binds the frag_editor_text layout, holding its RelativeLayout root and fifteen descendant views:
 * a TextView, six image views, an edit text, five nested layouts and two grid views. Both inflate
 * overloads build the tree and hand it to bind, which looks up all fifteen ids in a fixed order
 * and calls the private constructor only when every one is found. The fields are public, final and
 * assigned once, so callers read them directly without null checks, and no instance is made with a
 * view missing.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

/**
 * A view binding class for the layout {@code frag_editor_text.xml}.
 */
public final class FragEditorTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextviewName;

  @NonNull
  public final ImageView actionCancel;

  @NonNull
  public final ImageView actionDone;

  @NonNull
  public final ImageView actionRandom;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final LinearLayout edittextlayout;

  @NonNull
  public final LinearLayout fgEditorTextControlLl;

  @NonNull
  public final RelativeLayout fgEditorTextControlRl;

  @NonNull
  public final RelativeLayout fgEditorTextTextRl;

  @NonNull
  public final LinearLayout fgEditorTextTopLl;

  @NonNull
  public final GridView gridViewBackground;

  @NonNull
  public final GridView gridViewFont;

  @NonNull
  public final ImageView ivfont;

  @NonNull
  public final ImageView ivtext;

  /**
   * Typed as an ImageView; bind casts the view under R.id.tvcolor to ImageView and fails with
   * ClassCastException for any other type.
   */
  @NonNull
  public final ImageView tvcolor;

  /**
   * Parameters arrive in the same order as the lookups in bind; the constructor only stores them,
   * so every non-null guarantee comes from bind.
   */
  private FragEditorTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView TextviewName,
      @NonNull ImageView actionCancel, @NonNull ImageView actionDone,
      @NonNull ImageView actionRandom, @NonNull EditText edittext,
      @NonNull LinearLayout edittextlayout, @NonNull LinearLayout fgEditorTextControlLl,
      @NonNull RelativeLayout fgEditorTextControlRl, @NonNull RelativeLayout fgEditorTextTextRl,
      @NonNull LinearLayout fgEditorTextTopLl, @NonNull GridView gridViewBackground,
      @NonNull GridView gridViewFont, @NonNull ImageView ivfont, @NonNull ImageView ivtext,
      @NonNull ImageView tvcolor) {
    this.rootView = rootView;
    this.TextviewName = TextviewName;
    this.actionCancel = actionCancel;
    this.actionDone = actionDone;
    this.actionRandom = actionRandom;
    this.edittext = edittext;
    this.edittextlayout = edittextlayout;
    this.fgEditorTextControlLl = fgEditorTextControlLl;
    this.fgEditorTextControlRl = fgEditorTextControlRl;
    this.fgEditorTextTextRl = fgEditorTextTextRl;
    this.fgEditorTextTopLl = fgEditorTextTopLl;
    this.gridViewBackground = gridViewBackground;
    this.gridViewFont = gridViewFont;
    this.ivfont = ivfont;
    this.ivtext = ivtext;
    this.tvcolor = tvcolor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEditorTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container from which to create
    // layout parameters for the root RelativeLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEditorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is passed only for layout parameters, and
    // attaching, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.frag_editor_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEditorTextBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so leaving the block by break leaves id on the first
    // missing view in this order; for example, if edittext and ivfont are both absent, only
    // edittext is reported and the later lookups never run.
    missingId: {
      id = R.id.TextviewName;
      TextView TextviewName = (TextView) rootView.findViewById(id);
      if (TextviewName == null) {
        break missingId;
      }

      id = R.id.action_cancel;
      ImageView actionCancel = (ImageView) rootView.findViewById(id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_done;
      ImageView actionDone = (ImageView) rootView.findViewById(id);
      if (actionDone == null) {
        break missingId;
      }

      id = R.id.action_random;
      ImageView actionRandom = (ImageView) rootView.findViewById(id);
      if (actionRandom == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = (EditText) rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.edittextlayout;
      LinearLayout edittextlayout = (LinearLayout) rootView.findViewById(id);
      if (edittextlayout == null) {
        break missingId;
      }

      // Nested layouts are looked up like leaf views; each must exist somewhere in the tree under
      // rootView, at any depth, since findViewById searches all descendants.
      id = R.id.fg_editor_text_control_ll;
      LinearLayout fgEditorTextControlLl = (LinearLayout) rootView.findViewById(id);
      if (fgEditorTextControlLl == null) {
        break missingId;
      }

      id = R.id.fg_editor_text_control_rl;
      RelativeLayout fgEditorTextControlRl = (RelativeLayout) rootView.findViewById(id);
      if (fgEditorTextControlRl == null) {
        break missingId;
      }

      id = R.id.fg_editor_text_text_rl;
      RelativeLayout fgEditorTextTextRl = (RelativeLayout) rootView.findViewById(id);
      if (fgEditorTextTextRl == null) {
        break missingId;
      }

      id = R.id.fg_editor_text_top_ll;
      LinearLayout fgEditorTextTopLl = (LinearLayout) rootView.findViewById(id);
      if (fgEditorTextTopLl == null) {
        break missingId;
      }

      id = R.id.gridViewBackground;
      GridView gridViewBackground = (GridView) rootView.findViewById(id);
      if (gridViewBackground == null) {
        break missingId;
      }

      id = R.id.gridViewFont;
      GridView gridViewFont = (GridView) rootView.findViewById(id);
      if (gridViewFont == null) {
        break missingId;
      }

      id = R.id.ivfont;
      ImageView ivfont = (ImageView) rootView.findViewById(id);
      if (ivfont == null) {
        break missingId;
      }

      id = R.id.ivtext;
      ImageView ivtext = (ImageView) rootView.findViewById(id);
      if (ivtext == null) {
        break missingId;
      }

      id = R.id.tvcolor;
      ImageView tvcolor = (ImageView) rootView.findViewById(id);
      if (tvcolor == null) {
        break missingId;
      }

      // All fifteen lookups passed; the root cast throws ClassCastException if the bound view is
      // not a RelativeLayout.
      return new FragEditorTextBinding((RelativeLayout) rootView, TextviewName, actionCancel,
          actionDone, actionRandom, edittext, edittextlayout, fgEditorTextControlLl,
          fgEditorTextControlRl, fgEditorTextTextRl, fgEditorTextTopLl, gridViewBackground,
          gridViewFont, ivfont, ivtext, tvcolor);
    }
    // Only reached by a break; getResourceName expands the stored numeric id into its full
    // resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
