package com.valvavio.service.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.valvavio.service.MainScreen;
import com.valvavio.service.R;
import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;

import java.util.List;

/**
 * The Home tab: its sections filled from the backend, and its cache.
 */
public class MainHomeFragmentTest extends AppTestCase {

    @Test
    public void homeShowsTheFiguresTheBackendHolds() {
        loggedIn("13800000001", "Admin@123");

        MainScreen.waitForPageText(app, "新工单提醒", 10);
        List<String> page = MainScreen.page(app);
        View home = MainScreen.current(app).getView();
        JSONArray sentences = StandInServers.backend().store.settings.getJSONArray("sentences");
        // The backend picks one of the stored sentences, so any one of them on the page passes.
        assertTrue(page.stream().anyMatch(sentences::contains));
        // 王敏's unread station messages (7001, 7002), her customers and her latest calls.
        assertEquals("2", ((TextView) home.findViewById(R.id.newMsgV)).getText().toString());
        assertTrue(app.texts(home.findViewById(R.id.my_customer_recyclerview)).contains("上海联拓贸易"));
        assertTrue(app.texts(home.findViewById(R.id.call_recorder_recyclerview)).contains("13900000003"));
        // Tickets: 10002 is processed by her, 10001, 10002 and 10004 were created by her.
        assertEquals("1", page.get(page.indexOf("待处理工单") - 1));
        assertEquals("3", page.get(page.indexOf("待分配工单") - 1));
    }

    @Test
    public void homeKeepsItsLastFiguresWhenTheBackendFails() {
        loggedIn("13800000001", "Admin@123");
        MainScreen.waitForPageText(app, "新工单提醒", 10);
        JSONArray sentences = StandInServers.backend().store.settings.getJSONArray("sentences");
        // Keeps the exact sentence shown now, because the relaunch has to bring back this one.
        String sentence = MainScreen.page(app).stream().filter(sentences::contains).findFirst().get();
        app.finish();

        StandInServers.backend().store.failing.add("api/home/random-sentence");
        StandInServers.backend().store.failing.add("api/customer/list");
        app.launchApp().waitFor("the main screen", 10, () -> app.top().getClass().getSimpleName().equals("MainActivity"));

        MainScreen.waitForPageText(app, sentence, 10);
        View home = MainScreen.current(app).getView();
        // The customer list still shows a seeded customer although its endpoint now fails.
        assertTrue(app.texts(home.findViewById(R.id.my_customer_recyclerview)).contains("上海联拓贸易"));
    }
}
