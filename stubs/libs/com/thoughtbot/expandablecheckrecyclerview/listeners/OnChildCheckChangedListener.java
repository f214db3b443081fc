// Stand-in for the library expandablecheckrecyclerview (com.thoughtbot, not served): only the
// members this app calls.
package com.thoughtbot.expandablecheckrecyclerview.listeners;

import android.view.View;

/**
 * Told by a checkable child row that its check was toggled.
 */
public interface OnChildCheckChangedListener {

    void onChildCheckChanged(View view, boolean checked, int flatPos);
}
