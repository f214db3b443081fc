// Stand-in for the JitPack library MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served):
// only the members this app calls.
package com.github.mikephil.charting.utils;

/**
 * A point with float coordinates.
 */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
