/*
 * Sends a reply picked in the quick-reply picker, which is opened by its static entry point from a
 * live conversation. The agent logs in and waits for its XMPP connection, then a visitor client
 * opens a session. Once the agent has joined and the app has stored the Conversion, the
 * conversation screen opens from it. The picker's detail screen sends the chosen reply back to the
 * conversation, and the visitor must receive that text.
 */
package com.valvavio.service.ui.reply;

import com.valvavio.init.bean.message.Conversion;
import com.valvavio.service.FGApplication;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;
import com.valvavio.service.ui.session.P2PSessionActivity;
import com.valvavio.standin.XmppVisitor;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/**
 * The old quick-reply picker (I2), opened by its own entry point from a conversation: a reply chosen on
 * its detail screen goes back to the conversation, which sends it to the visitor.
 */
public class ReplyActivityTest extends AppTestCase {

    private static final String REPLY = "标准版每坐席每年1200元，详细报价稍后发您邮箱。";

    private XmppVisitor visitor;

    /**
     * Runs after each test; the null check covers a test that failed before the visitor connected.
     */
    @After
    public void closeVisitor() throws Exception {
        if (visitor != null) {
            visitor.close();
        }
    }

    @Test
    public void aReplyChosenOnItsDetailScreenIsSentInTheConversation() throws Exception {
        loggedIn("13800000001", "Admin@123");
        // The agent must be connected before the visitor's session can be joined.
        app.waitFor("the XMPP connection", 15, () -> FGApplication.getInstance().isConnection());
        visitor = XmppVisitor.connect(StandInServers.xmpp(), "v501");
        String room = visitor.openSession("1001", 1, "价格咨询", null);
        // Both conditions are needed: the agent is in the room on the server, and the app has
        // stored the Conversion that opening the screen requires.
        app.waitFor("the agent in the room", 15, () -> !StandInServers.xmpp().sessionAgents(room).isEmpty()
                && ConversionTableHelper.getInstance().queryConversionOne(room) != null);
        Conversion conversion = ConversionTableHelper.getInstance().queryConversionOne(room);
        P2PSessionActivity.showP2PSessionActivity(app.top(), conversion);
        app.waitFor("the conversation", 10, () -> app.top() instanceof P2PSessionActivity);

        ReplyActivity.showReplyActivity(app.top());
        app.waitFor("the picker", 10, () -> app.top() instanceof ReplyActivity)
                .waitForText("我的回复", 10).waitForText(REPLY, 5).tap(REPLY)
                .waitFor("the reply's detail", 10, () -> app.top() instanceof ReplyDetailsActivity)
                .tap("sendTv")
                .waitFor("back in the conversation", 10, () -> app.top() instanceof P2PSessionActivity)
                .waitForText(REPLY, 10);

        String received = null;
        // Up to five reads of two seconds each skip anything the visitor receives before the
        // reply; if the reply never arrives, the assertion fails.
        for (int i = 0; i < 5 && !REPLY.equals(received); i++) {
            received = visitor.nextText(2000);
        }
        assertEquals(REPLY, received);
    }
}
