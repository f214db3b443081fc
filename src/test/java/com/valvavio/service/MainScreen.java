package com.valvavio.service;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.valvavio.service.main.MainTabFragment;
import com.valvavio.service.main.adapter.MainTabPagerAdapter;
import com.valvavio.service.testing.AppRunner;

import java.util.List;

/**
 * What a person sees of MainActivity in the tests: the bottom-bar titles, the tab on screen and its
 * texts (the pager keeps every tab alive, so the whole screen also holds the hidden ones).
 */
public final class MainScreen {

    private MainScreen() {
    }

    /** The titles of the bottom bar, in order. */
    public static List<String> tabTitles(AppRunner app) {
        return app.texts(app.top().findViewById(R.id.tab_layout));
    }

    /** Taps the bottom-bar item with the title and lets the tab load. */
    public static void openTab(AppRunner app, String title) {
        LinearLayout bar = app.top().findViewById(R.id.tab_layout);
        int index = tabTitles(app).indexOf(title);
        if (index < 0) {
            throw new AssertionError("no tab " + title + " in " + tabTitles(app));
        }
        bar.getChildAt(index).performClick();
        app.settle(1);
    }

    /** The fragment of the tab on screen. */
    public static MainTabFragment<?, ?> current(AppRunner app) {
        ViewPager pager = app.top().findViewById(R.id.view_pager);
        return ((MainTabPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** The texts of the tab on screen. */
    public static List<String> page(AppRunner app) {
        View view = current(app).getView();
        return app.texts(view);
    }

    /** Runs the app until the tab on screen shows the text. */
    public static void waitForPageText(AppRunner app, String text, double seconds) {
        app.waitFor("\"" + text + "\" on the tab", seconds, () -> page(app).contains(text));
    }
}
