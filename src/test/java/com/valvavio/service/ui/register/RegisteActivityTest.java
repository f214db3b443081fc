/*
 * Registers a new company from the registration screen, launched directly. It fills the form,
 * accepts the terms, solves the slider captcha and types the SMS code the backend recorded for the
 * phone. It then picks the voice product and submits, landing on the login screen. Last, it finds
 * the new account by phone in the backend's accounts table and checks its name and its company's
 * name. It also checks that chat and extension are both switched on.
 */
package com.valvavio.service.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.service.ui.login.CodeVerifyActivity;
import com.valvavio.service.ui.login.LoginActivity;
import com.valvavio.standin.BackendStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering a company account (I1), started directly: the form, the captcha and the SMS code, the
 * code screen, then the choice of products.
 */
public class RegisteActivityTest extends AppTestCase {

    /**
     * True only when the latest dialog is showing and holds a visible webview, which is how the
     * captcha page is recognised; no dialog or no webview gives false.
     */
    private static boolean captchaShown() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(com.valvavio.service.R.id.webview) != null
                && dialog.findViewById(com.valvavio.service.R.id.webview).isShown();
    }

    @Test
    public void aNewCompanyRegistersWithTheSmsCodeAndTheChosenProducts() {
        String phone = "13900009999";
        app.launch(new Intent(RuntimeEnvironment.getApplication(), RegisteActivity.class))
                .type("name_et", "周杰").type("company_et", "云栖网络").type("phone_et", phone)
                .type("password_et", "Zhou@123").tap("agree_checkbox").tap("registTv")
                .waitFor("the captcha page", 10, RegisteActivityTest::captchaShown)
                .slideCaptcha()
                .waitFor("the code screen", 10, () -> app.top() instanceof CodeVerifyActivity);

        // The code comes from BackendStore's record of the last SMS sent to this phone, so it
        // matches whatever was issued.
        app.type("vciv_code", BackendStore.lastSmsCode(phone))
                .waitFor("the product screen", 10, () -> app.top() instanceof RegistCheckProductActivity);
        // Only the voice row is tapped, yet the final assertion expects chat to be on as well.
        app.tap("layout_voice").tap("submit")
                .waitFor("the login screen", 10, () -> app.top() instanceof LoginActivity);

        assertEquals("注册成功，前往登陆", app.lastToast());
        // The new account's id is unknown beforehand, so it is found by accountName; no match
        // fails the test with AssertionError.
        JSONObject account = StandInServers.backend().store.table("accounts").stream()
                .filter(a -> phone.equals(a.getString("accountName")))
                .findFirst().orElseThrow(AssertionError::new);
        assertEquals("周杰", account.getString("realName"));
        JSONObject company = StandInServers.backend().store.find("companies", account.getIntValue("companyId"));
        assertEquals("云栖网络", company.getString("companyName"));
        assertTrue("chat and voice", company.getBooleanValue("isOpenChat")
                && company.getBooleanValue("companyIsOpenExtension"));
    }
}
