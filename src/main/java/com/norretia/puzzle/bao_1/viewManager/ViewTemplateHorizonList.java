/*
 * Shows templates from a `TemplateManager` in a horizontal list and reports the chosen template
 * and its icon bitmap to a listener. The constructor only inflates the layout and finds the list.
 * Nothing is shown until `setManager` receives a non-null manager, which builds the adapter. A tap
 * highlights the item and looks the template up by position in the current manager. `dispose`
 * detaches the adapter and drops the manager and the list.
 */
package com.norretia.puzzle.bao_1.viewManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.templates.TemplateManager;
import com.norretia.puzzle.bao_1.templates.TemplateRes;
import com.norretia.puzzle.bao_1.wb.WBRes;
import com.norretia.puzzle.ui.bg.BgAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewTemplateHorizonList extends FrameLayout {
    String TAG = "CollageTemplateBarView";
    private RecyclerView recyclerView;
    private TemplateManager mManager;
    View layout_pager;
    View bg_function_area;
    View layout_mask;

    public interface OnTemplateChangedListener {
        void onTemplateChanged(Bitmap iconBitmap, WBRes res);
    }

    public ViewTemplateHorizonList(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_collage_template, this, true);

        recyclerView = (RecyclerView) this.findViewById(R.id.templateList);
    }

    public void setManager(TemplateManager manager) {
        // A null manager is ignored, so the previous manager and adapter stay. Each non-null call
        // rebuilds the whole adapter.
        if (manager != null) {
            mManager = manager;
            setAdapter();
        }
    }

    private void setAdapter() {
        // `mManager` is non-null here because `setManager` calls this only after checking it.
        int count = mManager.getCount();
        List<WBRes> list = new ArrayList<>();
        // Positions match manager indexes, for example item 3 is `mManager.getRes(3)`, so the
        // click handler can read from the manager instead of `list`.
        for (int i = 0; i < count; i++) {
            list.add(mManager.getRes(i));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        BgAdapter adapter = new BgAdapter(R.layout.bg_item, list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setChosePosition(position);
            // The lookup goes through the field, so it uses whichever manager is current when the
            // tap happens.
            TemplateRes tmpRes = mManager.getRes(position);
            if (mListener != null) {
                mListener.onTemplateChanged(tmpRes.getIconBitmap(), tmpRes);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * This field is public, so it can be set directly as well as through the setter. When it is
     * null, taps only move the highlight.
     */
    public OnTemplateChangedListener mListener;

    public void setOnTemplateChangedListener(OnTemplateChangedListener listener) {
        this.mListener = listener;
    }

    public void dispose() {
        if (mManager != null) {
            mManager = null;
        }

        // The adapter is removed before the reference is cleared, so the list stops using it.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
    }
}
