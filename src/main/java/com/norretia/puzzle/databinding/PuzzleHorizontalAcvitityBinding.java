/*
 * Binds the puzzle_horizontal_acvitity layout: a LinearLayout root with a RelativeLayout toolbar,
 * back and save images, an image named img and a HorizontalScrollView. Callers inflate it or pass
 * an existing root to bind. bind looks up the five children by id in order and returns a binding
 * only when all of them exist. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing id.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class PuzzleHorizontalAcvitityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgSave;

    /**
     * This is a horizontal scroll container. The vertical binding exposes a NestedScrollView under
     * the same scroll_view id, so code shared by both must not assume one type.
     */
    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final RelativeLayout toolbar;

    private PuzzleHorizontalAcvitityBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull ImageView imgBack, @NonNull ImageView imgSave,
            @NonNull HorizontalScrollView scrollView, @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.img = img;
        this.imgBack = imgBack;
        this.imgSave = imgSave;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PuzzleHorizontalAcvitityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PuzzleHorizontalAcvitityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attachment is done below so that bind
        // receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.puzzle_horizontal_acvitity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PuzzleHorizontalAcvitityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order img, img_back, img_save, scroll_view, toolbar. id is set before
        // each one, so a break out of the block reports the lookup that failed.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_save;
            ImageView imgSave = rootView.findViewById(id);
            if (imgSave == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // If scroll_view resolves to a view of another class, such as a NestedScrollView, the
            // assignment throws a ClassCastException instead of reaching the null check.
            HorizontalScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast needs the root itself to be a LinearLayout.
            return new PuzzleHorizontalAcvitityBinding((LinearLayout) rootView, img, imgBack, imgSave,
                    scrollView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
