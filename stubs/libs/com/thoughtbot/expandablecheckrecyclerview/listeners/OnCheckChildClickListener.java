// Stand-in for the library expandablecheckrecyclerview (com.thoughtbot, not served): only the
// members this app calls.
package com.thoughtbot.expandablecheckrecyclerview.listeners;

import android.view.View;

import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;

/**
 * Told that a checkable child was tapped, after its group has updated its checks.
 */
public interface OnCheckChildClickListener {

    void onCheckChildClick(View v, boolean checked, CheckedExpandableGroup group, int childIndex);
}
