package com.valvavio.service.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.ValvavioSipManager;
import com.valvavio.service.XmppManager;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.ui.min.MineTestCase;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;

/**
 * The settings screen from the Mine tab: push on and off, the update check, logging out
 * and deleting the account.
 */
public class SettingActivityTest extends MineTestCase {

    private void openSettings() {
        openMine();
        openFromMine("setting_layout", SettingActivity.class);
    }

    private boolean onLoginScreen() {
        // Matches on the simple class name instead of using an instanceof check.
        return app.top().getClass().getSimpleName().equals("LoginActivity");
    }

    @Test
    public void pushIsSwitchedOffAndOnAndTheUpdateCheckAnswers() {
        openSettings();
        CheckBox push = app.top().findViewById(com.valvavio.service.R.id.push_checkbox);
        assertTrue(push.isChecked());

        // Unchecking push sets the disable flag in UserCache at once.
        app.tap("push_checkbox");
        assertTrue(UserCache.isDisablePush());
        // Leaves the screen and reopens it, so the checkbox has to reload the saved state.
        app.back().settle(1);
        openFromMine("setting_layout", SettingActivity.class);
        assertFalse(((CheckBox) app.top().findViewById(com.valvavio.service.R.id.push_checkbox)).isChecked());
        app.tap("push_checkbox");
        assertFalse(UserCache.isDisablePush());

        app.tap("check_update");
        app.waitForToast("已经是最新版本了");
        app.settle(0.7);
        // Raising versionCode to 99 makes the next check find a newer version and show these
        // release notes.
        StandInServers.backend().store.settings.getJSONObject("appVersion").fluentPut("versionCode", 99)
                .fluentPut("releaseNotes", "修复了已知问题");
        app.tap("check_update").waitForText("发现新版本", 10);
        assertTrue(app.texts().contains("修复了已知问题"));
    }

    @Test
    public void logOutReturnsToLoginStopsXmppAndSipAndForgetsTheUser() {
        openSettings();
        // Waits until both XMPP and SIP are up, so that logging out has connections to stop.
        app.waitFor("XMPP and SIP online", 15, () -> XmppManager.getInstance().getConnection() != null
                && ValvavioSipManager.getInstance().getLoginState() == ValvavioSipManager.LOGIN_STATE_ONLINE);
        // Keeps the connection object, since after logout the manager returns null and the old
        // object is checked for disconnection.
        XMPPTCPConnection connection = XmppManager.getInstance().getConnection();

        app.tap("logout_tv").waitForText("确定要退出当前账号吗？", 5).tap("确定");

        app.waitFor("the login screen", 10, this::onLoginScreen).settle(1);
        assertNull(XmppManager.getInstance().getConnection());
        assertFalse(connection.isConnected());
        assertEquals(ValvavioSipManager.LOGIN_STATE_OFFLINE, ValvavioSipManager.getInstance().getLoginState());
        assertNull(UserManager.getInstance().getUserInfo());
    }

    @Test
    public void afterLogOutTheAppStartsAtLoginAndCancellingKeepsTheSession() {
        openSettings();
        // Cancelling keeps the settings screen and the logged-in user.
        app.tap("logout_tv").waitForText("确定要退出当前账号吗？", 5).tap("取消").settle(1);
        assertTrue(app.top() instanceof SettingActivity);
        assertNotNull(UserManager.getInstance().getUserInfo());

        app.tap("logout_tv").waitForText("确定要退出当前账号吗？", 5).tap("确定");
        app.waitFor("the login screen", 10, this::onLoginScreen);

        // Relaunching after logout has to land on the login screen, not the main screen.
        app.launchApp().settle(3);
        assertTrue(onLoginScreen());
    }

    @Test
    public void aDeletedAccountCanNoLongerLogIn() {
        openSettings();

        app.tap("zhuxiao_tv").waitForText("确认注销", 5).tap("确认注销");

        app.waitFor("the login screen", 10, this::onLoginScreen).settle(1);
        assertTrue(account(2001).getBooleanValue("deleted"));
        logInOnScreen(ADMIN, ADMIN_PASSWORD);
        app.waitForToast("账号或密码错误");
        assertTrue(onLoginScreen());
    }
}
