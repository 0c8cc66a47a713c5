/*
 * Covers the login and register screens and the preference helper under them, against the test
 * server started before each test. After driving a screen, the tests call the user API directly
 * through Retrofit to check what the server holds. They check the account bound to the device, the
 * hashed password of a no-password account, and the uid the app saved as the token. answer() is
 * also used by AccountTest.
 */
package com.norretia.puzzle.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norretia.puzzle.R;
import com.norretia.puzzle.TestSupport;
import com.norretia.puzzle.request.RetrofitUtil;
import com.norretia.puzzle.util.MD5Util;
import com.norretia.puzzle.util.MainUtil;
import com.norretia.puzzle.util.MobileInfoUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.ResponseBody;
import retrofit2.Call;

/** Log in and register against the server stand-in, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
    private static final String PKG = "com.norretia.puzzle";

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Runs the call on the calling thread with Call.execute and parses the body as a JSON object.
     * The tests read fields such as status and uid from it.
     */
    static JsonObject answer(Call<ResponseBody> call) throws Exception {
        return JsonParser.parseString(call.execute().body().string()).getAsJsonObject();
    }

    private static String token() {
        return MainUtil.getInstance().getString("token");
    }

    private static void fill(Activity a, String name, String pwd) {
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
    }

    @Test
    public void missingPrefsReadAsEmptyOrTheDefault() {
        // A missing string reads as "" and a missing boolean as false, unless a default is passed.
        // The other tests treat an empty token as logged out.
        assertEquals("", MainUtil.getInstance().getString("never_stored"));
        assertFalse(MainUtil.getInstance().getBoolean("never_stored"));
        assertTrue(MainUtil.getInstance().getBoolean("never_stored", true));
    }

    /** No password: "nologin" with MD5(MD5(name)) and the device id that getDeviceId stored. */
    @Test
    public void loginWithoutPasswordRegistersThisDevice() throws Exception {
        // Called before the screen is built, so the screen and the device lookup below use the
        // same id.
        String deviceId = MobileInfoUtil.getDeviceId();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(activity, "nopwd_user", "");
        View login = activity.findViewById(R.id.tv_login);
        // An empty password leaves the button enabled, because it selects the no-password path.
        assertTrue(login.isEnabled());
        login.performClick();
        // The first click is refused within the click because the privacy toggle img_private is
        // still off.
        assertEquals("您必须同意隐私政策和用户协议才能登录", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.img_private).performClick();
        login.performClick();
        TestSupport.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Accounts.resolve returns the latest account registered from this device. It must be the
        // uid the app stored as the token.
        JsonObject byDevice = answer(RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PKG, deviceId));
        assertEquals(token(), byDevice.get("uid").getAsString());
        String hashed = MD5Util.encode(MD5Util.encode("nopwd_user"));
        // Status 0 shows the double hash is the password the server stored for this name.
        assertEquals(0, answer(RetrofitUtil.getUserRequest().login("login", PKG, "nopwd_user", hashed)).get("status").getAsInt());
    }

    /** With a password: "login"; a wrong one shows the server's message and stores nothing. */
    @Test
    public void loginWithPassword() throws Exception {
        // Registers directly with a plain password, then logs in through the screen.
        String uid = answer(RetrofitUtil.getUserRequest().register("regist", PKG, "pwd_user", "secret1", "dev")).get("uid").getAsString();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.img_private).performClick();

        fill(activity, "pwd_user", "wrong1");
        activity.findViewById(R.id.tv_login).performClick();
        // 密码错误 (wrong password) is the message Accounts.login returns for a mismatch, shown as the
        // toast.
        TestSupport.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", token());
        assertFalse(activity.isFinishing());

        fill(activity, "pwd_user", "secret1");
        activity.findViewById(R.id.tv_login).performClick();
        TestSupport.await(activity::isFinishing);
        assertEquals(uid, token());

        // My shows the account from the server (no nickname yet: 用户 + uid)
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        // contentEquals compares against the CharSequence from getText, which need not be a
        // String.
        TestSupport.await(() -> ("用户" + uid).contentEquals(((TextView) my.findViewById(R.id.tv_name)).getText()));
    }

    /** Login → register (with a password, and without one); RESULT_OK closes the login screen too. */
    @Test
    public void registerFromLogin() throws Exception {
        MobileInfoUtil.getDeviceId();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), started.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started).setup().get();
        register.findViewById(R.id.img_private).performClick();
        fill(register, "new_user", "secret2");
        register.findViewById(R.id.tv_register).performClick();
        TestSupport.await(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        JsonObject relogin = answer(RetrofitUtil.getUserRequest().login("login", PKG, "new_user", "secret2"));
        // The saved token must equal the uid the server returns for the same name and password.
        assertEquals(relogin.get("uid").getAsString(), token());

        // Delivering RESULT_OK from register to the login screen must finish the login screen too.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, new Intent());
        assertTrue(login.isFinishing());

        // without a password: the toggle hides the field, a password typed before is not sent,
        // and the account is tied to this device
        MainUtil.getInstance().putString("token", "");
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.img_private).performClick();
        fill(register, "device_user", "dropped1");
        // The toggle is pressed after dropped1 was typed, so the text stays in the hidden field.
        register.findViewById(R.id.tv_hide_show_pwd).performClick();
        assertEquals(View.GONE, register.findViewById(R.id.et_pwd).getVisibility());
        register.findViewById(R.id.tv_register).performClick();
        TestSupport.await(register::isFinishing);
        String hashed = MD5Util.encode(MD5Util.encode("device_user"));
        // Only the name's double hash logs in to this account and returns the saved uid. So
        // dropped1 was not stored as the password.
        assertEquals(token(), answer(RetrofitUtil.getUserRequest().login("login", PKG, "device_user", hashed)).get("uid").getAsString());
    }
}
