/*
 * Drives the account screens under Robolectric against the server. Each check is made twice: in
 * local storage through SPUtil, and in the server's own answers through post. Most tests start
 * from a fresh account made with register or login from AppTestCase, or from a random number from
 * newMobile, so tests do not share users. assertStarted consumes the next started intent and
 * checks its activity class. Requests are asynchronous, so results are awaited with waitUntil,
 * waitForToast or waitForNetError, not read at once.
 */
package com.alrolio.dalibao.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alrolio.dalibao.AppTestCase;
import com.alrolio.dalibao.R;
import com.alrolio.dalibao.module.MainActivity;
import com.alrolio.dalibao.module.person.PersonLayout;
import com.alrolio.dalibao.module.person.setting.ChangePsdActivity;
import com.alrolio.dalibao.module.person.setting.SettingActivity;
import com.alrolio.dalibao.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Random;

/**
 * The account jobs through their screens: welcome, log in, register, password reset, user
 * agreement, settings, password change and session expiry.
 */
public class AccountJobsTest extends AppTestCase {

    @Test
    public void welcomeStoresSettingsThenOpensLoginOrMain() {
        WelecomeActivity welcome = launch(WelecomeActivity.class);
        // A stored version_code is taken as the sign that the welcome screen's settings request
        // has been answered.
        waitUntil(() -> SPUtil.getString("version_code") != null);
        // The same settings are fetched straight from the server, under data.data, to compare with
        // what was stored.
        JsonObject settings = post("method", "common.getsetting").getAsJsonObject("data").getAsJsonObject("data");
        assertEquals(settings.get("agreement").getAsString(), SPUtil.getPublicyonghuxieyi());
        assertEquals(settings.get("sq_url").getAsString(), SPUtil.getChatUrl());
        assertEquals("400-800-1234", SPUtil.getServicePhone());
        assertEquals("1", SPUtil.getString("version_code"));
        // Each tick posts the next one a second after it runs, so the clock moves a second at a time.
        for (int i = 0; i < 3; i++) {
            // After three one-second ticks the countdown has opened the login screen and closed
            // the welcome screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertStarted(LoginActivity.class);
        assertTrue(welcome.isFinishing());

        // With a stored uid, tapping the countdown text goes straight to the main screen instead
        // of login.
        SPUtil.setUid("1");
        click(launch(WelecomeActivity.class), R.id.tv_time);
        assertStarted(MainActivity.class);
    }

    @Test
    public void logInStoresTheLoginAndOpensMain() {
        String mobile = register();
        LoginActivity activity = launch(LoginActivity.class);
        type(activity, R.id.et_phone, mobile);
        type(activity, R.id.et_password, PASSWORD);
        click(activity, R.id.tv_login);
        assertStarted(MainActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals(mobile, SPUtil.getphonenum());
        // The default nickname is "用户" plus the last four digits, e.g. 13812345678 gives "用户5678".
        assertEquals("用户" + mobile.substring(7), SPUtil.getUserName());
        assertEquals("100", SPUtil.getusermoney());
        assertEquals("2", SPUtil.getShopLevel());
        // A 200 for user.userinfo shows the stored token is one the server accepts.
        assertEquals(200, post("method", "user.userinfo", "token", SPUtil.gettoken()).get("code").getAsInt());
    }

    @Test
    public void logInRefusesEmptyFieldsAndAWrongPassword() {
        String mobile = register();
        LoginActivity activity = launch(LoginActivity.class);
        // The empty phone is refused first, then the empty password. No dialog is shown, so these
        // checks happen before any request.
        click(activity, R.id.tv_login);
        assertEquals("请输入手机号", latestToast());
        type(activity, R.id.et_phone, mobile);
        click(activity, R.id.tv_login);
        assertEquals("请输入密码", latestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // The wrong password goes to the server, so the refusal toast arrives asynchronously.
        // Afterwards no token or uid is stored and nothing is started.
        type(activity, R.id.et_password, "wrong");
        click(activity, R.id.tv_login);
        waitForToast("密码错误");
        assertNull(SPUtil.gettoken());
        assertNull(SPUtil.getUid());
        assertNull(nextStarted());
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        String mobile = newMobile();
        RegisterActivity activity = launch(RegisterActivity.class);
        assertEquals("注册", text(activity, R.id.titlename));
        type(activity, R.id.et_phone, mobile);
        // tv_code asks the server for an SMS code; server.smsCode reads back the code it issued
        // for that number.
        click(activity, R.id.tv_code);
        waitForToast("验证码已发送");
        type(activity, R.id.et_code, server.smsCode(mobile));
        type(activity, R.id.et_password, PASSWORD);
        click(activity, R.id.tv_submit);
        waitUntil(activity::isFinishing);
        assertEquals("注册成功", latestToast());
        // Logging in through the server proves the account now exists.
        assertEquals(200, post("method", "user.login", "mobile", mobile, "password", PASSWORD).get("code").getAsInt());
    }

    @Test
    public void registerRefusesEmptyFieldsAndAnUnknownInvite() {
        String mobile = newMobile();
        RegisterActivity activity = launch(RegisterActivity.class);
        click(activity, R.id.tv_submit);
        assertEquals("请输入手机号", latestToast());
        assertNull(ShadowDialog.getLatestDialog());

        type(activity, R.id.et_phone, mobile);
        click(activity, R.id.tv_code);
        waitForToast("验证码已发送");
        type(activity, R.id.et_code, server.smsCode(mobile));
        type(activity, R.id.et_password, PASSWORD);
        // An unknown invite code makes the server refuse the whole registration; the login answer
        // below shows no account was created.
        type(activity, R.id.et_invite, "NOSUCH");
        click(activity, R.id.tv_submit);
        waitForToast("邀请码不存在");
        assertFalse(activity.isFinishing());
        assertEquals("该手机号未注册", post("method", "user.login", "mobile", mobile, "password", PASSWORD).get("msg").getAsString());
    }

    @Test
    public void resetAForgottenPassword() {
        String mobile = register();
        // The "forget" extra turns the register screen into a reset screen: it changes the title
        // and button text and hides the invite field.
        RegisterActivity activity = launch(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("forget", true));
        assertEquals("忘记密码", text(activity, R.id.titlename));
        assertEquals("重置密码", text(activity, R.id.tv_submit));
        assertEquals(View.GONE, activity.findViewById(R.id.et_invite).getVisibility());
        type(activity, R.id.et_phone, mobile);
        click(activity, R.id.tv_code);
        waitForToast("验证码已发送");
        type(activity, R.id.et_code, server.smsCode(mobile));
        type(activity, R.id.et_password, "654321");
        click(activity, R.id.tv_submit);
        waitUntil(activity::isFinishing);
        assertEquals("密码已重置，请登录", latestToast());
        // The new password logs in and the old one is refused, so the reset reached the server.
        assertEquals(200, post("method", "user.login", "mobile", mobile, "password", "654321").get("code").getAsInt());
        assertEquals("密码错误", post("method", "user.login", "mobile", mobile, "password", PASSWORD).get("msg").getAsString());
    }

    @Test
    public void userAgreementShowsTheStoredTextAndCloses() {
        click(launch(LoginActivity.class), R.id.tv_agreement);
        assertStarted(UserAgreementActivity.class);
        // The agreement text stored by the app equals the server's current setting.
        String agreement = post("method", "common.getsetting").getAsJsonObject("data").getAsJsonObject("data").get("agreement").getAsString();
        assertEquals(agreement, SPUtil.getPublicyonghuxieyi());

        UserAgreementActivity activity = launch(UserAgreementActivity.class);
        WebView webview = activity.findViewById(R.id.webview);
        // The web view is loaded with the stored text through loadDataWithBaseURL.
        assertEquals(agreement, shadowOf(webview).getLastLoadDataWithBaseURL().data);
        click(activity, R.id.iv_left);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsOpenChangePasswordAndLogOut() {
        login();
        PersonLayout person = launch(new PersonLayout());
        click(person.getActivity(), R.id.ll_setting);
        assertStarted(SettingActivity.class);

        // An unrelated activity is opened first, so the test can check that logging out closes it
        // too, not only the settings screen.
        Activity other = launch(UserAgreementActivity.class);
        SettingActivity setting = launch(SettingActivity.class);
        click(setting, R.id.ll_change_psd);
        assertStarted(ChangePsdActivity.class);
        click(setting, R.id.tv_logout);
        assertStarted(LoginActivity.class);
        assertNull(SPUtil.gettoken());
        assertNull(SPUtil.getUid());
        assertTrue(other.isFinishing());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void changePasswordThroughTheScreen() {
        String mobile = login();
        ChangePsdActivity activity = launch(ChangePsdActivity.class);
        // The latest dialog is kept, so the test can check that the empty-field refusal opens no
        // new dialog.
        Dialog loginLoading = ShadowDialog.getLatestDialog();
        click(activity, R.id.tv_submit);
        assertEquals("请输入原密码", latestToast());
        assertSame(loginLoading, ShadowDialog.getLatestDialog());

        // The new password and its confirmation go under their own keys: a mismatch is refused.
        type(activity, R.id.et_old, PASSWORD);
        type(activity, R.id.et_new, "654321");
        type(activity, R.id.et_confirm, "654322");
        click(activity, R.id.tv_submit);
        waitForToast("两次输入的密码不一致");
        assertFalse(activity.isFinishing());

        type(activity, R.id.et_confirm, "654321");
        click(activity, R.id.tv_submit);
        waitUntil(activity::isFinishing);
        assertEquals("密码修改成功", latestToast());
        assertEquals(200, post("method", "user.login", "mobile", mobile, "password", "654321").get("code").getAsInt());
        assertEquals("密码错误", post("method", "user.login", "mobile", mobile, "password", PASSWORD).get("msg").getAsString());
    }

    @Test
    public void withoutTheNetworkEachRequestEndsItsLoadingAndSaysSo() {
        String mobile = register();
        // With the network down, each action below must end in the network-error state before the
        // next one starts.
        goOffline();
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.tv_login);
        waitForNetError();
        // The agreement link also makes a request here, so it too ends in the network error.
        click(login, R.id.tv_agreement);
        waitForNetError();

        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.et_phone, newMobile());
        click(register, R.id.tv_code);
        waitForNetError();
        // A made-up code is typed, because no SMS code can be fetched offline.
        type(register, R.id.et_code, "123456");
        type(register, R.id.et_password, PASSWORD);
        click(register, R.id.tv_submit);
        waitForNetError();
        RegisterActivity forget = launch(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("forget", true));
        type(forget, R.id.et_phone, mobile);
        type(forget, R.id.et_code, "123456");
        type(forget, R.id.et_password, "654321");
        click(forget, R.id.tv_submit);
        waitForNetError();

        ChangePsdActivity change = launch(ChangePsdActivity.class);
        type(change, R.id.et_old, PASSWORD);
        type(change, R.id.et_new, "654321");
        type(change, R.id.et_confirm, "654321");
        click(change, R.id.tv_submit);
        waitForNetError();
        // A failed change leaves the password screen open.
        assertFalse(change.isFinishing());
    }

    @Test
    public void anExpiredTokenEndsOnLoginInvalid() {
        login();
        Activity other = launch(UserAgreementActivity.class);
        // A token the server rejects makes PersonLayout's request end on the login-invalid screen.
        SPUtil.settoken("bad");
        launch(new PersonLayout());
        Intent next = assertStarted(LoginInvalidActivity.class);
        // The screen is started with FLAG_ACTIVITY_NEW_TASK, which is tested as a bit in the
        // flags.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Launching the screen with the captured intent clears the token and uid and closes the
        // other open activities, but not the screen itself.
        LoginInvalidActivity invalid = launch(LoginInvalidActivity.class, next);
        assertEquals("您的登录信息已失效，请重新登陆", text(invalid, R.id.tv_msg));
        assertNull(SPUtil.gettoken());
        assertNull(SPUtil.getUid());
        assertTrue(other.isFinishing());
        assertFalse(invalid.isFinishing());
        // Its login button opens login and closes the invalid screen.
        click(invalid, R.id.tv_login);
        assertStarted(LoginActivity.class);
        assertTrue(invalid.isFinishing());
    }

    /** Waits for the app to start an activity, checks that it is of this type, and gives its intent. */
    private static Intent assertStarted(Class<? extends Activity> type) {
        // A one-slot array lets the polling lambda hand the found intent out.
        Intent[] next = new Intent[1];
        // The first started intent found is the one checked, so any earlier unconsumed start fails
        // the class assertion.
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * Clicks, then lets the main looper run: ButterKnife's debouncing takes every click after the
     * first until a task that it posts has run, across tests too.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String newMobile() {
        // The random value from 0 to 99,999,999 is padded to 8 digits, giving an 11-digit number;
        // e.g. 4567 gives 13800004567.
        return String.format("138%08d", new Random().nextInt(100_000_000));
    }
}
