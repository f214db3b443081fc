/*
 * Sends an urge on the pending ticket. It checks the log entry and that the store gained a station
 * message for the ticket's assignee.
 */
package com.valvavio.service.ui.workbench;

import static org.junit.Assert.assertTrue;

import com.valvavio.service.driver.StandInServers;

import org.junit.Test;

/** Urging the agent a ticket is assigned to. */
public class CuiDanWorkBenchActivityTest extends TicketTestCase {

    @Test
    public void anUrgeIsLoggedAndReachesTheAssignee() {
        openDetail(PENDING);
        menu("催单");
        waitForScreen(CuiDanWorkBenchActivity.class);
        app.type("content_et", "客户在催");
        app.tap("right_layout");

        waitForScreen(WorkBenchDetailActivity.class).tap("操作记录").waitForText("王敏 催单：客户在催", 10);
        // 2002 is the assignee that TicketTestCase records for the pending ticket.
        assertTrue(StandInServers.backend().store.table("stationMessages").stream()
                .anyMatch(m -> "催单提醒".equals(m.getString("title")) && m.getIntValue("accountId") == 2002));
    }
}
