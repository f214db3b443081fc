package com.valvavio.service.ui.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.valvavio.init.utils.UserCache;
import com.valvavio.service.R;
import com.valvavio.service.ValvavioSipManager;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppRunner;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;

/**
 * The Dial tab's phone-agent status: online, offline and sign out through the status sheet.
 */
public class MainDialFragmentTest extends AppTestCase {

    @Test
    public void theStatusSheetTakesTheLineOfflineOnlineAndSignsOut() {
        loggedIn("13800000001", "Admin@123");
        app.tap("拨号").waitFor("the line registered", 10, () -> "在线".equals(stateText()));

        // Going offline must drop SIP to offline and cache the agent state "Offline".
        openStatusSheet().tap("离线").waitFor("offline", 5, () -> "离线".equals(stateText()));
        assertEquals(ValvavioSipManager.LOGIN_STATE_OFFLINE, ValvavioSipManager.getInstance().getLoginState());
        assertEquals("Offline", UserCache.getAgentState());

        openStatusSheet().tap("在线").waitFor("online again", 5, () -> "在线".equals(stateText()));
        // Back online, the backend account 2001 must report "Available".
        app.waitFor("the state reported", 5, () -> "Available".equals(agentStateOnServer()));

        openStatusSheet().tap("签出").waitFor("signed out", 5, () -> "签出".equals(stateText()));
        app.waitFor("the sign-out reported", 5, () -> "Logged Out".equals(agentStateOnServer()));
        // Signing out reports "Logged Out" to the backend, but the SIP line stays registered.
        assertEquals(ValvavioSipManager.LOGIN_STATE_ONLINE, ValvavioSipManager.getInstance().getLoginState());
    }

    /** Taps the status line of the Dial tab (the Chat tab has one with the same id). */
    private AppRunner openStatusSheet() {
        dialTab().findViewById(R.id.stateLl).performClick();
        return app;
    }

    private String stateText() {
        return ((TextView) dialTab().findViewById(R.id.stateTv)).getText().toString();
    }

    private View dialTab() {
        return app.fragment(MainDialFragment.class).getView();
    }

    private static String agentStateOnServer() {
        return StandInServers.backend().store.find("accounts", 2001).getString("agentState");
    }
}
