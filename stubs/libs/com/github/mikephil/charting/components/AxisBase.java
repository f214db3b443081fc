// Stand-in for the JitPack library MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served):
// only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * An axis of a chart. The pie chart has no axes, so nothing creates one here; the type exists
 * because the app's IAxisValueFormatter names it.
 */
public abstract class AxisBase {
}
