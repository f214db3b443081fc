package com.valvavio.service.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.ui.client.ClientDetailActivity;
import com.valvavio.service.ui.min.MineTestCase;

import org.junit.Test;

/**
 * The station messages, from the Mine tab's bell: opening one shows what it is about and marks
 * it read; "read all" marks the rest.
 */
public class StationMessageListActivityTest extends MineTestCase {

    private static boolean isRead(int id) {
        return StandInServers.backend().store.find("stationMessages", id).getBooleanValue("isRead");
    }

    /** How many rows on screen show the unread mark. */
    private int unreadMarks() {
        RecyclerView list = app.top().findViewById(R.id.recyclerView);
        int marks = 0;
        // Only rows attached to the RecyclerView are counted; a row that is not laid out adds
        // nothing.
        for (int i = 0; i < list.getChildCount(); i++) {
            marks += list.getChildAt(i).findViewById(R.id.stateV).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return marks;
    }

    @Test
    public void openingAMessageShowsItsCustomerAndReadAllMarksTheRest() {
        openMine();
        openFromMine("station_message", StationMessageListActivity.class);
        app.waitForText("客户跟进提醒", 10);
        assertTrue(app.texts().contains("系统将于本周六凌晨2点升级维护。"));
        // Two of the shown messages start out unread.
        assertEquals(2, unreadMarks());

        app.tap("客户跟进提醒").waitFor("the customer's detail", 10, () -> app.top() instanceof ClientDetailActivity)
                .waitForText("北京云帆科技", 10);
        // Opening this message marks 7002 read on the backend, while 7001 stays unread.
        app.waitFor("message 7002 read", 10, () -> isRead(7002));
        assertFalse(isRead(7001));
        app.back().waitFor("the messages again", 10, () -> app.top() instanceof StationMessageListActivity);
        // Back on the list, only one row may still show the unread mark.
        app.waitFor("one unread mark left", 10, () -> unreadMarks() == 1);
        app.tap("全部已读").waitFor("every message shown read", 10, () -> unreadMarks() == 0);
        assertTrue(isRead(7001));
        // Message 7004 belongs to another user, so 全部已读 must leave it unread.
        assertFalse("another user's message stays unread",
                StandInServers.backend().store.find("stationMessages", 7004).getBooleanValue("isRead"));
        app.back().settle(2);
        // Going back from the list returns to MainActivity.
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
    }
}
