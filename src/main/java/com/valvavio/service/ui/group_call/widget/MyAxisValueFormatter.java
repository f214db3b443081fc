/*
 * Formats chart axis values as text with one decimal and a trailing " $".
 */
package com.valvavio.service.ui.group_call.widget;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MyAxisValueFormatter implements IAxisValueFormatter {
    private final DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        // Groups digits and forces one decimal: in a comma-grouping locale, 1234.5f becomes
        // "1,234.5" and 0 becomes "0.0".
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + " $";
    }
}
