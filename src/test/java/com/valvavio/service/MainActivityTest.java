/*
 * Drives MainActivity after login and checks three things: which bottom tabs each account gets,
 * where the Home shortcuts land, and that a session ended on the server sends the user to the
 * login screen.
 */
package com.valvavio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.valvavio.service.driver.StandInServers;
import com.valvavio.service.main.MainTab;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;

import java.util.List;

/**
 * The main screen's rules: tabs by menu permission, the Home shortcuts switching tab and child tab,
 * the Chat tab opening, and an ended session closing the screen.
 */
public class MainActivityTest extends AppTestCase {

    @Test
    public void homeShortcutsSwitchToTheirTabAndChildTab() {
        loggedIn("13800000001", "Admin@123");
        assertEquals(List.of("首页", "会话", "拨号", "客户", "我的"), MainScreen.tabTitles(app));

        // The search starts from the tab fragment's own view, so it finds that tab's inner pager;
        // index 1 is the client tab's second list.
        app.tap("my_client_layout").settle(1);
        assertEquals(MainTab.CLIENT, MainScreen.current(app).getTabData());
        ViewPager clientLists = MainScreen.current(app).getView().findViewById(R.id.viewPager);
        assertEquals(1, clientLists.getCurrentItem());

        MainScreen.openTab(app, "首页");
        // The leave-message shortcut opens the chat tab at its third page, which is index 2 of 会话,
        // 同事, 留言.
        app.tap("leave_message_layout").settle(1);
        assertEquals(MainTab.CHAT, MainScreen.current(app).getTabData());
        assertTrue(MainScreen.page(app).containsAll(List.of("会话", "同事", "留言")));
        ViewPager chatTabs = MainScreen.current(app).getView().findViewById(R.id.view_pager);
        assertEquals(2, chatTabs.getCurrentItem());
    }

    @Test
    public void aTabWithoutItsMenuIsLeftOutAndItsShortcutDoesNothing() {
        loggedIn("13800000002", "Agent@123");

        // This agent account has no 拨号 tab, so its shortcut leaves the screen on Home.
        assertEquals(List.of("首页", "会话", "客户", "我的"), MainScreen.tabTitles(app));
        app.tap("call_layout").settle(1);
        assertEquals(MainTab.HOME, MainScreen.current(app).getTabData());
    }

    @Test
    public void aSessionEndedOnTheServerClosesTheMainScreen() {
        loggedIn("13800000001", "Admin@123");
        // The activity is held before the session ends, so that once the login screen shows, the
        // test can check that this same instance was finished.
        MainActivity main = (MainActivity) app.top();

        StandInServers.backend().store.closeSessions(2001);
        MainScreen.openTab(app, "我的");

        app.waitFor("the login screen", 10, () -> app.top().getClass().getSimpleName().equals("LoginActivity"));
        assertTrue(main.isFinishing() || main.isDestroyed());
    }
}
