/*
 * Walks the SMS-code login from a launched app and reads the code from the backend store's last
 * send to the phone, so no code is typed by hand. codeSentTo runs the shared prefix: it marks the
 * agreement in UserCache, launches, opens the code login, types the phone, ticks the box, and
 * shows and slides the captcha until the code screen is on top. captchaShown is also used by the
 * forgotten-password test.
 */
package com.valvavio.service.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.testing.AppRunner;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.standin.BackendStore;

import android.view.View;

import com.valvavio.service.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logging in with the phone and an SMS code, sent after the slider captcha.
 */
public class CodeLoginActivityTest extends AppTestCase {

    private boolean on(String screen) {
        return app.top().getClass().getSimpleName().equals(screen);
    }

    /** Whether the captcha dialog shows its page (it shows once the page has loaded). */
    static boolean captchaShown() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog counts as shown only when its webview exists and is visible, so a captcha
        // page still loading fails the check.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.webview) != null
                && dialog.findViewById(R.id.webview).getVisibility() == View.VISIBLE;
    }

    /** From the login screen to the code screen: phone, agreement, captcha, code sent. */
    private AppRunner codeSentTo(String phone) {
        // Setting the flag before launchApp means the app starts with the agreement already
        // recorded.
        UserCache.setIsAgreeProtocol(true);
        app.launchApp().waitFor("the login screen", 10, () -> on("LoginActivity"))
                .tap("验证码登录").waitFor("the code login screen", 5, () -> on("CodeLoginActivity"))
                .type("请输入手机号", phone).tap("agree_checkbox").tap("获取验证码")
                .waitFor("the captcha page", 10, CodeLoginActivityTest::captchaShown)
                .slideCaptcha()
                .waitFor("the code screen", 10, () -> on("CodeVerifyActivity"));
        return app;
    }

    @Test
    public void theSmsCodeSentAfterTheCaptchaLogsIn() {
        codeSentTo("13800000002");

        app.type("vciv_code", BackendStore.lastSmsCode("13800000002"))
                .waitFor("the main screen", 10, () -> on("MainActivity"));

        assertEquals("李强", UserManager.getInstance().getUserInfo().getRealName());
        assertEquals("13800000002", UserCache.getUserPhone());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheScreenStays() {
        codeSentTo("13800000002");
        String code = BackendStore.lastSmsCode("13800000002");
        // The wrong code always differs from the real one: if 000000 was sent the test types
        // 111111, otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";

        app.type("vciv_code", wrong).waitFor("the error", 10, () -> "验证码错误或已过期".equals(app.lastToast()));

        assertTrue(on("CodeVerifyActivity"));
        // No token in UserCache shows that the refused code stored no session.
        assertEquals(null, UserCache.getLoginInfoToken());
    }
}
