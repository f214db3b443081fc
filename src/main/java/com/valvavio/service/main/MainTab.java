/*
 * Lists the bottom tabs of the main screen. Each constant bundles a tab index, a ReminderId code,
 * the MainTabFragment subclass to show, and resource ids for the title, the icon selector and the
 * layout. The two lookups scan values() and return the first entry whose field matches.
 */
package com.valvavio.service.main;

import com.valvavio.service.R;
import com.valvavio.service.ui.main.MainClientFragment;
import com.valvavio.service.ui.main.MainDialFragment;
import com.valvavio.service.ui.main.MainHomeFragment;
import com.valvavio.service.ui.main.MainMineFragment;

public enum MainTab {
    HOME(
            0,
            ReminderId.MAIN,
            MainHomeFragment.class,
            R.string.main_page,
            R.drawable.fg_main_home_selector,
            R.layout.fragment_main_home
    ),
    CHAT(
            1,
            ReminderId.CHAT,
            MainChatFragment.class,
            R.string.conversation,
            R.drawable.fg_main_chat_selector,
            R.layout.fragment_main_chat
    ),
    /**
     * The declaration order is not the tab order. CLIENT has index 3 but comes before DIAL, which
     * has index 2.
     */
    CLIENT(
            3,
            ReminderId.CLIENT,
            MainClientFragment.class,
            R.string.main_tab_client,
            R.drawable.fg_main_client_selector,
            R.layout.fragment_main_client
    ),

    DIAL(
            2,
            ReminderId.DIAL,
            MainDialFragment.class,
            R.string.main_tab_dial,
            R.drawable.fg_main_dial_selector,
            R.layout.fragment_main_dial
    ),
    MINE(
            4,
            ReminderId.MINET,
            MainMineFragment.class,
            R.string.mine,
            R.drawable.fg_main_mine_selector,
            R.layout.fragment_mine
    ),
    ;

    public final int tabIndex;
    /**
     * Holds ReminderId constants. No entry uses CALL_RECORDS, so fromReminderId(3) returns null.
     */
    public final int reminderId;
    public final Class<? extends MainTabFragment> clazz;
    public final int titleId;
    public final int iconId;
    public final int layoutId;


    MainTab(int tabIndex, int reminderId, Class<? extends MainTabFragment> clazz, int titleId, int iconId, int layoutId) {
        this.tabIndex = tabIndex;
        this.reminderId = reminderId;
        this.clazz = clazz;
        this.titleId = titleId;
        this.iconId = iconId;
        this.layoutId = layoutId;
    }

    /**
     * Returns null when no tab carries the id, so callers must check.
     */
    public static MainTab fromReminderId(int reminderId) {
        for (MainTab tabData : MainTab.values()) {
            if (tabData.reminderId == reminderId) {
                return tabData;
            }
        }
        return null;
    }
    /**
     * Matches the tabIndex field, not the ordinal. fromTabIndex(2) returns DIAL even though DIAL
     * is the fourth constant, and an unused index gives null.
     */
    public static MainTab fromTabIndex(int index) {
        for (MainTab tabData : MainTab.values()) {
            if (tabData.tabIndex == index) {
                return tabData;
            }
        }
        return null;
    }
}
