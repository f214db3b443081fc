// Stand-in for the library Android-PickerView (com.contrarywind:Android-PickerView, not served):
// only the members this app calls. A plain dialog with the framework's date and time pickers
// instead of the wheels.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A dialog for picking a moment. It shows a date picker when year, month or day is pickable, a
 * 24-hour time picker when hour or minute is, and a seconds picker when seconds are. Fields that
 * are not pickable keep the value of the starting date. "确定" reports the moment.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar calendar;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar start) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.calendar = start;
    }

    @SuppressWarnings("deprecation")
    public void show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        final DatePicker datePicker;
        // Unlike the library, which shows one wheel per pickable field, this shows the whole
        // framework date picker when any of year, month or day is pickable; confirming then copies
        // back only the pickable fields.
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(context);
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), null);
            content.addView(datePicker);
        } else {
            datePicker = null;
        }

        final TimePicker timePicker;
        // Hour and minute likewise share one framework time picker, always in 24-hour form.
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            content.addView(timePicker);
        } else {
            timePicker = null;
        }

        final NumberPicker secondPicker;
        if (type[5]) {
            secondPicker = new NumberPicker(context);
            secondPicker.setMinValue(0);
            secondPicker.setMaxValue(59);
            secondPicker.setValue(calendar.get(Calendar.SECOND));
            content.addView(secondPicker);
        } else {
            secondPicker = null;
        }

        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);

        final AlertDialog[] holder = new AlertDialog[1];
        holder[0] = new AlertDialog.Builder(context)
                .setView(scroll)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar chosen = (Calendar) calendar.clone();
                    if (datePicker != null) {
                        if (type[0]) {
                            chosen.set(Calendar.YEAR, datePicker.getYear());
                        }
                        if (type[1]) {
                            chosen.set(Calendar.MONTH, datePicker.getMonth());
                        }
                        if (type[2]) {
                            chosen.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                        }
                    }
                    if (timePicker != null) {
                        if (type[3]) {
                            chosen.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                        }
                        if (type[4]) {
                            chosen.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                        }
                    }
                    if (secondPicker != null) {
                        chosen.set(Calendar.SECOND, secondPicker.getValue());
                    }
                    View v = holder[0].getButton(AlertDialog.BUTTON_POSITIVE);
                    if (listener != null) {
                        listener.onTimeSelect(chosen.getTime(), v);
                    }
                })
                .create();
        holder[0].show();
    }
}
