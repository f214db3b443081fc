package com.valvavio.service.chat;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.valvavio.service.R;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.standin.XmppStandIn;
import com.valvavio.standin.XmppVisitor;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;

/**
 * The chat tab's sessions pane: capacity and queue counts, and the visitor queue.
 */
public class CustomerChatFragmentTest extends AppTestCase {

    private XmppStandIn openChatTab() {
        XmppStandIn xmpp = StandInServers.xmpp();
        loggedIn("13800000001", "Admin@123");
        app.waitFor("the agent online", 15, () -> "chat".equals(xmpp.agentShow("2001")));
        app.tap("会话").waitForText("正在会话", 5);
        return xmpp;
    }

    private String text(int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    @Test
    public void anAssignedVisitorTakesOneOfTheAgentsChats() throws Exception {
        XmppStandIn xmpp = openChatTab();
        app.waitFor("the limit", 10, () -> "5".equals(text(R.id.accept_max)));
        assertEquals("5", text(R.id.shengyu_accpet));

        try (XmppVisitor visitor = XmppVisitor.connect(xmpp, "v501")) {
            visitor.openSession("1001", 2, null, null);
            visitor.awaitAgent(5000);

            app.waitFor("one chat taken", 10, () -> "4".equals(text(R.id.shengyu_accpet)));
            assertEquals("5", text(R.id.accept_max));
            assertEquals("0", text(R.id.dai_fenpei_count));
        }
    }

    @Test
    public void aVisitorWaitingWhileTheAgentIsBusyIsQueued() throws Exception {
        XmppStandIn xmpp = openChatTab();
        passDebounce();
        app.tap("stateLl").waitFor("the status dialog", 5, () -> app.screenRoot().findViewById(R.id.busy_ll) != null);
        passDebounce();
        app.tap("busy_ll").waitFor("busy announced", 10, () -> "dnd".equals(xmpp.agentShow("2001")));

        try (XmppVisitor visitor = XmppVisitor.connect(xmpp, "v501")) {
            visitor.openSession("1001", 2, null, "{\"cityRegion\":\"江苏省南京市\",\"websiteName\":\"星河商城\"}");

            app.waitFor("the queue count", 10, () -> "1".equals(text(R.id.dai_fenpei_count)));
            app.tap("排队中").waitForText("江苏省南京市", 5);
            assertEquals("5", text(R.id.shengyu_accpet));
        }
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
