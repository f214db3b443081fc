/*
 * Creates a ticket after switching, in the contact picker, from the customer's linked contact to
 * another one. It then checks that the stored ticket carries the picked contact's id.
 */
package com.valvavio.service.ui.workbench;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The contact picker of a new ticket offers the customer's contacts, the linked one checked. */
public class CheckConcatListActivityTest extends TicketTestCase {

    @Test
    public void anotherContactPickedGoesWithTheNewTicket() {
        openList().tap("right_layout");
        waitForScreen(AddWorkBenchActivity.class).tap("layou_check_custom");
        waitForScreen(SearchCustomerActivity.class).waitForText("北京云帆科技", 10).tap("北京云帆科技");
        waitForScreen(AddWorkBenchActivity.class).waitForText("张伟", 10).tap("check_concat_layout");
        waitForScreen(CheckConcatListActivity.class).waitForText("刘芳", 10).tap("刘芳");
        // Here right_layout confirms the picker's choice. The same id on the create screen, tapped
        // later, submits the ticket.
        app.tap("right_layout");
        waitForScreen(AddWorkBenchActivity.class).waitForText("刘芳", 10);

        app.tap("youxianji_layout").waitForText("中", 5).tap("中");
        app.type("content_et", "请联系刘芳确认发票");
        app.tap("right_layout");
        waitForScreen(WorkBenchListActivity.class).waitForText("请联系刘芳确认发票", 10);
        // The newest ticket in the store holds the picked contact's id, not the linked one's.
        assertEquals(4002, lastTicket().getIntValue("customerContactId"));
    }
}
