// Stand-in for the JitPack library MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served):
// only the members this app calls.
package com.github.mikephil.charting.formatter;

/**
 * Turns a value drawn on the chart into text.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
