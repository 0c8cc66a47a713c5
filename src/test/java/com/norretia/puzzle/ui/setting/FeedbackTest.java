/*
 * Drives the feedback screen: the send button stays disabled with only a short message entered,
 * and is enabled once a longer message and a phone number are filled in. A tap sends message,
 * phone and package name to the test server, and the screen then empties the message field.
 */
package com.norretia.puzzle.ui.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Feedback reaches the server and the text is cleared. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void feedbackIsSentAndCleared() {
        StubServer server = TestSupport.server();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText msg = activity.findViewById(R.id.et_msg);
        msg.setText("太短了");
        assertFalse(activity.findViewById(R.id.tv_feedback).isEnabled());
        msg.setText("希望增加更多的拼图模板");
        ((EditText) activity.findViewById(R.id.et_tel)).setText("13800138000");
        assertTrue(activity.findViewById(R.id.tv_feedback).isEnabled());

        activity.findViewById(R.id.tv_feedback).performClick();
        // Sending does not finish within the click, so the test polls until the message field is
        // empty before reading what the server recorded.
        TestSupport.await(() -> msg.getText().length() == 0);
        // anyMatch is used rather than an exact count, and appname must equal the app's package
        // name.
        assertTrue(server.feedback().stream().anyMatch(f -> f.context().equals("希望增加更多的拼图模板")
                && f.tel().equals("13800138000") && f.appname().equals("com.norretia.puzzle")));
    }
}
