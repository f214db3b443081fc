/*
 * Completes a pending ticket as unsolved with a note, then reactivates it from the detail menu.
 * After each step it checks the detail, the log and the stored status, and at the end it checks
 * that the list shows the ticket as pending again.
 */
package com.valvavio.service.ui.workbench;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Completing a ticket as unsolved, then reactivating it. */
public class ComplateWorkBenchActivityTest extends TicketTestCase {

    @Test
    public void anUnsolvedCompletionCanBeReactivated() {
        openDetail(PENDING);
        menu("完成");
        waitForScreen(ComplateWorkBenchActivity.class);
        app.tap("未解决");
        app.type("content_et", "客户暂不需要修改");
        app.tap("right_layout");

        waitForScreen(WorkBenchDetailActivity.class).waitForText("未解决", 10);
        app.tap("操作记录").waitForText("王敏 完成了工单（未解决）：客户暂不需要修改", 10);
        // Completing moves the stored status from its seeded 2 to 6. Reactivating below brings it
        // back to 2.
        assertEquals(6, ticket(10003).getIntValue("status"));

        menu("激活").waitForText("待处理", 10).tap("操作记录").waitForText("王敏 重新激活了工单", 10);
        assertEquals(2, ticket(10003).getIntValue("status"));

        app.back();
        waitForScreen(WorkBenchListActivity.class).waitForText("待处理", 10);
    }
}
