package com.valvavio.service.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.valvavio.service.R;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.im.XmppService;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.standin.XmppStandIn;
import com.valvavio.standin.XmppVisitor;

import java.util.Arrays;
import java.util.Collections;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;

/**
 * The Chat tab: its unread badge and chat status, and setting the status.
 */
public class MainChatFragmentTest extends AppTestCase {

    private XmppStandIn openChatTab() {
        XmppStandIn xmpp = StandInServers.xmpp();
        loggedIn("13800000001", "Admin@123");
        app.waitFor("the agent online", 15, () -> "chat".equals(xmpp.agentShow("2001")));
        app.tap("会话").waitForText("正在会话", 5);
        return xmpp;
    }

    private String status() {
        return ((TextView) app.top().findViewById(R.id.stateTv)).getText().toString();
    }

    @Test
    public void aVisitorsMessageReachesTheChatTabBadgeAndTheConversationList() throws Exception {
        XmppStandIn xmpp = openChatTab();
        assertEquals("在线", status());

        try (XmppVisitor visitor = XmppVisitor.connect(xmpp, "v501")) {
            visitor.openSession("1001", 2, null, null);
            visitor.awaitAgent(5000);
            // The new conversation listed first: a message that lands while the list is being
            // reloaded is counted by the server's unread count as well as by its own event.
            app.waitForText("v501", 10);
            visitor.sendText("你好，我想问价格");

            app.waitForText("你好，我想问价格", 10);
            // The badge follows the list's update.
            app.waitFor("the unread badge", 5, () -> Collections.indexOfSubList(app.texts(), Arrays.asList("会话", "1", "同事")) >= 0);
            assertTrue(Collections.indexOfSubList(app.texts(), Arrays.asList("v501")) >= 0);
        }
    }

    @Test
    public void busyIsAnnouncedAndShownAndOfflineStopsTheChatServiceUntilOnlineAgain() {
        XmppStandIn xmpp = openChatTab();

        passDebounce();
        app.tap("stateLl").waitFor("the status dialog", 5, () -> app.screenRoot().findViewById(R.id.busy_ll) != null);
        passDebounce();
        app.tap("busy_ll");
        app.waitFor("busy announced", 10, () -> "dnd".equals(xmpp.agentShow("2001")));
        app.waitFor("busy shown", 5, () -> "忙碌".equals(status()));

        passDebounce();
        app.tap("stateLl").waitFor("the status dialog", 5, () -> app.screenRoot().findViewById(R.id.offline_layout) != null);
        passDebounce();
        app.tap("offline_layout");
        app.waitFor("offline shown", 10, () -> "离线".equals(status()));
        assertNull(xmpp.agentShow("2001"));
        assertEquals(false, app.service(XmppService.class).isConnection());

        // Back in the foreground while offline, the chat service is stopped; online starts it again.
        app.toBackground().settle(0.5);
        app.toForeground().settle(0.5);
        assertNull(app.service(XmppService.class));
        passDebounce();
        app.tap("stateLl").waitFor("the status dialog", 5, () -> app.screenRoot().findViewById(R.id.online_ll) != null);
        passDebounce();
        app.tap("online_ll");
        app.waitFor("online announced", 15, () -> "chat".equals(xmpp.agentShow("2001")));
    }

    /**
     * Lets the app's click guards pass: the status button takes one click a second (real time), and
     * the dialog's guard re-enables clicks (for the whole process) by a delayed task, which the paused
     * main looper runs only when its clock moves on. Also run after each test, so that the next one
     * starts with clicks enabled.
     */
    @After
    public void passDebounce() {
        app.settle(1.1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
