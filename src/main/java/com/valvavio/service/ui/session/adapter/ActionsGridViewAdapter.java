/*
 * Binds a list of BaseAction to grid cells that are built entirely in code. A recycled cell is
 * reused through the ViewHolder stored in its tag. getView fills the holder's icon and title from
 * the action's resource ids and clears either one when its id is 0, so a reused cell never keeps
 * the previous action's picture or text.
 */
package com.valvavio.service.ui.session.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvavio.service.messgae.action.BaseAction;

import java.util.List;

/**
 * One page of the actions panel: each cell shows an action's icon above its title. The click is
 * handled by the GridView's item listener (ActionsViewPagerAdapter), which calls the action.
 */
public class ActionsGridViewAdapter extends BaseAdapter {

    /**
     * Held as given, not copied; getCount and getItem read it directly, so every position the grid
     * asks for must be below its size.
     */
    private final List<BaseAction> actions;

    public ActionsGridViewAdapter(List<BaseAction> actions) {
        this.actions = actions;
    }

    @Override
    public int getCount() {
        return actions.size();
    }

    @Override
    public BaseAction getItem(int position) {
        return actions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell stores its holder as its tag, which is what the cast below reads back when
        // the grid recycles the view.
        if (convertView == null) {
            holder = new ViewHolder(parent.getContext());
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            // This assumes the recycled view was made by this adapter, since only those views
            // carry a ViewHolder tag.
            holder = (ViewHolder) convertView.getTag();
        }
        BaseAction action = getItem(position);
        // An id of 0 means no icon, and a null drawable clears whatever a recycled cell showed
        // before.
        if (action.iconResId != 0) {
            holder.icon.setImageResource(action.iconResId);
        } else {
            holder.icon.setImageDrawable(null);
        }
        // The text is set to an empty string for the same reason, so a recycled cell does not keep
        // an old title.
        if (action.titleId != 0) {
            holder.title.setText(action.titleId);
        } else {
            holder.title.setText("");
        }
        return convertView;
    }

    /**
     * The views of one cell, built in code: a 48dp icon over a small grey title.
     */
    private static class ViewHolder {
        final LinearLayout itemView;
        final ImageView icon;
        final TextView title;

        ViewHolder(Context context) {
            // Sizes are given in dp and turned into pixels by density; at density 2, the 8dp
            // padding becomes 16px and the 48dp icon becomes 96px.
            float density = context.getResources().getDisplayMetrics().density;
            itemView = new LinearLayout(context);
            itemView.setOrientation(LinearLayout.VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            int padding = (int) (8 * density);
            itemView.setPadding(0, padding, 0, padding);
            // The cell is a direct child of the grid, so it takes AbsListView layout params: the
            // full column width, and a height set by its content.
            itemView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            icon = new ImageView(context);
            int size = (int) (48 * density);
            icon.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            // CENTER_INSIDE scales larger icons down to fit the square and leaves smaller ones at
            // their own size.
            icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            itemView.addView(icon);

            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setTextColor(Color.parseColor("#666666"));
            title.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = (int) (4 * density);
            title.setLayoutParams(titleParams);
            itemView.addView(title);
        }
    }
}
