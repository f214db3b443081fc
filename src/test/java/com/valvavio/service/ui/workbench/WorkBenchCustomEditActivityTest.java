package com.valvavio.service.ui.workbench;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Entering the customer info of a ticket that no customer record is linked to. */
public class WorkBenchCustomEditActivityTest extends TicketTestCase {

    @Test
    public void theEnteredCustomerShowsInTheDetailAndTheLog() {
        // A ticket a visitor sent in, linked to no customer record.
        ticket(10001).remove("customerId");
        ticket(10001).remove("customerContactId");
        openDetail(UNASSIGNED).tap("custorm_layout");
        waitForScreen(WorkBenchCustomEditActivity.class).waitForText("新增客户", 5);
        app.type("company_value", "个人客户");
        app.type("name_value", "王先生");
        app.type("phone_value", "13911112222");
        app.tap("right_layout");

        waitForScreen(WorkBenchDetailActivity.class).waitForText("王先生", 10);
        app.tap("操作记录").waitForText("王敏 修改了工单", 10);
        assertEquals("13911112222", ticket(10001).getString("customerPhone"));
    }
}
