/*
 * Replies to the ticket in progress. The reply must show in the detail and the log, and be stored
 * as a sent reply on that ticket.
 */
package com.valvavio.service.ui.workbench;

import static org.junit.Assert.assertTrue;

import com.valvavio.service.driver.StandInServers;

import org.junit.Test;

/** Replying to a ticket. */
public class WorkBenchReplayActivityTest extends TicketTestCase {

    @Test
    public void aReplyShowsInTheRepliesTabAndTheLog() {
        openDetail(PROCESSING).tap("replay_workbench");
        waitForScreen(WorkBenchReplayActivity.class);
        app.type("content_et", "已安排工程师上门");
        app.tap("right_layout");

        waitForScreen(WorkBenchDetailActivity.class).waitForText("已安排工程师上门", 10);
        app.tap("操作记录").waitForText("王敏 回复了工单", 10);
        // The stored reply must match on its content, on the ticket id and on isSend being true.
        assertTrue(StandInServers.backend().store.table("ticketReplies").stream()
                .anyMatch(r -> "已安排工程师上门".equals(r.getString("content")) && r.getIntValue("ticketId") == 10002
                        && r.getBooleanValue("isSend")));
    }
}
