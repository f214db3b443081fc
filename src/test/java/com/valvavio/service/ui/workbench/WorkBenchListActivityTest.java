package com.valvavio.service.ui.workbench;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvavio.service.R;
import com.valvavio.service.ui.main.MainMineFragment;

import org.junit.Test;

/** The ticket list, reached from Home and Mine, with its type and priority filters. */
public class WorkBenchListActivityTest extends TicketTestCase {

    @Test
    public void homeOpensEveryTicketAndTheFiltersNarrowTheList() {
        openList().waitForText("4条", 5);
        assertTrue(app.texts().contains("全部工单"));

        app.tap("youxianji_layout").waitForText("紧急", 5).tap("紧急");
        app.waitForText("1条", 10);
        assertTrue(app.texts().contains(PENDING));
        assertFalse(app.texts().contains(UNASSIGNED));

        pause();
        app.tap("youxianji_layout").waitForText("全部", 5).tap("全部");
        app.tap("gongdan_select").waitForText("我关注的工单", 5).tap("我关注的工单");
        // The urgent list also counted 1: wait for the followed ticket itself.
        app.waitForText(PROCESSING, 10);
        app.waitForText("1条", 5);
        assertFalse(app.texts().contains(PENDING));
    }

    @Test
    public void mineOpensTheTicketsTheUserCreated() {
        loggedIn("13800000001", "Admin@123");
        app.tap(app.top().getString(R.string.mine));
        // Home's page, alive beside Mine's, has views of the same ids: tap Mine's own.
        app.fragment(MainMineFragment.class).getView().findViewById(R.id.daichuli_layout).performClick();
        waitForScreen(WorkBenchListActivity.class).waitForText("我创建的工单", 5).waitForText("3条", 10);

        assertTrue(app.texts().contains(UNASSIGNED));
        assertFalse(app.texts().contains(PROCESSING));
    }
}
