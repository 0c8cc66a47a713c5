/*
 * Opens the sticker library from the user page and checks the two RecyclerViews it fills from the
 * test server: the category tabs, and the groups of the selected category with the VIP badge shown
 * only on the members' group. Tapping the second tab must switch the groups, and running initView
 * again, as a late server reply would, must keep that tab's groups on screen.
 */
package com.norretia.puzzle.ui.img;

import static com.norretia.puzzle.ui.WorksTestSupport.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.ui.ad.AdTestSupport;
import com.norretia.puzzle.ui.user.MyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaterialLibraryTest {
    @Test
    public void listsTheServersStickerCategoriesAndTheirGroups() throws Exception {
        AdTestSupport.agreed();
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        TestSupport.tap(my.findViewById(R.id.tv_img_web));
        // started() returns the intent the tv_img_web tap launched, and the library is built from
        // it.
        Intent opened = started(ImgActivity.class);

        ImgActivity library = Robolectric.buildActivity(ImgActivity.class, opened).setup().get();
        RecyclerView tabs = library.findViewById(R.id.recycler_view_type);
        RecyclerView groups = library.findViewById(R.id.recycler_view);
        // Both lists fill asynchronously; two group rows show that the first category's groups
        // have arrived.
        TestSupport.await(() -> shown(groups, R.id.tv_name).size() == 2);

        assertEquals(List.of("形状", "符号"), shown(tabs, R.id.tv_name));
        assertEquals(List.of("基础形状", "会员形状"), shown(groups, R.id.tv_name));
        // only the members' group carries the VIP badge
        assertEquals(View.GONE, groups.getChildAt(0).findViewById(R.id.img_vip).getVisibility());
        assertEquals(View.VISIBLE, groups.getChildAt(1).findViewById(R.id.img_vip).getVisibility());

        // Child 1 of the tab list is the second category.
        tabs.getChildAt(1).performClick();
        TestSupport.await(() -> shown(groups, R.id.tv_name).equals(List.of("符号")));
        // a category's reply that arrives after the tap rebuilds the lists and keeps the tapped tab's
        library.initView();
        assertEquals(List.of("符号"), shown(groups, R.id.tv_name));
    }

    /** The texts of the given view in the list's rows, after a layout pass. */
    static List<String> shown(RecyclerView list, int textId) {
        // Measuring and laying out at a fixed size makes the list create its rows, so getChildAt
        // can reach them without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must hold a TextView with textId; a row without one throws here.
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
