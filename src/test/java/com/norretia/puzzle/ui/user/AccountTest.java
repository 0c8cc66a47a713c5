/*
 * Checks the screens reached when logged in: editing the nickname and phone, changing the
 * password, logging out and deleting the account. Each test first registers a fresh password-less
 * account through the app's Retrofit user API and stores its uid as the token preference, which
 * the screens read as the current user. Robolectric does not follow a started activity, so open()
 * takes the recorded intent and builds the next screen from it. The info screen is paused and
 * resumed before the tests expect it to show edits made on other screens.
 */
package com.norretia.puzzle.ui.user;

import static com.norretia.puzzle.ui.user.LoginRegisterTest.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.MD5Util;
import com.norretia.puzzle.util.MainUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The account screen (opened when logged in) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Package name sent with every direct API call in these tests.
     */
    private static final String PKG = "com.norretia.puzzle";

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** A password-less account of this name, logged in; returns its uid. */
    private static String loggedIn(String name) throws Exception {
        // Uses action nologin with MD5(MD5(name)) as the password and dev_<name> as the device.
        // Accounts.register creates the account, or logs in an existing one whose stored hash
        // matches, so either way a uid comes back.
        String uid = answer(RetrofitUtil.getUserRequest().registerNoPwd("nologin", PKG, name,
                MD5Util.encode(MD5Util.encode(name)), "dev_" + name)).get("uid").getAsString();
        // The uid goes into the token preference. The logout and delete tests expect this
        // preference to read as empty afterwards.
        MainUtil.getInstance().putString("token", uid);
        return uid;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the row and opens the screen it started, as the system would. */
    private static <T extends android.app.Activity> T open(UserInfoActivity info, int row, Class<T> cls) {
        info.findViewById(row).performClick();
        // Takes the start the click recorded. Asserting its class catches a row that opens the
        // wrong screen.
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static View popupView(int id) {
        // Popups are found through the application shadow. The latest popup must still be showing,
        // so a lookup made after it closes fails here.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void editNicknameAndPhone() throws Exception {
        String uid = loggedIn("profile_user");
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity info = controller.get();
        TestSupport.await(() -> text(info, R.id.tv_id).equals(uid));
        // 未设置 (not set) is shown because a new account's name is empty in Accounts.info.
        assertEquals("未设置", text(info, R.id.tv_nickname));

        UserNameActivity name = open(info, R.id.ll_nickname, UserNameActivity.class);
        ((EditText) name.findViewById(R.id.et_nickname)).setText("小拼");
        name.findViewById(R.id.tv_bar_right).performClick();
        // Waiting for the name screen to finish orders the save before the info screen reloads
        // below.
        TestSupport.await(name::isFinishing);
        controller.pause().resume();
        TestSupport.await(() -> text(info, R.id.tv_nickname).equals("小拼"));

        UserPhoneActivity phone = open(info, R.id.ll_phone, UserPhoneActivity.class);
        EditText tel = phone.findViewById(R.id.et_phone);
        tel.setText("1380013");
        phone.findViewById(R.id.tv_bar_right).performClick();
        // 1380013 has only 7 digits. The app rejects it with a toast within the click, since the
        // assert follows at once. Accounts.update would also refuse it, as its pattern needs 11
        // digits starting with 1 and then 3 to 9.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        tel.setText("13800138000");
        phone.findViewById(R.id.tv_bar_right).performClick();
        TestSupport.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().resume();
        TestSupport.await(() -> text(info, R.id.tv_phone).equals("13800138000"));
        // The phone update sends no name, and Accounts.update changes only the fields present, so
        // the earlier nickname survives.
        assertEquals("小拼", text(info, R.id.tv_nickname));
    }

    /** A password-less account leaves the old password empty: PwdActivity rebuilds it from the username. */
    @Test
    public void changePassword() throws Exception {
        loggedIn("pwd_change_user");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TestSupport.await(() -> !text(info, R.id.tv_id).isEmpty());

        PwdActivity pwd = open(info, R.id.tv_pwd, PwdActivity.class);
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("newpass1");
        ((EditText) pwd.findViewById(R.id.et_pwd_2)).setText("newpass1");
        pwd.findViewById(R.id.tv_sure).performClick();
        TestSupport.await(() -> "修改成功~".equals(ShadowToast.getTextOfLatestToast()));
        // A direct login with the new password returns status 0 only if the server stored it,
        // since Accounts.login compares passwords exactly.
        assertEquals(0, answer(RetrofitUtil.getUserRequest().login("login", PKG, "pwd_change_user", "newpass1")).get("status").getAsInt());
    }

    @Test
    public void logOut() throws Exception {
        loggedIn("logout_user");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.tv_logout).performClick();
        // Logout takes effect within the click: the token reads as an empty string and the screen
        // is finishing at once.
        assertEquals("", MainUtil.getInstance().getString("token"));
        assertTrue(info.isFinishing());
    }

    /** Delete: the notice (agree), then type 注销账户 and confirm; the server forgets the account. */
    @Test
    public void deleteAccount() throws Exception {
        String uid = loggedIn("delete_user");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.tv_cancel).performClick();
        // Idling the main looper runs pending main-thread work, so the popup is shown before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        TextView notice = (TextView) popupView(R.id.tv_content);
        assertTrue(notice.getText().toString().contains("注销"));
        popupView(R.id.ll_agree).performClick();
        ShadowLooper.idleMainLooper();

        // Confirming with the field still empty is refused with a toast, and the popup stays.
        popupView(R.id.tv_pos).performClick();
        assertEquals("请在输入框中输入“注销账户”~", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per frame
        ((EditText) popupView(R.id.et_sure)).setText("注销账户");
        popupView(R.id.tv_pos).performClick();
        TestSupport.await(info::isFinishing);
        assertEquals("", MainUtil.getInstance().getString("token"));
        // Accounts.info answers status 1 for a uid it does not know, so 1 here means the account
        // is gone.
        assertEquals(1, answer(RetrofitUtil.getUserRequest().getUserInfo("info", PKG, uid)).get("status").getAsInt());
    }
}
