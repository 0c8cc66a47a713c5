/*
 * Binds the pwd_activity layout: three checkboxes, three EditText fields, a confirm text view and
 * an included toolbar wrapped in its own ToolbarIncludeBinding. inflate and bind work as in the
 * other bindings, with one difference. After finding the include_toolbar view, bind hands it to
 * ToolbarIncludeBinding.bind and stores that nested binding instead of the raw view. Lookups run
 * in a fixed order, and the first id not found ends binding with a NullPointerException that names
 * it.
 */
package com.norretia.puzzle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.puzzle.R;

public final class PwdActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbOldPwd;

    @NonNull
    public final CheckBox cbPwd;

    @NonNull
    public final CheckBox cbPwd2;

    @NonNull
    public final EditText etOldPwd;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etPwd2;

    /**
     * This is a nested binding built from the view found under include_toolbar, not a view itself.
     */
    @NonNull
    public final ToolbarIncludeBinding includeToolbar;

    @NonNull
    public final TextView tvSure;

    private PwdActivityBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOldPwd,
            @NonNull CheckBox cbPwd, @NonNull CheckBox cbPwd2, @NonNull EditText etOldPwd,
            @NonNull EditText etPwd, @NonNull EditText etPwd2,
            @NonNull ToolbarIncludeBinding includeToolbar, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.cbOldPwd = cbOldPwd;
        this.cbPwd = cbPwd;
        this.cbPwd2 = cbPwd2;
        this.etOldPwd = etOldPwd;
        this.etPwd = etPwd;
        this.etPwd2 = etPwd2;
        this.includeToolbar = includeToolbar;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that bind gets the layout root. Attaching is done by hand
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.pwd_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PwdActivityBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is cb_old_pwd, cb_pwd, cb_pwd_2, et_old_pwd, et_pwd, et_pwd_2,
        // include_toolbar, tv_sure. id is set before each search, so a break reports the first
        // view that is missing.
        missingId: {
            id = R.id.cb_old_pwd;
            CheckBox cbOldPwd = rootView.findViewById(id);
            if (cbOldPwd == null) {
                break missingId;
            }

            id = R.id.cb_pwd;
            CheckBox cbPwd = rootView.findViewById(id);
            if (cbPwd == null) {
                break missingId;
            }

            id = R.id.cb_pwd_2;
            CheckBox cbPwd2 = rootView.findViewById(id);
            if (cbPwd2 == null) {
                break missingId;
            }

            id = R.id.et_old_pwd;
            EditText etOldPwd = rootView.findViewById(id);
            if (etOldPwd == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.et_pwd_2;
            EditText etPwd2 = rootView.findViewById(id);
            if (etPwd2 == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            // Fetched as a plain View and checked only for presence. Its type is left to the
            // nested binding below.
            View includeToolbar = rootView.findViewById(id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The nested bind runs before tv_sure is looked up, so any exception it throws
            // propagates first, and a missing tv_sure would then go unreported.
            ToolbarIncludeBinding binding_includeToolbar = ToolbarIncludeBinding.bind(includeToolbar);

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new PwdActivityBinding((LinearLayout) rootView, cbOldPwd, cbPwd, cbPwd2, etOldPwd, etPwd,
                    etPwd2, binding_includeToolbar, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
