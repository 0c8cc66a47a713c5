/*
 * Walks the membership purchase flow across three activities. VipInfoActivity lists levels from
 * the server, and tapping the first row starts PayModeActivity with the plan bean in the "data"
 * extra. Choosing wx and buy starts PayActivity, whose WebView is loaded with the server's pay URL
 * for that plan and user. Each next screen is built from the intent the previous one started.
 * Pausing and resuming the pay screen brings up the "was it paid" popup, and a fresh VipUtil query
 * afterwards must still answer false.
 */
package com.norretia.puzzle.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.ui.ad.pay.PayActivity;
import com.norretia.puzzle.ui.ad.pay.PayModeActivity;
import com.norretia.puzzle.ui.ad.vip.VipGroupEntity;
import com.norretia.puzzle.ui.ad.vip.VipInfoActivity;
import com.norretia.puzzle.ui.ad.vip.VipUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** VIP centre → pay mode → pay page; the level stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipCentreTest {

    @Test
    public void levelsListedPayPageOpensAndLevelStaysUnpaid() throws Exception {
        String uid = AdTestSupport.login("vip_buyer");
        VipInfoActivity vip = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
        RecyclerView list = vip.findViewById(R.id.recycler_view);
        // Levels above 3 only: 4, 5 and 6 of the stand-in's six.
        TestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        // Row 0 is the first laid-out level; its plan must have gid 14, which the pay URL checked
        // below carries.
        list.getChildAt(0).performClick();
        Intent toPayMode = shadowOf(vip).getNextStartedActivity();
        assertEquals(PayModeActivity.class.getName(), toPayMode.getComponent().getClassName());
        VipGroupEntity.VipBean plan = (VipGroupEntity.VipBean) toPayMode.getSerializableExtra("data");
        assertEquals("14", plan.getGid());

        PayModeActivity payMode = Robolectric.buildActivity(PayModeActivity.class, toPayMode).setup().get();
        // wx is tapped before buy so the chosen pay type travels with the next intent; the test
        // expects 1 for it.
        TestSupport.tap(payMode.findViewById(R.id.tv_wx));
        TestSupport.tap(payMode.findViewById(R.id.tv_buy));
        Intent toPay = shadowOf(payMode).getNextStartedActivity();
        assertEquals(1, toPay.getIntExtra("payType", -1));

        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class, toPay).setup();
        // The URL is read from the WebView shadow, so no page is fetched; startsWith lets further
        // query parameters follow the uid.
        String url = shadowOf((WebView) pay.get().findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestSupport.server().baseUrl() + "api/app/user/group/pay/weixin/pay/?gid=14&uid=" + uid));
        // Back from the payment app: asked whether it was paid; "finished" closes both pay screens.
        pay.pause().resume();
        // Idling the main looper runs the work posted on resume, so the popup exists before the
        // latest popup window is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is looked up through the application shadow because it is a PopupWindow, not a
        // dialog.
        PopupWindow asked = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.tap(asked.getContentView().findViewById(R.id.tv_finish));
        assertTrue(pay.get().isFinishing() && payMode.isFinishing());
        // The stand-in takes no payment: the user is still not a member.
        boolean[] answer = {true, false};
        // answer[1] only turns true inside the callback, so the initial true in answer[0] cannot
        // pass the final assertion unless the callback really ran.
        new VipUtil(vip, isVip -> {
            answer[0] = isVip;
            answer[1] = true;
        });
        TestSupport.await(() -> answer[1]);
        assertFalse(answer[0]);
    }
}
