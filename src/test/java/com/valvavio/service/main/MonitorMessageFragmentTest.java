package com.valvavio.service.main;

import androidx.fragment.app.FragmentActivity;

import com.valvavio.service.FGApplication;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.service.testing.XmppColleague;
import com.valvavio.service.ui.session.P2PSessionActivity;
import com.valvavio.standin.XmppStandIn;
import com.valvavio.standin.XmppVisitor;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Test;

/**
 * A supervisor's view of the agents' chats (I5): the monitoring list, hosted over the main screen as
 * a fragment, asks the XMPP server for the agents and their sessions; a session opens the chat.
 */
public class MonitorMessageFragmentTest extends AppTestCase {

    private XmppVisitor visitor;
    private XMPPTCPConnection colleague;

    @After
    public void closeClients() throws Exception {
        if (visitor != null) {
            visitor.close();
        }
        if (colleague != null) {
            colleague.disconnect();
        }
    }

    @Test
    public void theSupervisorSeesAnAgentsChatAndOpensIt() throws Exception {
        // 李强 (2002) is online and takes visitor v501's session.
        XmppStandIn server = StandInServers.xmpp();
        colleague = XmppColleague.online(server, "2002", "im-2002-pass", "chat");
        visitor = XmppVisitor.connect(server, "v501");
        String room = visitor.openSession("1001", 1, "价格咨询", null);
        app.waitFor("李强 in the room", 10, () -> server.sessionAgents(room).contains("2002"));
        visitor.sendText("你好，想问下价格");

        // 王敏 (2001, admin) opens the monitoring list.
        loggedIn("13800000001", "Admin@123");
        app.waitFor("the XMPP connection", 15, () -> FGApplication.getInstance().isConnection());
        ((FragmentActivity) app.top()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MonitorMessageFragment()).commitNow();
        app.waitForText("李强", 10).waitForText("v501", 10).waitForText("你好，想问下价格", 10);

        app.tap("v501").waitFor("the chat", 10, () -> app.top() instanceof P2PSessionActivity);
    }
}
