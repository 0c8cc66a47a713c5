/*
 * A bottom popup for picking stickers. A horizontal list shows the categories from the given
 * TypeEntity list, and a vertical list below shows the items of the chosen category through
 * BannerAdapter. Tapping a category clears every category's chose flag, sets it on the tapped one,
 * and swaps in a new item adapter. The popup stays registered on the default EventBus from
 * construction until dismiss(), and in that time it keeps the path of the latest BgStickerEvent.
 */
package com.norretia.puzzle.ui.sticker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norretia.puzzle.R;
import com.norretia.puzzle.base.BasePop;
import com.norretia.puzzle.ui.img.BannerAdapter;
import com.norretia.puzzle.ui.img.BgStickerEvent;
import com.norretia.puzzle.ui.img.TypeAdapter;
import com.norretia.puzzle.ui.img.TypeEntity;
import com.norretia.puzzle.util.ScreenUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BgStickerPop extends BasePop {
    @BindView(R.id.recycler_view_type)
    RecyclerView recyclerViewType;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private Context context;
    /**
     * Passed unchanged to every BannerAdapter this popup creates.
     */
    private int type;
    /**
     * Starts empty and is replaced on the main thread by each BgStickerEvent received while
     * registered.
     */
    private String path="";
    public BgStickerPop(Context context, List<TypeEntity>data, int type) {
        super(context);
        // Registration here is paired with the unregister in dismiss(), so the popup should be
        // dismissed once it is no longer needed, or the bus keeps a reference to it.
        EventBus.getDefault().register(this);
        this.context=context;
        this.type=type;
        setPopupGravity(Gravity.BOTTOM);
        // The popup takes 45% of the screen height: on a 2000 px tall screen, setHeight receives
        // 900.
        setBackground(R.color.black_t50);
        // 设置内容大小限制

        setHeight((int) (0.45*ScreenUtil.getScreenHeight(context)));

        LinearLayoutManager manager=new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewType.setLayoutManager(manager);
        LinearLayoutManager manager1=new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager1);
        TypeAdapter adapter=new TypeAdapter(R.layout.bg_sticker_type_item,data);
        recyclerViewType.setAdapter(adapter);
        // Tapping the category that is already chosen does nothing, so the item list is not
        // rebuilt needlessly.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TypeEntity entity=data.get(position);
            if (entity.isChose()) {
                return;
            }

            // Every flag is cleared before the tapped one is set, so at most one category is
            // chosen after a tap, and the whole type list is redrawn to show it.
            for (TypeEntity entity1:data) {
                entity1.setChose(false);
            }
            entity.setChose(true);
            adapter.notifyDataSetChanged();
            BannerAdapter adapter2=new BannerAdapter(context,R.layout.sticker_banner,data.get(position).getData(),type);
            recyclerView.setAdapter(adapter2);
        });
        // The starting category is the first one marked as chosen, or index 0 if none is. For
        // flags false, true, true, def becomes 1. With an empty data list, data.get(0) throws.
        int def=0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChose()) {
                def=i;
                break;
            }
        }
        BannerAdapter adapter1=new BannerAdapter(context,R.layout.sticker_banner,data.get(def).getData(),type);
        recyclerView.setAdapter(adapter1);
    }

    @NonNull
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.sticker_pop);

    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 250);
    }


    /**
     * Close and save take the same path: showInfoDialog() and then dismiss().
     */
    @OnClick({R.id.img_close, R.id.img_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.img_save:
                showInfoDialog();
                dismiss();
                break;
        }
    }

    private void showInfoDialog(){
    }

    @Override
    public boolean onBackPressed() {
        // Back presses and outside touches also call showInfoDialog() first, then keep the base
        // class's handling and its return value.
        showInfoDialog();
        return super.onBackPressed();
    }

    @Override
    public boolean onOutSideTouch() {
        showInfoDialog();
        return super.onOutSideTouch();
    }

    @Override
    public void dismiss() {
        // Unregistering after super.dismiss() stops further BgStickerEvent delivery to this popup.
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BgStickerEvent event) {
        path=event.getPath();
    }
}
