/*
 * Wraps the view tree of the private_activity layout and gives typed, non-null access to its
 * scroll view, text view and TBSWebView. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every child by id and builds the instance only when all of them are found.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;
import com.norretia.puzzle.widget.TBSWebView;

public final class PrivateActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so a layout whose root has
     * another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TBSWebView webView;

    private PrivateActivityBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
            @NonNull TextView tvContent, @NonNull TBSWebView webView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere and its layout params are
        // not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed so that the inflater returns the layout's own root rather than
        // the parent, which keeps the view handed to bind correct. Attaching is done by hand
        // below. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.private_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so when a view is missing the break leaves id
        // holding that view's id. The first missing view in the order scroll_view, tv_content,
        // web_view is the one reported.
        missingId: {
            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.web_view;
            TBSWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new PrivateActivityBinding((LinearLayout) rootView, scrollView, tvContent, webView);
        }
        // Turns the numeric id into its resource name for the message, so a missing web_view is
        // reported by name and not by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
