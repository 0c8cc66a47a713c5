/*
 * Binds the private_pop layout: a LinearLayout root holding a back image, a recycler view, a
 * nested scroll view, seven text views and a view flipper, each exposed as a public final field.
 * Both inflate overloads end in bind, which fetches the eleven children by id in a fixed order and
 * creates the binding only once every one of them is present. A missing child stops binding with a
 * NullPointerException whose message carries the resource name of the first id not found, so no
 * binding is ever partly filled.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class PrivatePopBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the passed view to LinearLayout,
     * so a root of another type throws a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDisagree;

    @NonNull
    public final TextView tvPermissions;

    @NonNull
    public final TextView tvPrivateAgreement;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Private, so instances come only from bind after all eleven lookups have succeeded. The
     * argument order must match the order used in the constructor call at the end of bind.
     */
    private PrivatePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView, @NonNull TextView tvAgree,
            @NonNull TextView tvContent, @NonNull TextView tvDisagree, @NonNull TextView tvPermissions,
            @NonNull TextView tvPrivateAgreement, @NonNull TextView tvTitle, @NonNull TextView tvUserAgreement,
            @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvDisagree = tvDisagree;
        this.tvPermissions = tvPermissions;
        this.tvPrivateAgreement = tvPrivateAgreement;
        this.tvTitle = tvTitle;
        this.tvUserAgreement = tvUserAgreement;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivatePopBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attachment, which leaves the caller
        // to place getRoot into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivatePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed so that the inflater hands back the layout root even when a parent is
        // given. The parent is still used for layout params. The addView call then attaches the
        // root by hand, and a null parent with attachToParent true throws a NullPointerException
        // there.
        View root = inflater.inflate(R.layout.private_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivatePopBinding bind(@NonNull View rootView) {
        int id;
        // findViewById searches the root and all of its descendants. Each typed lookup also casts
        // its result, so a view with the right id but a different class fails with a
        // ClassCastException before it reaches the null check.
        missingId: {
            // Setting id before each search is what lets the code after the block name the missing
            // view. For example, if tv_title is absent, the break happens with id equal to
            // R.id.tv_title, and the views already found are discarded.
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_disagree;
            TextView tvDisagree = rootView.findViewById(id);
            if (tvDisagree == null) {
                break missingId;
            }

            id = R.id.tv_permissions;
            TextView tvPermissions = rootView.findViewById(id);
            if (tvPermissions == null) {
                break missingId;
            }

            id = R.id.tv_private_agreement;
            TextView tvPrivateAgreement = rootView.findViewById(id);
            if (tvPrivateAgreement == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = rootView.findViewById(id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            id = R.id.view_flipper;
            ViewFlipper viewFlipper = rootView.findViewById(id);
            if (viewFlipper == null) {
                break missingId;
            }

            return new PrivatePopBinding((LinearLayout) rootView, imgBack, recyclerView, scrollView, tvAgree,
                    tvContent, tvDisagree, tvPermissions, tvPrivateAgreement, tvTitle, tvUserAgreement,
                    viewFlipper);
        }
        // getResourceName gives the full resource name, so the message reads as the fixed prefix
        // followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
