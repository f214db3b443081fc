package com.valvavio.service.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.service.testing.XmppColleague;
import com.valvavio.standin.XmppStandIn;
import com.valvavio.standin.XmppVisitor;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Incoming messages: a visitor's room message and a colleague's chat are stored and shown.
 */
public class XMPPGroupListenerTest extends AppTestCase {

    private XmppStandIn openChatTab() {
        XmppStandIn xmpp = StandInServers.xmpp();
        loggedIn("13800000001", "Admin@123");
        // Messages are only sent once the server sees the agent online; before that the app could
        // not yet receive them.
        app.waitFor("the agent online", 15, () -> "chat".equals(xmpp.agentShow("2001")));
        app.tap("会话").waitForText("正在会话", 5);
        return xmpp;
    }

    @Test
    public void aVisitorsMessageIsStoredUnderItsRoom() throws Exception {
        XmppStandIn xmpp = openChatTab();
        try (XmppVisitor visitor = XmppVisitor.connect(xmpp, "v501")) {
            // The returned room JID is the key under which the message is then looked up.
            String room = visitor.openSession("1001", 2, null, null);
            visitor.awaitAgent(5000);
            // The id returned for the sent stanza must match the stored row's id, so the row is
            // the stanza itself and not a copy made under a new id.
            String id = visitor.sendText("请问怎么收费");
            app.waitForText("请问怎么收费", 10);

            // The second argument is 0 for this room lookup and 1 for the colleague lookup below.
            MessageTable stored = MessageTableDbHelper.getInstance().getLastOne(room, 0);
            assertEquals(id, stored.getId());
            assertEquals("请问怎么收费", stored.getContent());
            // A row from the visitor is marked as not sent by the agent.
            assertFalse(stored.isSend());
        }
    }

    @Test
    public void aColleaguesChatIsStoredUnderTheColleagueAndShownInTheColleagueList() throws Exception {
        XmppStandIn xmpp = openChatTab();
        // This is a separate XMPP client logged in as 2002 with show chat, so it must be
        // disconnected when the test ends.
        XMPPTCPConnection colleague = XmppColleague.online(xmpp, "2002", "im-2002-pass", "chat");
        try {
            // The colleague's presence refreshes the colleague list from the store; the chat follows that.
            app.waitFor("李强 online", 10, () -> XmppColleague.shownInApp("2002", "chat"));
            app.tap("同事").settle(1);
            Message chat = new Message(JidCreate.entityBareFrom("2001@chat.example"), Message.Type.chat);
            // The body is a JSON object whose content field is the text that later appears on
            // screen and in the store.
            chat.setBody("{\"msgType\":\"2\",\"content\":\"下午开会\",\"status\":\"agent\",\"nickname\":\"阿强\",\"time\":\""
                    + System.currentTimeMillis() + "\"}");
            // The session attribute joins the sender and the recipient: 2002_2001 is colleague
            // 2002 writing to agent 2001.
            chat.addExtension(StandardExtensionElement.builder("chat", "valvavio:agent:chat").addAttribute("session", "2002_2001").build());
            colleague.sendStanza(chat);

            app.waitForText("下午开会", 10);
            // The chat is keyed by the colleague's bare JID, not by a room.
            MessageTable stored = MessageTableDbHelper.getInstance().getLastOne("2002@chat.example", 1);
            assertEquals("下午开会", stored.getContent());
        } finally {
            // This runs even when a wait fails, so the colleague's connection does not outlive the
            // test.
            colleague.disconnect();
        }
    }
}
