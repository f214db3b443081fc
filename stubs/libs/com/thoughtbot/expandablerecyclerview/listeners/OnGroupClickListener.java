// Stand-in for the library expandable-recycler-view (com.thoughtbot:expandablerecyclerview; the
// served 1.0 is built on the support library, not AndroidX): only the members this app calls.
package com.thoughtbot.expandablerecyclerview.listeners;

/**
 * Told by a group row that it was tapped.
 */
public interface OnGroupClickListener {

    /**
     * @param flatPos the row's adapter position
     * @return whether the group is expanded after the tap
     */
    boolean onGroupClick(int flatPos);
}
