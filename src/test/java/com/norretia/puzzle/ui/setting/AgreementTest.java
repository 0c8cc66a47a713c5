/*
 * Checks that the policy screen, the agreement screen and the PrivatePop consent popup first show
 * text bundled with the app and then text fetched from the test server. Agreeing in the popup
 * calls agree() once, stores show_private as false and dismisses the popup. Disagreeing takes two
 * clicks: the first only shows a toast, and the second calls disagree() and dismisses.
 */
package com.norretia.puzzle.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.util.MainUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The privacy policy, the user agreement and the consent popup: asset text, then the server's. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    @Before
    public void setUp() {
        // Each test needs the test server in place before the screens send their requests.
        TestSupport.server();
    }

    private static String text(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void policyAndAgreementShowAssetsThenServerText() {
        // Only create() runs, so the bundled text must already be set by the end of onCreate; the
        // server text replaces it later.
        PrivateActivity policy = Robolectric.buildActivity(PrivateActivity.class).create().get();
        assertTrue(text(policy), text(policy).contains("拼图隐私政策"));
        UserActivity agreement = Robolectric.buildActivity(UserActivity.class).create().get();
        assertTrue(text(agreement), text(agreement).contains("拼图用户协议"));

        // Both screens are awaited in one condition because their server replies arrive
        // independently.
        TestSupport.await(() -> text(policy).contains("本地替身服务提供的示例隐私政策")
                && text(agreement).contains("本地替身服务提供的示例用户协议"));
    }

    /**
     * Shows a popup on a fresh host activity, records each close callback into answers, and idles
     * the main looper so the popup is showing before the checks.
     */
    private PrivatePop pop(List<String> answers) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PrivatePop pop = new PrivatePop(host);
        pop.setOnClose(new PrivatePop.OnClose() {
            @Override
            public void disagree() {
                answers.add("disagree");
            }

            @Override
            public void agree() {
                answers.add("agree");
            }
        });
        pop.showPopupWindow();
        ShadowLooper.idleMainLooper();
        return pop;
    }

    @Test
    public void consentPopShowsAssetsThenServerTextAndAgreeIsStored() {
        List<String> answers = new ArrayList<>();
        PrivatePop pop = pop(answers);
        TextView title = pop.getContentView().findViewById(R.id.tv_title);
        TextView content = pop.getContentView().findViewById(R.id.tv_content);
        RecyclerView permissions = pop.getContentView().findViewById(R.id.recycler_view);
        assertEquals("欢迎使用拼图", title.getText().toString());
        TestSupport.await(() -> content.getText().toString().startsWith("欢迎使用拼图！请您仔细阅读用户协议"));
        // The popup lists three permission rows.
        assertEquals(3, permissions.getAdapter().getItemCount());

        // show_private reads true beforehand with a default of true, so the later false shows that
        // agreeing wrote it.
        assertTrue(MainUtil.getInstance().getBoolean("show_private", true));
        pop.getContentView().findViewById(R.id.tv_agree).performClick();
        assertEquals(List.of("agree"), answers);
        assertFalse(MainUtil.getInstance().getBoolean("show_private", true));
        assertFalse(pop.isShowing());
    }

    @Test
    public void disagreeTwiceCloses() {
        List<String> answers = new ArrayList<>();
        PrivatePop pop = pop(answers);
        pop.getContentView().findViewById(R.id.tv_disagree).performClick();
        // The first disagree only shows the toast: no callback runs and the popup stays open.
        assertEquals("您没有同意用户协议和隐私政策，将不能使用本应用哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(answers.isEmpty());
        assertTrue(pop.isShowing());
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per frame
        // The second disagree calls disagree() and dismisses the popup.
        pop.getContentView().findViewById(R.id.tv_disagree).performClick();
        assertEquals(List.of("disagree"), answers);
        assertFalse(pop.isShowing());
    }
}
