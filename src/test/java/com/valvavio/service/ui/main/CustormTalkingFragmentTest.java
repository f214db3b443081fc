package com.valvavio.service.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.db.FGDBHelper;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.standin.XmppStandIn;
import com.valvavio.standin.XmppVisitor;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The ongoing conversations of the chat tab, and the service's flag on a chat left unanswered.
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
            // The second visitor wrote last, so its row must come before the first visitor's row.
            assertTrue(app.texts().indexOf("v502") < app.texts().indexOf("v501"));

            // A new message from the first visitor has to move its row back above the second
            // visitor's row.
            first.sendText("还在吗");
            app.waitForText("还在吗", 10);

            List<String> texts = app.texts();
            int row = texts.indexOf("v501");
            assertTrue(texts.toString(), row < texts.indexOf("v502"));
            // The row reads as four texts in order: the visitor id, an entry left unchecked, the
            // latest message, and the unread count "2" for v501's two messages.
            assertEquals(Arrays.asList("v501", texts.get(row + 1), "还在吗", "2"), texts.subList(row, row + 4));
            // Both chats go on: neither is stored as ended.
            assertTrue(ConversionTableHelper.getInstance().queryLeaveConversionList().isEmpty());
        }
    }

    @Test
    public void aChatLeftUnansweredPastItsWebsitesPeriodIsFlaggedTimedOut() throws Exception {
        // Website 2 sends no automatic messages; here it flags a chat whose visitor waited over 300 s.
        StandInServers.backend().store.find("websites", 2).put("isTimeoutRemind", true);
        XmppStandIn xmpp = openChatTab();
        try (XmppVisitor visitor = XmppVisitor.connect(xmpp, "v501")) {
            String room = visitor.openSession("1001", 2, null, null);
            visitor.awaitAgent(5000);
            visitor.sendText("有人吗");
            // settle(2) gives the service time to take in the first message before the second one
            // arrives.
            app.waitForText("有人吗", 10).settle(2);
            // A further message keeps the chat ongoing and checked.
            visitor.sendText("在吗");
            app.waitForText("在吗", 10).settle(1);
            assertFalse(app.texts().contains("超时"));

            // The visitor has waited 400 s: the room's stored messages are dated back.
            List<MessageTable> messages = MessageTableDbHelper.getInstance().getMsgListAll(room);
            for (MessageTable message : messages) {
                message.setTime(String.valueOf(Long.parseLong(message.getTime()) - 400_000));
            }
            // updateInTx writes all the changed rows back in one transaction.
            FGDBHelper.getDaoSession().getMessageTableDao().updateInTx(messages);

            // The service checks each minute.
            app.waitFor("the chat flagged", 75, () -> app.texts().contains("超时")
                    && ConversionTableHelper.getInstance().queryConversionOne(room).getTimeOut() == 1);
        }
    }
}
