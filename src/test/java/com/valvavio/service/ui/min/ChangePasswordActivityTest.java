/*
 * Drives the change-password screen reached from Settings. One test changes the admin's password,
 * checks that the backend's account 2001 stores the new one, and logs in with it on the login
 * screen. The other test submits empty, blank, short and wrong-old entries in turn. It checks each
 * toast, and checks that the screen stays open and the stored password is unchanged.
 */
package com.valvavio.service.ui.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvavio.service.ui.main.SettingActivity;

import org.junit.Test;

/**
 * The password screen, reached from Settings, changes the password; the user then logs in
 * again with the new one. Also its checks before anything is sent.
 */
public class ChangePasswordActivityTest extends MineTestCase {

    /**
     * Logs in through openMine and opens Settings from the Mine tab. It then taps the row and
     * waits up to 10 seconds until the top activity is the password screen.
     */
    private void openChangePassword() {
        openMine();
        openFromMine("setting_layout", SettingActivity.class);
        app.tap("rl_change").waitFor("the password screen", 10, () -> app.top() instanceof ChangePasswordActivity);
    }

    /** Taps 确定; the button takes one tap in 600 ms. */
    private void submit() {
        // Settling 0.7 s after the tap outlasts the button's 600 ms window, so back-to-back
        // submits below each register.
        app.tap("submit").settle(0.7);
    }

    @Test
    public void theNewPasswordLogsInAfterTheChange() {
        openChangePassword();

        app.type("old_password_et", ADMIN_PASSWORD).type("new_password_et", "New@12345").tap("submit");

        app.waitForToast("请重新登录");
        app.waitFor("the login screen", 10, () -> app.top().getClass().getSimpleName().equals("LoginActivity"));
        // Reading account 2001 shows that the backend received the new value, not just that the
        // screen moved on.
        assertEquals("New@12345", account(2001).getString("password"));
        logInOnScreen(ADMIN, "New@12345");
        app.waitFor("the main screen", 15, () -> app.top().getClass().getSimpleName().equals("MainActivity"));
    }

    @Test
    public void emptyOrShortPasswordsAreRefusedOnTheScreenAndAWrongOldOneByTheServer() {
        openChangePassword();

        submit();
        assertEquals("请输入原密码", app.lastToast());
        // A whitespace-only old password gets the same toast as an empty one.
        app.type("old_password_et", "   ").type("new_password_et", "New@12345");
        submit();
        assertEquals("请输入原密码", app.lastToast());
        app.type("old_password_et", ADMIN_PASSWORD).type("new_password_et", " ");
        submit();
        assertEquals("请输入新密码", app.lastToast());
        // Five characters fall below the 6 to 15 range that the toast names.
        app.type("new_password_et", "12345");
        submit();
        assertEquals("请输入6-15位密码", app.lastToast());
        // A well-formed but wrong old password passes the screen's checks and is refused by the
        // server instead.
        app.type("old_password_et", "Wrong@123").type("new_password_et", "New@12345").tap("submit");

        app.waitForToast("原密码错误");
        app.settle(1);
        assertTrue(app.top() instanceof ChangePasswordActivity);
        assertEquals(ADMIN_PASSWORD, account(2001).getString("password"));
    }
}
