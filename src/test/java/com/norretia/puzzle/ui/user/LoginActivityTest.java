package com.norretia.puzzle.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.util.MainUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void passwordLoginStoresTheToken() throws Exception {
        TestSupport.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("smoke_user");
        activity.findViewById(R.id.img_private).performClick();
        activity.findViewById(R.id.tv_login).performClick();
        TestSupport.await(activity::isFinishing);
        assertTrue(MainUtil.getInstance().getString("token").length() > 0);
    }
}
