package com.valvavio.service.main.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valvavio.service.main.MainTab;

/**
 * The main screen's tab pager. The tabs themselves (which ones, in which order, their fragments)
 * come from BaseTabPagerAdapter; this class adds what the host screen needs on top: finding the
 * position of a tab, building the bottom-bar item of a position and handing out the page
 * transformer, which is package-private here.
 */
public class MainTabPagerAdapter extends BaseTabPagerAdapter {

    /**
     * Title colour of the selected tab.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#0091FF");

    /**
     * Title colour of the other tabs.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    public MainTabPagerAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    /**
     * Position of the given tab, or -1 when the user's permissions leave that tab out.
     */
    public int indexOf(MainTab tab) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).getTabData() == tab) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The fade used between pages when the current page changes.
     */
    public ViewPager.PageTransformer getPageTransformer() {
        return new FadeInOutPageTransformer();
    }

    /**
     * Builds the bottom-bar item of a position: the tab's selector icon above its title.
     * setSelected on the item reaches both children, so the selector icon and the title colour
     * show the current tab.
     */
    public View createTabView(ViewGroup parent, int position) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        int padding = (int) (4 * density);
        item.setPadding(0, padding, 0, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        item.setLayoutParams(params);

        ImageView icon = new ImageView(context);
        int iconSize = (int) (24 * density);
        icon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        int iconRes = getImageResource(position);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
        item.addView(icon);

        TextView title = new TextView(context);
        title.setText(getPageTitle(position));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{COLOR_SELECTED, COLOR_NORMAL}));
        item.addView(title);
        return item;
    }
}
