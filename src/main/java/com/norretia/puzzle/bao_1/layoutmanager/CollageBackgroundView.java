/*
 * Horizontal picker that shows background resources in one RecyclerView and swaps to a second
 * color list when the third background item is tapped. Both lists come from NewBgManager, built
 * with index 1 for backgrounds and index 0 for colors. Taps go to the optional
 * OnNewBgItemClickListener with the item and its position. The back bar restores the background
 * list and hides the color list again, and dispose detaches both adapters.
 */
package com.norretia.puzzle.bao_1.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.bao_1.interfaces.OnKeyDownViewAction;
import com.norretia.puzzle.bao_1.managers.NewBgManager;
import com.norretia.puzzle.bao_1.wb.WBRes;
import com.norretia.puzzle.ui.bg.BgAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollageBackgroundView extends FrameLayout implements OnKeyDownViewAction {

    private RecyclerView recyclerViewColor, recyclerViewBg;
    private View ly_back;


    private Context mContext;

    /**
     * Every constructor assigns mContext before init, because init builds the lists through
     * initBg, which hands mContext to NewBgManager.
     */
    public CollageBackgroundView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    /**
     * May be called after construction; taps made before a listener is set are dropped.
     */
    public void setOnNewBgItemClickListener(OnNewBgItemClickListener listener) {
        mListener = listener;
    }

    public CollageBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public CollageBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.collage_view_image_bg_view, this, true);
        recyclerViewBg = findViewById(R.id.horizontalListView1);
        recyclerViewColor = findViewById(R.id.horizontalListView2);
        initBgAdapter();
        ly_back = findViewById(R.id.ly_back);
        ly_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerViewBg.setVisibility(VISIBLE);
                ly_back.setVisibility(GONE);
                recyclerViewColor.setVisibility(GONE);
            }
        });
    }


    /**
     * Copies getRes(i) for every index below getCount() into a new list; a count of zero gives an
     * empty list.
     */
    public List<WBRes> initBg(int position) {
        List<WBRes> list = new ArrayList<>();
        NewBgManager bgManager = new NewBgManager(mContext, position);
        int count = bgManager.getCount();
        for (int i = 0; i < count; i++) {
            list.add(bgManager.getRes(i));
        }
        return list;
    }

    public void initBgAdapter() {
        final List<WBRes> list = initBg(1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewBg.setLayoutManager(layoutManager);
        BgAdapter bgAdapter = new BgAdapter(R.layout.bg_item, list);
        bgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // the third item opens the color list
            if (position == 2) {
                // Returning early means position 2 is never reported through onBgChanged.
                initColorAdapter();
                return;
            }
            if (mListener != null) {
                mListener.onBgChanged(list.get(position), position);
            }
        });
        recyclerViewBg.setAdapter(bgAdapter);
    }

    /**
     * Each call builds a fresh layout manager and adapter over a newly loaded list, so repeated
     * taps on position 2 reload the colors rather than reuse them.
     */
    public void initColorAdapter() {
        ly_back.setVisibility(VISIBLE);
        recyclerViewColor.setVisibility(VISIBLE);
        recyclerViewBg.setVisibility(GONE);
        final List<WBRes> list = initBg(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewColor.setLayoutManager(layoutManager);
        BgAdapter bgAdapter = new BgAdapter(R.layout.bg_item, list);
        bgAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mListener != null) {
                mListener.onBgChanged(list.get(position), position);
            }
        });
        recyclerViewColor.setAdapter(bgAdapter);
    }

    public void dispose() {
        recyclerViewColor.setAdapter(null);
        recyclerViewBg.setAdapter(null);
    }

    private OnNewBgItemClickListener mListener;

    /**
     * Always returns false, leaving every key event to other handlers.
     */
    @Override
    public boolean onMyKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public interface OnNewBgItemClickListener {
        /**
         * The second argument receives the adapter position of the tapped item.
         */
        void onBgChanged(WBRes bg, int resId);
        void onBgImageSeekbarChanged(float progress);
    }
}
