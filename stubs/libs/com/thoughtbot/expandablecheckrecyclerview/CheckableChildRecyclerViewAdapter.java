// Stand-in for the library expandablecheckrecyclerview (com.thoughtbot, not served): only the
// members this app calls.
package com.thoughtbot.expandablecheckrecyclerview;

import android.view.View;
import android.view.ViewGroup;

import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener;
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnChildCheckChangedListener;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * An expandable adapter whose children can be checked. The check states live in the groups;
 * every child row shows its group's state for it when bound.
 */
public abstract class CheckableChildRecyclerViewAdapter<GVH extends GroupViewHolder, CCVH extends CheckableChildViewHolder>
        extends ExpandableRecyclerViewAdapter<GVH, CCVH> implements OnChildCheckChangedListener {

    private OnCheckChildClickListener childClickListener;

    public CheckableChildRecyclerViewAdapter(List<? extends CheckedExpandableGroup> groups) {
        super(groups);
    }

    public abstract CCVH onCreateCheckChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCheckChildViewHolder(CCVH holder, int flatPosition, CheckedExpandableGroup group, int childIndex);

    @Override
    public final CCVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        CCVH holder = onCreateCheckChildViewHolder(parent, viewType);
        holder.setOnChildCheckedListener(this);
        return holder;
    }

    @Override
    public final void onBindChildViewHolder(CCVH holder, int flatPosition, ExpandableGroup group, int childIndex) {
        CheckedExpandableGroup checkedGroup = (CheckedExpandableGroup) group;
        holder.onBindViewHolder(flatPosition, checkedGroup.isChildChecked(childIndex));
        onBindCheckChildViewHolder(holder, flatPosition, checkedGroup, childIndex);
    }

    /**
     * A child row was toggled: its group updates its checks, the group's child rows are redrawn,
     * and the click listener is told.
     */
    @Override
    public void onChildCheckChanged(View view, boolean checked, int flatPosition) {
        int[] at = locate(flatPosition);
        if (at[1] < 0) {
            return;
        }
        CheckedExpandableGroup group = (CheckedExpandableGroup) groups.get(at[0]);
        group.onChildClicked(at[1], checked);
        int firstChild = flatPosition - at[1];
        notifyItemRangeChanged(firstChild, group.getItemCount());
        if (childClickListener != null) {
            childClickListener.onCheckChildClick(view, checked, group, at[1]);
        }
    }

    public void setChildClickListener(OnCheckChildClickListener listener) {
        this.childClickListener = listener;
    }

    /**
     * Unchecks every child of every group.
     */
    public void clearChoices() {
        for (ExpandableGroup g : groups) {
            CheckedExpandableGroup group = (CheckedExpandableGroup) g;
            for (int i = 0; i < group.getItemCount(); i++) {
                group.unCheckChild(i);
            }
        }
        notifyDataSetChanged();
    }
}
