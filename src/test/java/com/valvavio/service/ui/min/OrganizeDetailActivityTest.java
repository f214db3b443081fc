/*
 * Opens the directory from the Mine tab and walks down to a colleague in a department. It checks
 * that the colleague's detail shows the extension and phone, and that the call action shows a
 * bottom sheet with the extension filled in without leaving the screen. It also checks that the
 * message action opens a one-to-one chat.
 */
package com.valvavio.service.ui.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valvavio.service.ui.session.P2PSessionActivity;

import org.junit.Test;

/**
 * A colleague's detail, from the directory, offers a call and a chat.
 */
public class OrganizeDetailActivityTest extends MineTestCase {

    @Test
    public void aColleaguesDetailOpensAChatOrACallSheet() {
        openMine();
        openFromMine("zuzhi", OrganizeListActivity.class);
        app.waitForText("星河科技 (3)", 10).tap("星河科技 (3)").waitForText("客服部 (2)", 5)
                .tap("客服部 (2)").waitForText("赵雪", 5);

        app.tap("赵雪").waitFor("the colleague's detail", 10, () -> app.top() instanceof OrganizeDetailActivity)
                .waitForText("8003", 10);
        assertTrue(app.texts().contains("13800000003"));

        app.tap("打电话").settle(2);
        boolean sheet = false;
        // The sheet is not an activity, so it is found among the activity's support fragments by
        // its class's simple name.
        for (Fragment fragment : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            sheet |= fragment.getClass().getSimpleName().equals("BottomFragment");
        }
        assertTrue("the call sheet is shown", sheet);
        assertTrue(app.texts().toString(), app.texts().contains("[phone_et] 8003"));
        assertEquals(OrganizeDetailActivity.class, app.top().getClass());

        // Back closes the sheet, so the message action is tapped on the detail screen.
        app.back().settle(1).tap("发消息").waitFor("the chat with 赵雪", 10, () -> app.top() instanceof P2PSessionActivity);
    }
}
