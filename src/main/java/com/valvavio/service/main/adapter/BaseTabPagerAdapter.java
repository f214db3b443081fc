/*
 * Pager adapter for the main screen's tabs, built once from the user's settings in UserManager.
 * The constructor picks the visible tabs in a fixed order and creates one fragment per tab up
 * front. getItem, getCount, getPageTitle and getImageResource all index that same list, so a
 * position means the same tab in each of them.
 */
package com.valvavio.service.main.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valvavio.init.utils.UserManager;
import com.valvavio.service.main.MainTab;
import com.valvavio.service.main.MainTabFragment;

import java.util.ArrayList;
import java.util.List;

abstract class BaseTabPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    /**
     * Positions are dense, so a skipped tab shifts the later ones: without chat, DIAL sits at
     * position 1.
     */
    private final ArrayList<MainTab> tabs;
    /**
     * Runs parallel to tabs; a slot whose fragment could not be created stays null.
     */
    private final MainTabFragment[] fragments;

    BaseTabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        // 加载Tab对应的内容
        tabs = new ArrayList<>();
        final UserManager userManager = UserManager.getInstance();
        // HOME is always added first, so there is at least one tab.
        tabs.add(MainTab.HOME);
        // Chat and dial need both a user flag and the menu switch, while the client and mine tabs
        // need only the menu switch.
        if (userManager.isShowChat() && userManager.isMenuShow("chatModule")) {
            tabs.add(MainTab.CHAT);
        }
        if (userManager.isMakeCall() && userManager.isMenuShow("dialModule")) {
            tabs.add(MainTab.DIAL);
        }
        if (userManager.isMenuShow("customerModule")) {
            tabs.add(MainTab.CLIENT);
        }
        if (userManager.isMenuShow("myModule")) {
            tabs.add(MainTab.MINE);
        }


        fragments = new MainTabFragment[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            try {
                MainTab tab = tabs.get(i);
                MainTabFragment f = null;
                // Fragments the manager already holds are searched by exact class, so an existing
                // instance of the tab's class is used before a new one is made.
                List<Fragment> fs = fm.getFragments();
                for (Fragment ft : fs) {
                    if (ft.getClass() == tab.clazz) {
                        f = (MainTabFragment) ft;
                        break;
                    }
                }
                if (f == null) {
                    f = tab.clazz.newInstance();
                }
                // Reused and new fragments both receive their tab data again here.
                f.attachTabData(tab);
                fragments[i] = f;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取图标
     *
     * @param position 位置
     * @return 图标
     */
    public int getImageResource(int position) {
        MainTab mainTab = tabs.get(position);
        if (mainTab == null) {
            return 0;
        }
        return mainTab.iconId;
    }

    /**
     * Returns the same value as getCount.
     */
    public int getCacheCount() {
        return tabs.size();
    }

    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public MainTabFragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        MainTab mainTab = tabs.get(position);
        if (mainTab == null) {
            return "";
        }
        return getContext().getText(mainTab.titleId);
    }
}
