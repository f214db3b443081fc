/*
 * Names the checked MainTab, fixed at construction, plus a mutable childTab that stays 0 until
 * setChildTab is called.
 */
package com.valvavio.service.event;

import com.valvavio.service.main.MainTab;

public class MainTabCheckedEvent {
    public final MainTab mainTab;
    public int childTab;

    public void setChildTab(int childTab) {
        this.childTab = childTab;
    }

    public MainTabCheckedEvent(MainTab mainTab) {
        this.mainTab = mainTab;
    }
}
