// Stand-in for the JitPack library AndroidPicker CalendarPicker (not served): only the members this
// app calls. A plain dialog with two framework date pickers instead of the month grid.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a range of days: a "开始" and an "结束" date picker, both limited to the range set with
 * {@link #setRangeDate}. "确定" reports both days at 00:00, swapped if the end was set before the
 * start.
 */
public class CalendarPicker {

    private final Activity activity;
    private Date minDate;
    private Date maxDate;
    private Date selectedStart;
    private Date selectedEnd;
    private OnRangeDatePickListener listener;

    public CalendarPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * The days that may be picked, both ends included.
     */
    public void setRangeDate(Date min, Date max) {
        this.minDate = min;
        this.maxDate = max;
    }

    /**
     * The days the pickers open at.
     */
    public void setSelectedDate(Date start, Date end) {
        this.selectedStart = start;
        this.selectedEnd = end;
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker startPicker = addPicker(content, "开始", selectedStart);
        final DatePicker endPicker = addPicker(content, "结束", selectedEnd);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(content);

        new AlertDialog.Builder(activity)
                .setView(scroll)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Date start = dayOf(startPicker);
                    Date end = dayOf(endPicker);
                    if (end.before(start)) {
                        Date t = start;
                        start = end;
                        end = t;
                    }
                    if (listener != null) {
                        listener.onRangeDatePicked(start, end);
                    }
                })
                .show();
    }

    private DatePicker addPicker(LinearLayout content, String label, Date initial) {
        TextView title = new TextView(activity);
        title.setText(label);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad / 2, pad, 0);
        content.addView(title);

        DatePicker picker = new DatePicker(activity);
        Calendar c = Calendar.getInstance();
        if (initial != null) {
            c.setTime(initial);
        }
        if (minDate != null && c.getTime().before(minDate)) {
            c.setTime(minDate);
        }
        if (maxDate != null && c.getTime().after(maxDate)) {
            c.setTime(maxDate);
        }
        picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        if (minDate != null) {
            picker.setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            picker.setMaxDate(maxDate.getTime());
        }
        content.addView(picker);
        return picker;
    }

    private static Date dayOf(DatePicker picker) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), 0, 0, 0);
        return c.getTime();
    }
}
