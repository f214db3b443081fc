package com.valvavio.service.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvavio.service.MainScreen;
import com.valvavio.service.R;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppRunner;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;

import java.util.List;

/**
 * F1, the Dial tab: the phone agent's state and the dialog that changes it.
 */
public class MainDialFragmentTest extends AppTestCase {

    @Test
    public void theStatusDialogSignsTheAgentOutAndTakesThePhoneOffline() {
        loggedIn("13800000001", "Admin@123");
        MainScreen.openTab(app, "拨号");
        MainScreen.waitForPageText(app, "在线", 10);

        tapState().waitForText("签出", 5);
        assertTrue(app.texts().containsAll(List.of("在线", "签出", "离线", "取消")));
        app.tap("签出");
        MainScreen.waitForPageText(app, "签出", 10);
        assertEquals("Logged Out", StandInServers.backend().store.find("accounts", 2001).getString("agentState"));

        tapState().waitForText("取消", 5);
        app.tap("离线");
        MainScreen.waitForPageText(app, "离线", 10);
    }

    /** Taps the Dial tab's state (the Chat tab has a view of the same id). */
    private AppRunner tapState() {
        MainScreen.current(app).getView().findViewById(R.id.stateLl).performClick();
        return app;
    }
}
