package com.valvavio.init.utils;

import static org.junit.Assert.assertEquals;

import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;

/**
 * An expired token: the backend answers 401, the app posts LogOutEvent and the user is back at the
 * login screen.
 */
public class NetWorkUtilsTest extends AppTestCase {

    @Test
    public void anExpiredTokenLogsTheUserOutToTheLoginScreen() {
        loggedIn("13800000001", "Admin@123");
        StandInServers.backend().store.closeSessions(2001);

        app.launchApp().waitFor("the login screen", 15,
                () -> app.top().getClass().getSimpleName().equals("LoginActivity"));

        assertEquals(null, UserManager.getInstance().getUserInfo());
        assertEquals(null, UserCache.getLoginInfoToken());
    }
}
