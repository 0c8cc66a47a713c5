/*
 * Exercises the shop screen's category pages with Robolectric against the test server. A ViewPager
 * holds one GoodsFragment per category, and its goods load asynchronously. So page() waits for a
 * page's fragment to attach, and count() waits for its list adapter to reach an expected size,
 * before any assertion. The tests cover the path from the main screen to a goods detail and its
 * coupon page, load-more paging to the end and back by refresh, the error view after failed loads,
 * and recreation.
 */
package com.norretia.puzzle.ui.shop;

import static com.norretia.puzzle.ui.WorksTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.ui.MainActivity;
import com.norretia.puzzle.ui.user.MyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

/** The shop lists goods by category and pages them; a goods item opens its detail, the detail its coupon. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * Selecting a position makes the pager attach that page. Its fragment is then found by the tag
     * android:switcher:<pager id>:<position>, the name FragmentPagerAdapter gives its pages.
     */
    private static GoodsFragment page(ShopActivity shop, int position) {
        ViewPager pager = shop.findViewById(R.id.view_pager);
        pager.setCurrentItem(position);
        // The fragment may be attached on a later pass of the main looper, so the lookup is polled
        // rather than done once.
        TestSupport.await(() -> shop.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position) != null);
        return (GoodsFragment) shop.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    /**
     * Waits until the list has an adapter holding exactly expected items, then returns that count.
     * A count that never matches fails inside the wait, not at the caller's assertEquals.
     */
    private static int count(GoodsFragment fragment, int expected) {
        RecyclerView list = fragment.recyclerView;
        TestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == expected);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void goodsByCategoryDetailAndCoupon() throws Exception {
        // launcher → Main → My → the shop row; every activity that they start (Dexter's permission screen
        // among them) must resolve through the package manager, or the start throws (TestSupport.home)
        MainActivity main = TestSupport.home();
        TestSupport.tap(main.findViewById(R.id.img_head));
        MyActivity my = Robolectric.buildActivity(MyActivity.class, started(MyActivity.class)).setup().get();
        TestSupport.tap(my.findViewById(R.id.tv_shop));
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, started(ShopActivity.class)).setup().get();
        // 口红 (lipstick): the first page of 20.
        GoodsFragment lipstick = page(shop, 0);
        assertEquals(20, count(lipstick, 20));
        RecyclerView list = lipstick.recyclerView;
        // The list has no window size under Robolectric, so it is measured and laid out by hand
        // (480 by 1600). Without this it has no child views and getChildAt(0) is null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.getChildAt(0).performClick();
        // Robolectric only records the start request. The intent is taken from the shadow and the
        // detail activity is built from it further down.
        Intent toDetail = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        // 粉底 (foundation): its 5 goods with a coupon.
        assertEquals(5, count(page(shop, 2), 5));

        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, toDetail).setup().get();
        String page = shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(TestSupport.server().baseUrl() + "templates/pages/desc?id=600101", page);
        TestSupport.tap(detail.findViewById(R.id.tv_get_coupon));
        Intent toCoupon = shadowOf(detail).getNextStartedActivity();

        GetCouponActivity coupon = Robolectric.buildActivity(GetCouponActivity.class, toCoupon).setup().get();
        String couponPage = shadowOf((WebView) coupon.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(TestSupport.server().baseUrl() + "coupon/?id=600101", couponPage);
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilTheEndAndRefreshStartsAgain() {
        TestSupport.server();
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        GoodsFragment lipstick = page(shop, 0);
        count(lipstick, 20);

        // Requests the next page. The list grows from 20 to 24 rows, so the second page holds 4
        // goods.
        lipstick.refreshLayout.autoLoadMore();
        assertEquals(24, count(lipstick, 24));
        // Collecting the item ids into a set shows the appended page repeats no goods of the
        // first: 24 rows must give 24 distinct ids.
        Set<Object> ids = new HashSet<>();
        for (Object goods : ((BaseProviderMultiAdapter<?>) lipstick.recyclerView.getAdapter()).getData()) {
            ids.add(((GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean) goods).getItem_id());
        }
        assertEquals(24, ids.size());

        // Past the last page nothing is added.
        TestSupport.await(() -> !lipstick.refreshLayout.isLoading());
        lipstick.refreshLayout.autoLoadMore();
        TestSupport.await(() -> !lipstick.refreshLayout.isLoading());
        assertEquals(24, lipstick.recyclerView.getAdapter().getItemCount());

        // Refresh reloads from the first page, so the 24 rows become 20 again.
        lipstick.onRefresh(lipstick.refreshLayout);
        assertEquals(20, count(lipstick, 20));
    }

    /** A first load that fails (no answer, or an answer with no body) shows the error view; its tap loads again. */
    @Test
    public void aFailedFirstLoadShowsTheRetryView() {
        String server = TestSupport.server().baseUrl();
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        GoodsFragment lipstick = page(shop, 0);
        count(lipstick, 20);
        // The error view is taken as the last child of stateLayout, so it must stay the last child
        // added there.
        View error = lipstick.stateLayout.getChildAt(lipstick.stateLayout.getChildCount() - 1);
        try {
            // Two failing addresses. The first is a path on the running server. The second is port
            // 1 on loopback, where the connection is refused.
            for (String host : new String[]{server + "missing/", "http://127.0.0.1:1/"}) {
                // Each loadData call here reads the server address from the puzzle.server
                // property, so setting it redirects the next load.
                System.setProperty("puzzle.server", host);
                lipstick.loadData(null);
                TestSupport.await(() -> error.getVisibility() == View.VISIBLE);
            }
        } finally {
            // Restored in finally, so a failed wait cannot leave the property pointing at a
            // failing address.
            System.setProperty("puzzle.server", server);
        }
        // The tap loads again from the restored address, which brings back the 20 goods.
        error.performClick();
        assertEquals(20, count(lipstick, 20));
    }

    /** Recreated (a turn, or a restored process), each page keeps its category. */
    @Test
    public void aRecreatedShopKeepsItsPages() {
        TestSupport.server();
        ActivityController<ShopActivity> controller = Robolectric.buildActivity(ShopActivity.class).setup();
        // recreate() destroys the activity and rebuilds it from its saved state. Page 2 must still
        // show the category with 5 goods.
        ShopActivity shop = controller.recreate().get();
        assertEquals(5, count(page(shop, 2), 5));
    }
}
