package com.valvavio.service.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valvavio.init.bean.PresenceType;
import com.valvavio.service.XmppManager;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.standin.XmppStandIn;
import com.valvavio.standin.XmppVisitor;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;

/**
 * The XMPP service started at login, its greeting of a newly assigned visitor, and its
 * rule that a lost connection or a failed login is tried again.
 */
public class XmppServiceTest extends AppTestCase {

    @Test
    public void loggingInConnectsAndAnnouncesTheAgentOnline() {
        XmppStandIn xmpp = StandInServers.xmpp();
        loggedIn("13800000001", "Admin@123");

        // Both conditions must hold: the server saw the chat presence, and the app recorded itself
        // as available.
        app.waitFor("the agent announced to its workgroup", 15, () -> "chat".equals(xmpp.agentShow("2001"))
                && PresenceType.available.equals(XmppManager.getInstance().getPresenceType()));

        XmppService service = app.service(XmppService.class);
        assertTrue(service.isConnection());
        // The connection is bound with the resource Mobile on the agent's bare JID.
        assertEquals("2001@chat.example/Mobile", service.getmXMPPConnection().getUser().toString());
    }

    @Test
    public void aFailedLoginIsTriedAgain() {
        XmppStandIn xmpp = StandInServers.xmpp();
        // Changing the server-side password makes the service's first XMPP login fail while the
        // app login itself succeeds.
        xmpp.setAgentPassword("2001", "changed");
        loggedIn("13800000001", "Admin@123").settle(2);
        // A null show means the server has no presence for the agent, so it is not online.
        assertNull(xmpp.agentShow("2001"));

        xmpp.setAgentPassword("2001", "im-2001-pass");
        // Nothing in the app is tapped here: the agent comes online only through the service's own
        // retry.
        app.waitFor("the agent online after a new login", 15, () -> "chat".equals(xmpp.agentShow("2001")));
    }

    @Test
    public void aNewlyAssignedVisitorIsGreetedWithTheAgentsWelcome() throws Exception {
        XmppStandIn xmpp = StandInServers.xmpp();
        loggedIn("13800000001", "Admin@123");
        app.waitFor("the agent online", 15, () -> "chat".equals(xmpp.agentShow("2001")));

        try (XmppVisitor visitor = XmppVisitor.connect(xmpp, "v501")) {
            // The third argument is the topic, which comes back to the visitor as the second
            // message.
            visitor.openSession("1001", 1, "价格咨询", null);
            // The greeting is only checked after the server lists an agent in the room.
            app.waitFor("the agent in the room", 10, () -> !xmpp.sessionAgents("10001@conference.chat.example").isEmpty());

            // The order is fixed: first the join notice with the agent's nickname, then the topic,
            // then the welcome text.
            assertEquals("valvavioCustomjoinNotice--小敏", nextText(visitor));
            assertEquals("valvavioCustomTopic--价格咨询", nextText(visitor));
            assertEquals("您好，我是小敏，很高兴为您服务！", nextText(visitor));
        }
    }

    @Test
    public void aLostConnectionIsRebuiltAndTheAgentAnnouncedAgain() throws Exception {
        XmppStandIn xmpp = StandInServers.xmpp();
        loggedIn("13800000001", "Admin@123");
        app.waitFor("the agent online", 15, () -> "chat".equals(xmpp.agentShow("2001")));
        try (XmppVisitor visitor = XmppVisitor.connect(xmpp, "v501")) {
            String room = visitor.openSession("1001", 2, null, null);
            visitor.awaitAgent(5000);
            // The old connection is kept so the wait below can demand a different object, not just
            // a connected one.
            XMPPTCPConnection lost = app.service(XmppService.class).getmXMPPConnection();

            xmpp.dropConnections("2001");

            // Comparing by identity means a reconnect of the old object does not count; a new
            // connection must be built.
            app.waitFor("a new connection", 20, () -> app.service(XmppService.class).isConnection()
                    && app.service(XmppService.class).getmXMPPConnection() != lost);
            app.waitFor("the agent announced again", 10, () -> "chat".equals(xmpp.agentShow("2001"))
                    && PresenceType.available.equals(XmppManager.getInstance().getPresenceType()));

            // The agent is back in the visitor's room: the chat goes on.
            app.settle(2);
            visitor.sendText("刚才断线了吗");
            // The stored message proves the rebuilt connection receives the room's messages again.
            app.waitFor("the visitor's message stored", 15, () -> MessageTableDbHelper.getInstance().getMsgListAll(room)
                    .stream().anyMatch(m -> "刚才断线了吗".equals(m.getContent())));
        }
    }

    /** The visitor's next message from someone else, the app running meanwhile; null after 10 s. */
    private String nextText(XmppVisitor visitor) throws InterruptedException {
        // The bound is 200 rounds; each one lets the app run, then asks the visitor for a waiting
        // text.
        for (int i = 0; i < 200; i++) {
            // settle runs the main looper on this thread, so without it the app's queued tasks
            // would never send the greeting.
            app.settle(0.02);
            String text = visitor.nextText(30);
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
