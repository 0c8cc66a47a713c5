/*
 * Builds a sticker picker from two horizontal lists: a row of sticker categories and a row showing
 * the stickers of the chosen category. Construction inflates the layout, fills six categories from
 * StickerManager resource lists and shows the first one. Tapping a category marks it and rebuilds
 * the sticker list for that index. Tapping a sticker marks it and hands its resource to the
 * registered listener, if there is one.
 */
package com.norretia.puzzle.bao_1.stickerManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.wb.WBImageRes;
import com.norretia.puzzle.bao_1.wb.WBRes;
import com.norretia.puzzle.ui.sticker.StickerAdapter1;
import com.norretia.puzzle.ui.sticker.StickerEntity1;
import com.norretia.puzzle.ui.sticker.StickerTypeAdapter1;

import java.util.ArrayList;
import java.util.List;

public class StickerLibChooseView extends FrameLayout {
    private RecyclerView recyclerViewType;
    private RecyclerView recyclerView;
    private OnStickerChooseListener mListener;
    /**
     * Category entries, held in the same order as the category row, so a row position is also an
     * index into this list.
     */
    private List<StickerEntity1> mData;

    public StickerLibChooseView(Context context) {
        super(context);
        init(context);
    }

    public StickerLibChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setOnStickerChooseListener(OnStickerChooseListener listener) {
        this.mListener = listener;
    }

    /**
     * Both constructors call this. mData must be filled before the category adapter and the first
     * setAdapter call, since both read from it.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.sticker_lib_choose_view, this, true);

        recyclerViewType = findViewById(R.id.recycler_view_type);
        recyclerView = findViewById(R.id.recycler_view);

        mData = new ArrayList<>();
        // The order of these adds fixes each category's position. Showing position 0 at the end
        // relies on at least one entry being here.
        mData.add(new StickerEntity1("表情",new StickerManager(getContext(), StickerManager.EStickerType.Emoji_one).resList));
        mData.add(new StickerEntity1("少女系",new StickerManager(getContext(), StickerManager.EStickerType.Emoji_Heart).resList));
        mData.add(new StickerEntity1("手账本",new StickerManager(getContext(), StickerManager.EStickerType.Comics).resList));
        mData.add(new StickerEntity1("萌表情",new StickerManager(getContext(), StickerManager.EStickerType.Emoji_X).resList));
        mData.add(new StickerEntity1("小怪兽",new StickerManager(getContext(), StickerManager.EStickerType.CUTE).resList));
        mData.add(new StickerEntity1("HELLO",new StickerManager(getContext(), StickerManager.EStickerType.Emoji_TAG).resList));
        
        LinearLayoutManager mgr = new LinearLayoutManager(context);
        mgr.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewType.setLayoutManager(mgr);
        StickerTypeAdapter1 adapter = new StickerTypeAdapter1(R.layout.sticker_type_item, mData);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            adapter.setChosePosition(position);
            setAdapter(context, position);
        });
        recyclerViewType.setAdapter(adapter);

        setAdapter(context, 0);
    }

    /**
     * Each call installs a new layout manager and adapter rather than swapping data. The click
     * handler captures typePosition, so a sticker tap reads from the category shown when the
     * adapter was built.
     */
    private void setAdapter(Context context, int typePosition) {
        LinearLayoutManager mgr = new LinearLayoutManager(context);
        mgr.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mgr);
        StickerAdapter1 adapter = new StickerAdapter1(R.layout.sticker_item, mData.get(typePosition).getData());
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            adapter.setChosePosition(position);
            WBImageRes data = (WBImageRes) mData.get(typePosition).getData().get(position);
            // Until a listener is set, a sticker tap only updates the highlighted position.
            if (mListener != null) {
                mListener.onStickerChoose(data);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void dispose() {

    }

    /**
     * The host implements this. onStickerChoose receives the tapped sticker's resource.
     */
    public interface OnStickerChooseListener {
        void onStickerChoose(WBRes res);

        void onClose();
    }
}
