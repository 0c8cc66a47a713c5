/*
 * Logs a new account in on the server, opens ADCloseModeActivity and waits for its switches to
 * show the pay and review options and a sign-in count of 0/5. It then taps each option in turn and
 * checks where it leads. Sign-in disables itself until its video attempt ends, pay starts
 * PayModeActivity with a level-3 plan, review starts CommentUploadActivity with its plan, and
 * feedback starts FeedbackActivity. Each started intent is consumed before the next tap, so every
 * check sees only its own tap.
 */
package com.norretia.puzzle.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.ui.ad.no_ad.ADCloseModeActivity;
import com.norretia.puzzle.ui.ad.no_ad.CommentUploadActivity;
import com.norretia.puzzle.ui.ad.no_ad.PriceEntity;
import com.norretia.puzzle.ui.ad.pay.PayModeActivity;
import com.norretia.puzzle.ui.ad.vip.VipGroupEntity;
import com.norretia.puzzle.ui.setting.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The remove-ads screen shows the options its switches allow, and each leads on. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    @Test
    public void optionsFollowTheirSwitches() throws Exception {
        AdTestSupport.agreed();
        // agreed() runs first, so both the ad layer and the stored token are in place before the
        // screen is built.
        AdTestSupport.login("no_ads_user");
        ADCloseModeActivity activity = Robolectric.buildActivity(ADCloseModeActivity.class).setup().get();
        View pay = activity.findViewById(R.id.fl_pay);
        View sign = activity.findViewById(R.id.fl_sign);
        View comment = activity.findViewById(R.id.fl_comment);
        TextView signNum = activity.findViewById(R.id.tv_sign_num);
        // The stand-in's switches for channel "three": pay, sign-in and review on.
        TestSupport.await(() -> pay.getVisibility() == View.VISIBLE && comment.getVisibility() == View.VISIBLE
                && "0/5".contentEquals(signNum.getText()));
        assertEquals("去除广告", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // Sign-in needs a watched video; the ad SDK stand-in has none, so nothing is signed and the option comes back.
        TestSupport.tap(sign);
        // The option is disabled while the video attempt runs, which blocks a second tap.
        assertTrue(!sign.isEnabled());
        TestSupport.await(sign::isEnabled);
        // No video was watched, so the count stays at 0 of 5.
        assertEquals("0/5", signNum.getText().toString());

        // Paying buys level 3 (no ads) on the pay screens.
        TestSupport.tap(pay);
        Intent payMode = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayModeActivity.class.getName(), payMode.getComponent().getClassName());
        // The plan reaches the pay screen as the serializable "data" extra, and its getDengji()
        // must be 3.
        assertEquals(3, ((VipGroupEntity.VipBean) payMode.getSerializableExtra("data")).getDengji());

        TestSupport.tap(comment);
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentUploadActivity.class.getName(), review.getComponent().getClassName());
        // The review screen gets a PriceEntity as "data", and its plan's getAnniu() must match the
        // expected button text exactly.
        assertEquals("好评去广告", ((PriceEntity) review.getSerializableExtra("data")).getFangan().getAnniu());

        TestSupport.tap(activity.findViewById(R.id.tv_feedback));
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
