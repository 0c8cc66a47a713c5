/*
 * Binds the collage_lib_collage_sel_filter2 layout: a RelativeLayout root plus six named children
 * held in public final fields. Both inflate overloads inflate without attaching, optionally add
 * the root to a parent, and hand it to bind. bind looks up each child by id and either builds the
 * binding or throws for the first one that is missing.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devsmart.android.ui.HorizontalListView;
import com.norretia.puzzle.R;

/**
 * Binding class for {@link R.layout#collage_lib_collage_sel_filter2}.
 */
public final class CollageLibCollageSelFilter2Binding implements ViewBinding {
    /**
     * Same object bind received, cast to RelativeLayout in bind after all child lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout functionArea;

    @NonNull
    public final HorizontalListView horizontalListView2;

    @NonNull
    public final ImageView ivCloseEffect;

    @NonNull
    public final FrameLayout layoutBg;

    @NonNull
    public final FrameLayout layoutMask;

    @NonNull
    public final FrameLayout layoutPager;

    /**
     * Only stores the views bind has already found and checked; bind passes them in this parameter
     * order.
     */
    private CollageLibCollageSelFilter2Binding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout functionArea,
            @NonNull HorizontalListView horizontalListView2, @NonNull ImageView ivCloseEffect,
            @NonNull FrameLayout layoutBg, @NonNull FrameLayout layoutMask,
            @NonNull FrameLayout layoutPager) {
        this.rootView = rootView;
        this.functionArea = functionArea;
        this.horizontalListView2 = horizontalListView2;
        this.ivCloseEffect = ivCloseEffect;
        this.layoutBg = layoutBg;
        this.layoutMask = layoutMask;
        this.layoutPager = layoutPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollageLibCollageSelFilter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it without a
     * check.
     */
    @NonNull
    public static CollageLibCollageSelFilter2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's own root for bind, not parent, while a
        // non-null parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.collage_lib_collage_sel_filter2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollageLibCollageSelFilter2Binding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id that returned null.
        int id;
        // Leaving this block by break skips the return and reaches the throw below, so only a tree
        // holding all six ids yields a binding.
        missingId: {
            id = R.id.function_area;
            RelativeLayout functionArea = rootView.findViewById(R.id.function_area);
            if (functionArea == null) {
                break missingId;
            }

            id = R.id.horizontalListView2;
            HorizontalListView horizontalListView2 = rootView.findViewById(R.id.horizontalListView2);
            if (horizontalListView2 == null) {
                break missingId;
            }

            id = R.id.ivCloseEffect;
            ImageView ivCloseEffect = rootView.findViewById(R.id.ivCloseEffect);
            if (ivCloseEffect == null) {
                break missingId;
            }

            id = R.id.layout_bg;
            FrameLayout layoutBg = rootView.findViewById(R.id.layout_bg);
            if (layoutBg == null) {
                break missingId;
            }

            id = R.id.layout_mask;
            FrameLayout layoutMask = rootView.findViewById(R.id.layout_mask);
            if (layoutMask == null) {
                break missingId;
            }

            id = R.id.layout_pager;
            FrameLayout layoutPager = rootView.findViewById(R.id.layout_pager);
            if (layoutPager == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this cast throws ClassCastException even when
            // every child was found.
            return new CollageLibCollageSelFilter2Binding((RelativeLayout) rootView, functionArea,
                    horizontalListView2, ivCloseEffect, layoutBg, layoutMask, layoutPager);
        }
        // Reports only the first missing id in lookup order, as a package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
