/*
 * Drives the launcher through AppTestCase's runner. A fresh start must show the agreement dialog,
 * and tapping agree must reach LoginActivity with the flag stored. A stored flag goes straight to
 * LoginActivity with no dialog text. A login goes to MainActivity.
 */
package com.valvavio.service.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvavio.init.utils.UserCache;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;

/**
 * The launcher: the agreement dialog on first start and the routing after it.
 */
public class SplashActiivtyTest extends AppTestCase {

    @Test
    public void firstStartAsksForTheAgreementAndAgreeingGoesOnToLogin() {
        // With no agreement stored, the dialog's text must appear within 5 s before agree can be
        // tapped.
        app.launchApp().waitForText("服务协议和隐私政策", 5);

        app.tap("agree").waitFor("the login screen", 10, () -> app.top().getClass().getSimpleName().equals("LoginActivity"));

        assertTrue(UserCache.getIsAgreeProtocol());
        // The runner lists the account field as its id in brackets, followed by its hint.
        assertTrue(app.texts().contains("[account_et] (请输入账号)"));
    }

    @Test
    public void aStoredAgreementSkipsTheDialog() {
        // Set before launch so the splash reads it on start.
        UserCache.setIsAgreeProtocol(true);

        app.launchApp().waitFor("the login screen", 10, () -> app.top().getClass().getSimpleName().equals("LoginActivity"));

        assertEquals(false, app.texts().contains("服务协议和隐私政策"));
    }

    @Test
    public void aStoredLoginGoesStraightToTheMainScreen() {
        // loggedIn already waits up to 10 s for MainActivity, so this checks that it is still on
        // top after that wait.
        loggedIn("13800000001", "Admin@123");

        assertEquals("MainActivity", app.top().getClass().getSimpleName());
    }
}
