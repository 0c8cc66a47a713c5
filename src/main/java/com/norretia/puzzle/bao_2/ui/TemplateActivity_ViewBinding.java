/*
 * Binds TemplateActivity's views by id and routes clicks on the back button and the four count
 * buttons to its onViewClicked. The constructor looks up each required view and stores the image
 * views and the list on the activity. It also keeps each clickable view so that unbind can detach
 * its listener. unbind then clears the activity's fields and may only run once.
 */
package com.norretia.puzzle.bao_2.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.puzzle.R;

public class TemplateActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks a binding already released.
     */
    private TemplateActivity target;

    /**
     * Held only so that unbind can remove the click listeners.
     */
    private View imgAllView;
    private View img1View;
    private View img2View;
    private View img3View;
    private View backView;

    public TemplateActivity_ViewBinding(TemplateActivity target) {
        // Uses the activity window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public TemplateActivity_ViewBinding(final TemplateActivity target, View source) {
        this.target = target;

        View view;
        // The description text goes into the error raised if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.img_all, "field 'imgAll' and method 'onViewClicked'");
        target.imgAll = Utils.castView(view, R.id.img_all, "field 'imgAll'", ImageView.class);
        imgAllView = view;
        // The debouncing listener ignores a repeated click until the previous one has been
        // handled, then forwards it to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_1, "field 'img1' and method 'onViewClicked'");
        target.img1 = Utils.castView(view, R.id.img_1, "field 'img1'", ImageView.class);
        img1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_2, "field 'img2' and method 'onViewClicked'");
        target.img2 = Utils.castView(view, R.id.img_2, "field 'img2'", ImageView.class);
        img2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_3, "field 'img3' and method 'onViewClicked'");
        target.img3 = Utils.castView(view, R.id.img_3, "field 'img3'", ImageView.class);
        img3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list gets no click listener, so it is not kept for unbind.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The back view gets a listener only, because the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TemplateActivity target = this.target;
        // A second unbind throws instead of touching the released views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAll = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.recyclerView = null;

        // Detaching the listeners stops clicks from reaching the released activity.
        imgAllView.setOnClickListener(null);
        imgAllView = null;
        img1View.setOnClickListener(null);
        img1View = null;
        img2View.setOnClickListener(null);
        img2View = null;
        img3View.setOnClickListener(null);
        img3View = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
