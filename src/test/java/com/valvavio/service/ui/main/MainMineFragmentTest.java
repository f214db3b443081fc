package com.valvavio.service.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.valvavio.service.MainScreen;
import com.valvavio.service.R;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;

import java.util.List;

/**
 * G1, the Mine tab: the profile summary, the unread station messages, the ticket counts and the
 * screens it opens.
 */
public class MainMineFragmentTest extends AppTestCase {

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
}
