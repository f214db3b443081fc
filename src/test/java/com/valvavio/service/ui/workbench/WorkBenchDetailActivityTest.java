/*
 * Follows, accepts and then deletes the unassigned ticket. After each action it checks the store,
 * and where one is shown, the detail's status and log entry. At the end the ticket must be gone
 * from both the list and the store.
 */
package com.valvavio.service.ui.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A ticket's detail and its actions (follow, accept, delete; reactivating is in the ComplateWorkBenchActivity test). */
public class WorkBenchDetailActivityTest extends TicketTestCase {

    @Test
    public void followAcceptAndDeleteShowInTheDetailTheLogAndTheList() {
        openDetail(UNASSIGNED);
        assertTrue(app.texts().contains("未分配"));

        app.tap("work_bench_fllow");
        // Following is checked in the store: the ticket's followers must include the logged-in
        // admin's id.
        app.waitFor("the follow", 10, () -> ticket(10001).getJSONArray("followers").contains(2001));

        menu("接单").waitForText("处理中", 10).tap("操作记录").waitForText("王敏 开始处理工单", 10);
        assertEquals(2001, ticket(10001).getIntValue("accountId"));

        menu("删除").waitForText("确定", 5).tap("确定");
        // "3条" is the four starting tickets less the deleted one.
        waitForScreen(WorkBenchListActivity.class).waitForText("3条", 10);
        assertFalse(app.texts().contains(UNASSIGNED));
        // find returns null once the row is removed from the store.
        assertNull(ticket(10001));
    }
}
