package com.valvavio.service.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.standin.XmppStandIn;
import com.valvavio.standin.XmppVisitor;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The ongoing conversations of the chat tab (C5).
 */
public class CustormTalkingFragmentTest extends AppTestCase {

    private XmppStandIn openChatTab() {
        XmppStandIn xmpp = StandInServers.xmpp();
        loggedIn("13800000001", "Admin@123");
        app.waitFor("the agent online", 15, () -> "chat".equals(xmpp.agentShow("2001")));
        app.tap("会话").waitForText("正在会话", 5);
        return xmpp;
    }

    @Test
    public void aNewMessageMovesItsConversationUpAndCountsUnread() throws Exception {
        XmppStandIn xmpp = openChatTab();
        try (XmppVisitor first = XmppVisitor.connect(xmpp, "v501");
             XmppVisitor second = XmppVisitor.connect(xmpp, "v502")) {
            first.openSession("1001", 2, null, null);
            first.awaitAgent(5000);
            first.sendText("第一位访客");
            app.waitForText("第一位访客", 10);
            second.openSession("1001", 2, null, null);
            second.awaitAgent(5000);
            second.sendText("第二位访客");
            app.waitForText("第二位访客", 10);
            assertTrue(app.texts().indexOf("v502") < app.texts().indexOf("v501"));

            first.sendText("还在吗");
            app.waitForText("还在吗", 10);

            List<String> texts = app.texts();
            int row = texts.indexOf("v501");
            assertTrue(texts.toString(), row < texts.indexOf("v502"));
            assertEquals(Arrays.asList("v501", texts.get(row + 1), "还在吗", "2"), texts.subList(row, row + 4));
        }
    }
}
