// Stand-in for the JitPack library MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served):
// only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's description label. The app only switches it off, and the stand-in has no text to
 * draw for it either way.
 */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
