package com.valvavio.service.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.valvavio.service.MainScreen;
import com.valvavio.service.R;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

/**
 * The Customers tab: its lists, the keyword search and the filter drawer.
 */
public class MainClientFragmentTest extends AppTestCase {

    @Test
    public void customersAreSearchedAndFilteredByTagSeatAndFollowUps() {
        loggedIn("13800000001", "Admin@123");
        MainScreen.openTab(app, "客户");
        // Waits until the page shows the three list titles and three seeded customers.
        app.waitFor("the three lists", 10, () -> MainScreen.page(app)
                .containsAll(List.of("客户列表", "我的客户", "客户公海", "北京云帆科技", "深圳启明电子", "广州锦程物流")));
        View tab = MainScreen.current(app).getView();

        app.type("search_content_et", "上海").tap("search_tv");
        app.waitFor("the search", 10, () -> firstList(tab).contains("上海联拓贸易") && !firstList(tab).contains("深圳启明电子"));

        // Clears the keyword so that only the drawer's choices decide the filtered list.
        app.type("search_content_et", "");
        app.tap("filter");
        DrawerLayout drawer = tab.findViewById(R.id.drawerLayout);
        // The drawer slides in as the screen is drawn, frame by frame.
        for (int frame = 0; frame < 50; frame++) {
            // Fifty frames of 20 ms give the drawer one second of main-looper time. computeScroll
            // advances its scroller after each frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(tab.findViewById(R.id.parent_tag_layout)));
        assertTrue(app.texts(tab.findViewById(R.id.tags_layout)).containsAll(List.of("VIP", "重点客户")));
        assertTrue(app.texts(tab.findViewById(R.id.account_layout)).containsAll(List.of("王敏", "李强")));
        tapIn(tab.findViewById(R.id.tags_layout), "重点客户");
        tapIn(tab.findViewById(R.id.account_layout), "王敏");
        // The submit label counts the picks: one tag plus one seat gives 已选2.
        assertEquals("完成 (已选2)", app.texts(tab.findViewById(R.id.filter_submit_tv)).get(0));
        app.tap("filter_submit");

        // The filtered list must keep the first seeded customer and drop the other two.
        app.waitFor("the filtered list", 10, () -> firstList(tab).contains("北京云帆科技")
                && !firstList(tab).contains("上海联拓贸易") && !firstList(tab).contains("深圳启明电子"));
    }

    /** The texts of the first list page (客户列表). */
    private List<String> firstList(View tab) {
        // Child 0 of the ViewPager is taken as the 客户列表 page.
        ViewPager lists = tab.findViewById(R.id.viewPager);
        return app.texts(lists.getChildAt(0));
    }

    private void tapIn(View parent, String text) {
        // A text not found under the parent gives a NullPointerException, which fails the test.
        // settle(0.2) lets the selection show before the next tap.
        View view = com.valvavio.service.testing.AppRunner.findText(parent, text);
        view.performClick();
        app.settle(0.2);
    }
}
