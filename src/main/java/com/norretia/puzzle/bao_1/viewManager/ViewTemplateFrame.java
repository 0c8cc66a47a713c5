/*
 * Builds a horizontal list of image-type frame borders when the view is created and reports each
 * tapped border to a listener. The constructor inflates the layout, finds the list, then fills it
 * from a border manager in index order, so a list position is also an index into that manager. A
 * tap highlights the item and passes the manager's resource at that position to the listener.
 * `dispose` detaches the adapter and drops both the manager and the list.
 */
package com.norretia.puzzle.bao_1.viewManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.frames.FrameBorderRes;
import com.norretia.puzzle.bao_1.managers.FrameBorderManager;
import com.norretia.puzzle.bao_1.wb.WBRes;
import com.norretia.puzzle.ui.frame.FrameAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewTemplateFrame extends FrameLayout {

    private RecyclerView recyclerView;
    private FrameBorderManager mManager;
    private OnTemplateFrameSeletorListener mListener;

    public void setOnTemplateFrameSeletorListener(OnTemplateFrameSeletorListener onTemplateFrameSeletorListener) {
        this.mListener = onTemplateFrameSeletorListener;
    }

    public ViewTemplateFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_view_template_frame, this, true);

        recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);

        // Must run after `recyclerView` is found above, because the adapter is set on it.
        setFrameGroupAdapter();
    }


    private void setFrameGroupAdapter() {
        // From the constructor the field is still null, so an image-type manager is always created
        // here.
        if (mManager == null) {
            mManager = new FrameBorderManager(getContext(), FrameBorderRes.BorderType.IMAGE);
        }
        int count = mManager.getCount();
        // Resources go in index order, so adapter position i matches `mManager.getRes(i)`, which
        // the click handler relies on.
        List<WBRes> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(mManager.getRes(i));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        FrameAdapter adapter = new FrameAdapter(R.layout.frame_item, list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setChosePosition(position);
            // If `dispose` has cleared the manager, the listener receives null instead of a
            // resource.
            WBRes borderRes = null;
            if (mManager != null) {
                borderRes = mManager.getRes(position);
            }
            // With no listener set, a tap only moves the highlight.
            if (mListener != null) {
                mListener.onFrameChange(borderRes);
            }
        });
        recyclerView.setAdapter(adapter);
    }


    public void dispose() {
        if (mManager != null) {
            mManager = null;
        }

        // The list is detached from its adapter before the field is cleared.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
    }


    public interface OnTemplateFrameSeletorListener {

        void onFrameChange(WBRes bean);

        void onFrameCancel();
    }
}
