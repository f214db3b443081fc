/*
 * Logs in and opens the 留言 page of the chat tab, checks the listed messages, then handles one from
 * its detail screen and confirms it on the backend record.
 */
package com.valvavio.service.chat;

import static org.junit.Assert.assertEquals;

import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;

/**
 * The visitors' leave-messages of the chat tab and a message's detail, marked handled.
 */
public class LeaveMessageFragmentTest extends AppTestCase {

    @Test
    public void theLeaveMessagesOfTheAgentsWebsitesAreListed() {
        loggedIn("13800000001", "Admin@123");
        app.tap("会话").waitForText("留言", 5).tap("留言");

        app.waitForText("想了解一下在线客服的价格，请尽快联系我。", 10);
        // The list has loaded once the first text shows, so the other two texts get only one
        // second.
        app.waitForText("你们支持微信公众号接入吗？", 1);
        app.waitForText("订单还没有发货。", 1);
    }

    @Test
    public void handlingAPendingMessageFromItsDetailMarksItHandled() {
        loggedIn("13800000001", "Admin@123");
        app.tap("会话").waitForText("留言", 5).tap("留言");
        app.waitForText("想了解一下在线客服的价格，请尽快联系我。", 10);

        app.tap("想了解一下在线客服的价格，请尽快联系我。");
        app.waitFor("the detail", 10, () -> app.top().getClass() == LeaveMessageDetailActivity.class);
        app.waitForText("来源：百度", 5);
        app.tap("leave_message_detail_handle");

        app.waitFor("the detail closed", 10, () -> app.top().getClass() != LeaveMessageDetailActivity.class);
        // The backend confirms the handling: guestbook record 8001 now has status 2.
        assertEquals(2, StandInServers.backend().store.find("guestbook", 8001).getIntValue("status"));
    }
}
