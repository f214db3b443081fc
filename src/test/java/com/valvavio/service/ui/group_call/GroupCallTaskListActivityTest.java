package com.valvavio.service.ui.group_call;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Outbound group-call campaigns (I4), started directly: the list, a campaign's detail and its call
 * records.
 */
public class GroupCallTaskListActivityTest extends AppTestCase {

    @Test
    public void aCampaignOpensWithItsDetailAndCallRecords() {
        loggedIn("13800000001", "Admin@123");

        app.launch(new Intent(RuntimeEnvironment.getApplication(), GroupCallTaskListActivity.class))
                .waitForText("老客户续约回访", 10)
                .tap("老客户续约回访")
                .waitFor("the campaign's detail", 10, () -> app.top() instanceof GroupCallDetailActivity)
                .waitForText("回访即将到期的客户", 10);
        app.tap("通话记录").waitForText("13900000001", 10);

        assertTrue(app.texts().toString(), app.texts().contains("进行中"));
    }
}
