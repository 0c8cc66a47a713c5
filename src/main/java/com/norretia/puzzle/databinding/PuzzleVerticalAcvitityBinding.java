/*
 * Binds the puzzle_vertical_acvitity layout: a LinearLayout root holding a RelativeLayout toolbar,
 * back and save images, an image named img and a NestedScrollView. inflate produces the tree and
 * delegates to bind, which fetches the five children by id and constructs the binding only when
 * every one of them is present. The first absent id is reported by name in a NullPointerException.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class PuzzleVerticalAcvitityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgSave;

    /**
     * This uses the same id as the horizontal binding's scroll_view but is typed NestedScrollView,
     * so each binding only accepts a layout that uses its own scroll class.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout toolbar;

    private PuzzleVerticalAcvitityBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull ImageView imgBack, @NonNull ImageView imgSave,
            @NonNull NestedScrollView scrollView,
            @NonNull RelativeLayout toolbar) {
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
    public static PuzzleVerticalAcvitityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller is responsible for placing getRoot into a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PuzzleVerticalAcvitityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's root. The parent, if given, only supplies
        // layout params until addView attaches the root below. A null parent with attachToParent
        // true throws a NullPointerException.
        View root = inflater.inflate(R.layout.puzzle_vertical_acvitity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PuzzleVerticalAcvitityBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id first, so breaking out leaves it pointing at the missing view. For
        // instance, a layout without img_save is reported by img_save's name even though img and
        // img_back were found.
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
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new PuzzleVerticalAcvitityBinding((LinearLayout) rootView, img, imgBack, imgSave,
                    scrollView, toolbar);
        }
        // Converts the int id into its resource name so the exception text names the view instead
        // of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
