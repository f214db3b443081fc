/*
 * Checks the Mine tab's profile, unread and ticket counts, and its link to settings. It also
 * checks that 清除缓存 removes locally stored chat messages only after the dialog is confirmed. The
 * second test writes a message straight into the local database. It cancels the dialog once and
 * checks the message is still there, then confirms and checks it is gone.
 */
package com.valvavio.service.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.MainScreen;
import com.valvavio.service.R;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;

import java.util.List;

/**
 * The Mine tab: the profile summary, the unread station messages, the ticket counts and the screens it
 * opens, and 清除缓存: after the confirm dialog the local chat history is gone.
 */
public class MainMineFragmentTest extends AppTestCase {

    /**
     * A fixed room id, used both to store the message and to query it back.
     */
    private static final String ROOM = "room501@conference.im.local";

    @Test
    public void mineShowsTheProfileAndCountsAndOpensTheSettings() {
        loggedIn("13800000001", "Admin@123");
        MainScreen.openTab(app, "我的");
        MainScreen.waitForPageText(app, "王敏", 10);
        List<String> page = MainScreen.page(app);
        View mine = MainScreen.current(app).getView();

        assertTrue(page.contains("星河科技有限公司"));
        // 王敏's unread station messages 7001 and 7002; of her tickets she processes one (10002) and
        // created three.
        assertEquals("2", ((TextView) mine.findViewById(R.id.newMsgV)).getText().toString());
        assertEquals("1", page.get(page.indexOf("待处理工单") - 1));
        assertEquals("3", page.get(page.indexOf("待分配工单") - 1));

        app.tap("设置").waitFor("the settings", 5, () -> app.top().getClass().getSimpleName().equals("SettingActivity"));
    }

    @Test
    public void clearingTheChatHistoryAsksFirstThenDeletesTheStoredMessages() {
        loggedIn("13800000001", "Admin@123");
        // The message is built by hand and synced into the local message table, without going
        // through XMPP.
        MessageTable message = new MessageTable();
        message.setId("m1");
        message.setRoomId(ROOM);
        message.setUserId("2001");
        message.setContent("你好");
        message.setTime(String.valueOf(System.currentTimeMillis()));
        MessageTableDbHelper.getInstance().sync(message);
        // Waits until a query on the room returns the stored message before the UI steps begin.
        app.waitFor("the stored message", 5, () -> !MessageTableDbHelper.getInstance().getMsgListAll(ROOM).isEmpty());

        app.tap("我的").settle(0.5).tap("rlClear").waitForText("确定要清空聊天记录吗？", 5);
        app.tap("取消").settle(0.5);
        // Cancelling must leave the stored message in place.
        assertFalse(MessageTableDbHelper.getInstance().getMsgListAll(ROOM).isEmpty());

        // settle(1) lets the closed dialog go before rlClear is tapped again.
        app.settle(1).tap("rlClear").waitForText("确定要清空聊天记录吗？", 5);
        app.tap("确定").settle(0.5);

        assertTrue(MessageTableDbHelper.getInstance().getMsgListAll(ROOM).isEmpty());
        // After confirming, the room's messages are gone and the dialog is no longer shown.
        assertFalse(app.texts().contains("确定要清空聊天记录吗？"));
    }
}
