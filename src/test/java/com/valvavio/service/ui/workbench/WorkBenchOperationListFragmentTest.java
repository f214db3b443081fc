package com.valvavio.service.ui.workbench;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The operation-log tab lists what was done to the ticket, newest first. */
public class WorkBenchOperationListFragmentTest extends TicketTestCase {

    @Test
    public void theLogTabListsTheOperations() {
        openDetail(PROCESSING).tap("操作记录").waitForText("王敏 开始处理工单", 10);

        List<String> texts = app.texts();
        assertTrue(texts.indexOf("王敏 开始处理工单") < texts.indexOf("李强 创建了工单，指派给 王敏"));
    }
}
