/*
 * Binds the progress_pop layout, whose root is a FrameLayout holding an animation image and a
 * message text view. inflate creates the tree and bind resolves img_animation and then tv_message,
 * throwing a NullPointerException named after the first one that is missing.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class ProgressPopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgAnimation;

    @NonNull
    public final TextView tvMessage;

    /**
     * Reached only from bind, once both children have been found.
     */
    private ProgressPopBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAnimation,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.imgAnimation = imgAnimation;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching, then adds the root to parent itself when asked.
        // attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.progress_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressPopBinding bind(@NonNull View rootView) {
        int id;
        // On a missing view, the break leaves id at that view's id, which the lines after the
        // block turn into a resource name.
        missingId: {
            id = R.id.img_animation;
            ImageView imgAnimation = rootView.findViewById(id);
            if (imgAnimation == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            // Unlike the LinearLayout-rooted bindings alongside it, this cast expects a
            // FrameLayout root, and any other root type throws a ClassCastException.
            return new ProgressPopBinding((FrameLayout) rootView, imgAnimation, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
