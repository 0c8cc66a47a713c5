/*
 * Binds the register_activity layout: a LinearLayout root containing name and password fields,
 * title and container FrameLayouts, back and private images, a plain View named line, and five
 * text views. inflate builds the tree and calls bind, which resolves the twelve children by id in
 * the same order as the fields are declared. It creates the binding only when all twelve are
 * present. The first id not found is turned into its resource name and thrown in a
 * NullPointerException, so a returned binding never has null fields.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class RegisterActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgPrivate;

    /**
     * Typed only as View, so whatever class the layout gives the line id is accepted without a
     * cast failure.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvHideShowPwd;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvUser;

    private RegisterActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
            @NonNull EditText etName, @NonNull EditText etPwd, @NonNull FrameLayout flTitle,
            @NonNull ImageView imgBack, @NonNull ImageView imgPrivate, @NonNull View line,
            @NonNull TextView tvHideShowPwd, @NonNull TextView tvLogin, @NonNull TextView tvPrivate,
            @NonNull TextView tvRegister, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.container = container;
        this.etName = etName;
        this.etPwd = etPwd;
        this.flTitle = flTitle;
        this.imgBack = imgBack;
        this.imgPrivate = imgPrivate;
        this.line = line;
        this.tvHideShowPwd = tvHideShowPwd;
        this.tvLogin = tvLogin;
        this.tvPrivate = tvPrivate;
        this.tvRegister = tvRegister;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. Passing the parent
        // still lets the root's layout params be generated for it. The root is added by hand only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.register_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterActivityBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being searched, so leaving the block by break carries the failing id
        // out. For example, if img_private is absent, id equals R.id.img_private when the block
        // ends.
        missingId: {
            id = R.id.container;
            // findViewById also searches descendants of rootView, so these views can sit at any
            // depth under the root. A view of the wrong class with a matching id throws a
            // ClassCastException at the assignment.
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = rootView.findViewById(id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_private;
            ImageView imgPrivate = rootView.findViewById(id);
            if (imgPrivate == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_hide_show_pwd;
            TextView tvHideShowPwd = rootView.findViewById(id);
            if (tvHideShowPwd == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_private;
            TextView tvPrivate = rootView.findViewById(id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = rootView.findViewById(id);
            if (tvUser == null) {
                break missingId;
            }

            // Casts the root to LinearLayout. A layout with a different root class throws a
            // ClassCastException here even though every child was found.
            return new RegisterActivityBinding((LinearLayout) rootView, container, etName, etPwd, flTitle,
                    imgBack, imgPrivate, line, tvHideShowPwd, tvLogin, tvPrivate, tvRegister, tvUser);
        }
        // Reached only through a break. The message joins the fixed prefix with the resource name,
        // not the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
