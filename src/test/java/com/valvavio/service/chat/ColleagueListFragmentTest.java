/*
 * Logs in and opens the colleagues list, then connects two colleagues over XMPP with different
 * presence and waits for the list to order them by status.
 */
package com.valvavio.service.chat;

import static org.junit.Assert.assertTrue;

import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.service.testing.XmppColleague;
import com.valvavio.standin.XmppStandIn;

import java.util.List;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;

/**
 * The colleagues of the chat tab and their status: online colleagues come first, then busy ones.
 */
public class ColleagueListFragmentTest extends AppTestCase {

    @Test
    public void colleaguesAreOrderedByTheirChatStatus() throws Exception {
        XmppStandIn xmpp = StandInServers.xmpp();
        loggedIn("13800000001", "Admin@123");
        app.waitFor("the agent online", 15, () -> "chat".equals(xmpp.agentShow("2001")));
        app.tap("会话").waitForText("同事", 5).tap("同事").waitForText("小雪", 10);
        XMPPTCPConnection busy = XmppColleague.online(xmpp, "2002", "im-2002-pass", "dnd");
        XMPPTCPConnection online = XmppColleague.online(xmpp, "2003", "im-2003-pass", "chat");
        try {
            app.waitFor("小雪 (online) before 阿强 (busy)", 10, () -> {
                List<String> texts = app.texts();
                // indexOf gives -1 for a name that is not shown, so while 阿强 is missing the right
                // side is -1 and the condition stays false.
                return texts.indexOf("小雪") < texts.indexOf("阿强");
            });
            List<String> texts = app.texts();
            assertTrue(texts.indexOf("阿强") >= 0);
        } finally {
            // Disconnecting in finally ends both colleague sessions even when the wait fails.
            busy.disconnect();
            online.disconnect();
        }
    }
}
