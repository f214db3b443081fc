// Stand-in for the library expandablecheckrecyclerview (com.thoughtbot, not served): only the
// members this app calls.
package com.thoughtbot.expandablecheckrecyclerview.models;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.BitSet;
import java.util.List;

/**
 * A group whose children can be checked. Subclasses decide in {@link #onChildClicked} how a
 * tap changes the checks (for example, one child at most).
 */
public abstract class CheckedExpandableGroup extends ExpandableGroup {

    private final BitSet checked = new BitSet();

    @SuppressWarnings("unchecked")
    public CheckedExpandableGroup(String title, List items) {
        super(title, items);
    }

    /**
     * Called when the child at {@code childIndex} is tapped; {@code checked} is its new state.
     */
    public abstract void onChildClicked(int childIndex, boolean checked);

    public void checkChild(int childIndex) {
        checked.set(childIndex);
    }

    public void unCheckChild(int childIndex) {
        checked.clear(childIndex);
    }

    public boolean isChildChecked(int childIndex) {
        return checked.get(childIndex);
    }
}
