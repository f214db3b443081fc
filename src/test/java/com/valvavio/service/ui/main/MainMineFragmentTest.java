package com.valvavio.service.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;

/**
 * The Mine tab's 清除缓存 (G2): after the confirm dialog the local chat history is gone.
 */
public class MainMineFragmentTest extends AppTestCase {

    private static final String ROOM = "room501@conference.im.local";

    @Test
    public void clearingTheChatHistoryAsksFirstThenDeletesTheStoredMessages() {
        loggedIn("13800000001", "Admin@123");
        MessageTable message = new MessageTable();
        message.setId("m1");
        message.setRoomId(ROOM);
        message.setUserId("2001");
        message.setContent("你好");
        message.setTime(String.valueOf(System.currentTimeMillis()));
        MessageTableDbHelper.getInstance().sync(message);
        app.waitFor("the stored message", 5, () -> !MessageTableDbHelper.getInstance().getMsgListAll(ROOM).isEmpty());

        app.tap("我的").settle(0.5).tap("rlClear").waitForText("确定要清空聊天记录吗？", 5);
        app.tap("取消").settle(0.5);
        assertFalse(MessageTableDbHelper.getInstance().getMsgListAll(ROOM).isEmpty());

        app.settle(1).tap("rlClear").waitForText("确定要清空聊天记录吗？", 5);
        app.tap("确定").settle(0.5);

        assertTrue(MessageTableDbHelper.getInstance().getMsgListAll(ROOM).isEmpty());
        assertFalse(app.texts().contains("确定要清空聊天记录吗？"));
    }
}
