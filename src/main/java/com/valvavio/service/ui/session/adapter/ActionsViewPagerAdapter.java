/*
 * Splits a list of actions into pages of at most eight (four columns by two rows) and shows each
 * page as a GridView whose cells run the tapped action's onClick. The ViewPager asks getCount for
 * the number of pages and calls instantiateItem to build and attach one page's grid. It calls
 * destroyItem to detach that grid again. The grid itself is the page key, which isViewFromObject
 * matches by identity. Returning POSITION_NONE from getItemPosition makes every page be rebuilt
 * whenever the pager's data is reported as changed.
 */
package com.valvavio.service.ui.session.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valvavio.service.R;
import com.valvavio.service.messgae.action.BaseAction;

import java.util.ArrayList;
import java.util.List;

public class ActionsViewPagerAdapter extends PagerAdapter {

    private final static int COLUMN_NUM = 4;

    private final static int ROW_NUM = 2;

    /**
     * Number of actions on one full page; every page but the last holds exactly this many.
     */
    private final static int PAGE_SIZE = COLUMN_NUM * ROW_NUM;

    private final List<BaseAction> actions;

    public ActionsViewPagerAdapter(List<BaseAction> list) {
        // Copies the list, so later changes to the caller's list do not change the paging.
        actions = new ArrayList<>(list);
    }

    @Override
    public int getCount() {
        // Rounds up so a partial last page still counts: 9 actions give 9 / 8.0 = 1.125, which
        // becomes 2 pages; 0 actions give 0 pages.
        return (int) Math.ceil(actions.size() / ((double) PAGE_SIZE));
    }

    /**
     * Page 1 of 9 actions takes subList(8, min(16, 9)) = subList(8, 9), a single item. The sublist
     * is a view of the copied list.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 得到该页的作业项
        List<BaseAction> subActions = actions.subList(position * PAGE_SIZE, Math.min((position + 1) * PAGE_SIZE, actions.size()));
        // 为该页创建一个GridView
        GridView gridView = new GridView(container.getContext());
        gridView.setSelector(R.color.color_00000000);
        gridView.setGravity(Gravity.CENTER);
        // Four columns, so the eight items of a full page fill two rows.
        gridView.setNumColumns(COLUMN_NUM);
        gridView.setHorizontalSpacing(0);
        gridView.setVerticalSpacing(0);
        ActionsGridViewAdapter adapter = new ActionsGridViewAdapter(subActions);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the cell index inside this page's grid, not the page position.
                // It is looked up in this page's own adapter.
                BaseAction action = adapter.getItem(position);
                action.onClick(view);
            }
        });
        // The grid is attached to the pager before it is returned, as the pager expects from
        // instantiateItem.
        container.addView(gridView);
        return gridView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the GridView returned by instantiateItem, so removing it detaches that
        // page.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
