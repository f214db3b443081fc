/*
 * Builds a seven-column grid in code, with one TextView cell per key and the delete key placed
 * last. The grid's height fits four rows, and it scrolls for the rest. Grid positions index the
 * keys list, which both the adapter and the click listener share. show stores the listener and
 * makes the panel visible, and taps are dropped until it is called. hide only changes visibility
 * and keeps the listener.
 */
package com.valvavio.service.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvavio.service.widget.emotion.EmoticonSelectedListener;
import com.valvavio.service.widget.emotion.MoonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoticon panel under the chat input: a scrollable grid of MoonUtil's emoticons followed by a
 * delete key. A tap hands the emoticon's key (or MoonUtil.DELETE_KEY) to the listener given with
 * show().
 */
public class EmoticonPickerView extends LinearLayout {

    private static final int COLUMNS = 7;
    private static final int VISIBLE_ROWS = 4;
    private static final int CELL_DP = 44;

    /**
     * Filled once in the constructor; its order is the adapter's position order.
     */
    private final List<String> keys = new ArrayList<>();
    private EmoticonSelectedListener listener;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        keys.addAll(MoonUtil.getEmoticonKeys());
        // Appended after every emoticon key, so the delete key is always the final cell.
        keys.add(MoonUtil.DELETE_KEY);

        float density = getResources().getDisplayMetrics().density;
        // Cell side in pixels; at density 3, 44dp becomes 132px.
        int cell = (int) (CELL_DP * density);
        GridView grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        // Columns stretch to share the width, while each cell's height stays fixed at cell.
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setGravity(Gravity.CENTER);
        grid.setSelector(android.R.color.transparent);
        grid.setVerticalScrollBarEnabled(false);
        int padding = (int) (8 * density);
        grid.setPadding(padding, padding, padding, padding);
        grid.setClipToPadding(false);
        grid.setAdapter(new KeyAdapter(cell));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                // The position indexes keys directly, because the adapter serves the same list, so
                // the delete cell reports DELETE_KEY.
                listener.onEmojiSelected(keys.get(position));
            }
        });
        // The height is four rows plus top and bottom padding; at density 2 that is 88 × 4 + 2 ×
        // 16 = 384px, and extra rows scroll.
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell * VISIBLE_ROWS + 2 * padding));
    }

    /**
     * Shows the panel; taps go to listener.
     */
    public void show(EmoticonSelectedListener listener) {
        this.listener = listener;
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private class KeyAdapter extends BaseAdapter {
        private final int cell;

        KeyAdapter(int cell) {
            this.cell = cell;
        }

        @Override
        public int getCount() {
            return keys.size();
        }

        @Override
        public String getItem(int position) {
            return keys.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused only when it is a TextView; otherwise a new one is made.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell));
            view.setGravity(Gravity.CENTER);
            String key = getItem(position);
            // Both branches set size, colour, text and content description, so a recycled cell
            // carries nothing over from its previous key. The description is what screen readers
            // announce.
            if (MoonUtil.DELETE_KEY.equals(key)) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                view.setTextColor(Color.parseColor("#666666"));
                view.setText("⌫");
                view.setContentDescription("删除");
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                view.setTextColor(Color.BLACK);
                // Keys come from getEmoticonKeys, so getEmoji finds an emoji for each of them.
                view.setText(MoonUtil.getEmoji(key));
                view.setContentDescription(key);
            }
            return view;
        }
    }
}
