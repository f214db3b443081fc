/*
 * Drives the password login screen against the backend store and checks what a login leaves
 * behind: the user info in UserManager, the phone and token in UserCache, and one LoginInEvent.
 * loginScreen marks the agreement in UserCache and launches the app until the login screen is on
 * top. Each test then taps or types by field id or label. The last test relies on the order in
 * which the screen checks its inputs, the agreement first.
 */
package com.valvavio.service.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvavio.init.bean.event.LoginInEvent;
import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.standin.BackendStore;
import com.valvavio.service.testing.AppRunner;
import com.valvavio.service.testing.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/**
 * The password login screen, its SMS re-verify dialog on server code 80, the registration
 * notice, and the checks and error messages of the login.
 */
public class LoginActivityTest extends AppTestCase {

    /** Counts the LoginInEvents posted. */
    public static class LoginEvents {
        /**
         * Raised once per event posted while registered.
         */
        public int count;

        @Subscribe
        public void onEvent(LoginInEvent event) {
            count++;
        }
    }

    private AppRunner loginScreen() {
        UserCache.setIsAgreeProtocol(true);
        return app.launchApp().waitFor("the login screen", 10, () -> on("LoginActivity"));
    }

    private boolean on(String screen) {
        return app.top().getClass().getSimpleName().equals(screen);
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensTheMainScreen() {
        LoginEvents events = new LoginEvents();
        EventBus.getDefault().register(events);
        try {
            // The finally unregisters the counter even when the wait times out, so no subscriber
            // is left on the default EventBus for later tests.
            loginScreen().tap("agree_checkbox").type("account_et", "13800000001").type("password_et", "Admin@123")
                    .tap("登录").waitFor("the main screen", 10, () -> on("MainActivity"));
        } finally {
            EventBus.getDefault().unregister(events);
        }

        // Exactly one event is expected; a second post for the same login would fail here.
        assertEquals(1, events.count);
        assertEquals("王敏", UserManager.getInstance().getUserInfo().getRealName());
        assertEquals("13800000001", UserCache.getUserPhone());
        String token = UserCache.getLoginInfoToken().getToken();
        // The token saved on the device must map back in the store to account 2001.
        assertEquals(2001, StandInServers.backend().store.accountByToken(token).getIntValue("id"));
    }

    @Test
    public void codeEightyAsksForTheSmsCodeAndTheCodeLogsIn() {
        // This account's login is answered with code 80, which the screen turns into a dialog
        // asking for the SMS code sent to the masked phone.
        loginScreen().tap("agree_checkbox").type("account_et", "13800000003").type("password_et", "Verify@123")
                .tap("登录").waitForText("为了您的账号安全，请输入发送到 138****0003 的短信验证码完成登录", 10);

        app.type("code_et", BackendStore.lastSmsCode("13800000003")).tap("submit")
                .waitFor("the main screen", 10, () -> on("MainActivity"));

        assertEquals("赵雪", UserManager.getInstance().getUserInfo().getRealName());
    }

    @Test
    public void registeringShowsTheSuspendedNotice() {
        loginScreen().tap("注册").waitForText("暂停注册，请关注微信公众号 “ 星河助手 ” 获取最新动态！  ", 5);

        // Cancel closes the notice but stays on the login screen; the notice's other button must
        // be gone with it.
        app.tap("取消").settle(0.5);

        assertTrue(on("LoginActivity"));
        assertEquals(false, app.texts().contains("去关注"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        loginScreen().tap("agree_checkbox").type("account_et", "13800000001").type("password_et", "wrong-pass")
                .tap("登录").waitFor("the error", 10, () -> "账号或密码错误".equals(app.lastToast()));

        assertTrue(on("LoginActivity"));
        assertEquals(null, UserCache.getLoginInfoToken());
    }

    @Test
    public void theAgreementThenTheAccountThenThePasswordAreChecked() {
        // The account is typed empty and the agreement is left unticked, so the first refusal is
        // about the agreement. Each later step fixes one input and gets the next message.
        loginScreen().type("account_et", "").tap("登录").settle(0.5);
        assertEquals("请阅读并同意《服务协议》和《隐私政策》", app.lastToast());

        app.tap("agree_checkbox").settle(1).tap("登录").settle(0.5);
        assertEquals("请输入账号", app.lastToast());

        app.type("account_et", "13800000001").settle(1).tap("登录").settle(0.5);
        assertEquals("请输入密码", app.lastToast());
        assertTrue(on("LoginActivity"));
    }
}
