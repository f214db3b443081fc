/*
 * Discards the pending ticket with a reason. It checks the detail label, the log entry and the
 * stored status, and that the list's discarded filter then shows exactly that ticket.
 */
package com.valvavio.service.ui.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Discarding a ticket. */
public class FeiQiWorkBenchActivityTest extends TicketTestCase {

    @Test
    public void aDiscardedTicketShowsInTheDetailTheLogAndTheDiscardedList() {
        openDetail(PENDING);
        menu("废弃");
        waitForScreen(FeiQiWorkBenchActivity.class);
        app.type("content_et", "重复工单");
        app.tap("right_layout");

        waitForScreen(WorkBenchDetailActivity.class).waitForText("已废弃", 10);
        app.tap("操作记录").waitForText("王敏 废弃了工单：重复工单", 10);
        // After discarding, the stored status is 7.
        assertEquals(7, ticket(10003).getIntValue("status"));

        app.back();
        waitForScreen(WorkBenchListActivity.class);
        app.tap("gongdan_select").waitForText("已废弃的工单", 5).tap("已废弃的工单");
        // The discarded filter counts one ticket, which the next line confirms is this one.
        app.waitForText("1条", 10);
        assertTrue(app.texts().contains(PENDING));
    }
}
