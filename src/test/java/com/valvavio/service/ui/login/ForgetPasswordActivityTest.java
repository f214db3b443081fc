/*
 * Runs the forgotten-password flow from the login screen in one chain: phone, captcha, the SMS
 * code read from the backend store, a new password, and back to login. It then checks account
 * 2002's stored password and logs in with it, so the main screen opening proves the reset took.
 */
package com.valvavio.service.ui.login;

import static org.junit.Assert.assertEquals;

import com.valvavio.init.utils.UserCache;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.standin.BackendStore;

import org.junit.Test;

/**
 * Resetting a forgotten password by SMS code, then logging in with the new one.
 */
public class ForgetPasswordActivityTest extends AppTestCase {

    private boolean on(String screen) {
        return app.top().getClass().getSimpleName().equals(screen);
    }

    @Test
    public void aResetPasswordIsTheOneThatLogsIn() {
        UserCache.setIsAgreeProtocol(true);
        app.launchApp().waitFor("the login screen", 10, () -> on("LoginActivity"))
                .tap("忘记密码").waitFor("the forgotten-password screen", 5, () -> on("ForgetPasswordActivity"))
                .type("phone_et", "13800000002").tap("获取验证码")
                .waitFor("the captcha page", 10, CodeLoginActivityTest::captchaShown)
                .slideCaptcha()
                .waitFor("the code screen", 10, () -> on("CodeVerifyActivity"))
                .type("vciv_code", BackendStore.lastSmsCode("13800000002"))
                .waitFor("the new-password screen", 10, () -> on("SettingPasswordActivity"))
                .type("password_et", "NewPass@456").tap("确定")
                .waitFor("the login screen", 10, () -> on("LoginActivity"));

        // The store holds the password as it was typed, so the new value is compared directly.
        assertEquals("NewPass@456", StandInServers.backend().store.find("accounts", 2002).getString("password"));

        app.tap("agree_checkbox").type("account_et", "13800000002").type("password_et", "NewPass@456").tap("登录")
                .waitFor("the main screen", 10, () -> on("MainActivity"));
    }
}
