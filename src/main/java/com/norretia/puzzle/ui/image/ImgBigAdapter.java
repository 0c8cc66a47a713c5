/*
 * Renders each image entry as a square grid cell. Taps either select the entry or open a viewer,
 * and the constructor flag picks which mode applies. In selection mode a tap flips the entry's
 * chosen flag and asks the owning adapter to redraw that row; convert then shows or hides the
 * check overlay. Otherwise a tap opens ImagePagerActivity with the entry as an extra. Items are
 * cast to ImageEntity, so this provider must receive only that type.
 */
package com.norretia.puzzle.ui.image;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norretia.puzzle.R;
import com.norretia.puzzle.base.MyApp;
import com.norretia.puzzle.util.ScreenUtil;

public class ImgBigAdapter extends BaseItemProvider<Object> {

    /**
     * Fixed for the provider's lifetime. When false, every cell hides the check overlay and taps
     * open the pager.
     */
    private boolean chose;

    public ImgBigAdapter(boolean chose) {
        super();
        this.chose = chose;
    }

    @Override
    public void convert(BaseViewHolder helper, Object entity) {
        ImageEntity data = (ImageEntity) entity;
        FrameLayout frameLayout = (FrameLayout) helper.findView(R.id.fl_item);
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        // Two columns share the screen width minus 42dp of margins. For example, a 1080px screen
        // at density 3 gives (1080 − 126) / 2 = 477px. The height is set to the same value, so the
        // cell is square.
        layoutParams.width = (screenWidth - ScreenUtil.dp2px(getContext(), 42)) / 2;
        layoutParams.height = layoutParams.width;
        ImageView imageView = helper.findView(R.id.img);
        Glide.with(MyApp.getContext())
                .load(data.getPath())
                .into(imageView);
        if (chose) {
            if (data.isChose()) {
                // setGone(false) shows the overlay and setGone(true) hides it.
                helper.setGone(R.id.img_chose_bg, false);
                helper.setGone(R.id.img_chose, false);
            } else {
                helper.setGone(R.id.img_chose_bg, true);
                helper.setGone(R.id.img_chose, true);
            }
        } else {
            helper.setGone(R.id.img_chose_bg, true);
            helper.setGone(R.id.img_chose, true);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, Object entity, int position) {
        super.onClick(helper, view, entity, position);
        ImageEntity data = (ImageEntity) entity;
        if (chose) {
            // Only the flag flips here. The view changes when notifyItemChanged rebinds this
            // position through convert.
            data.setChose(!data.isChose());
            getAdapter().notifyItemChanged(position);
        } else {
            Intent intent = new Intent(getContext(), ImagePagerActivity.class);
            // Putting the entry in the intent as an extra requires ImageEntity to be Serializable
            // or Parcelable.
            intent.putExtra("data", data);
            getContext().startActivity(intent);
        }
    }

    @Override
    public int getItemViewType() {
        // Returns view type 0, which the multi-type adapter uses to route rows to this provider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.img_chose_item;
    }
}
