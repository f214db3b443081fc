// Stand-in for the library expandable-recycler-view (com.thoughtbot:expandablerecyclerview; the
// served 1.0 is built on the support library, not AndroidX): only the members this app calls.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Shows groups as rows, each followed by its children's rows while it is expanded. Positions
 * passed to the bind methods are "flat": adapter positions over the visible rows. All groups start
 * collapsed; tapping a group row toggles it. The group list is kept by reference, and a group's
 * expanded state follows the group object, so after changing the list call notifyDataSetChanged.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View type of a child row. */
    protected static final int TYPE_CHILD = 1;
    /** View type of a group row. */
    protected static final int TYPE_GROUP = 2;

    protected final List<? extends ExpandableGroup> groups;
    private final Set<ExpandableGroup> expanded =
            Collections.newSetFromMap(new IdentityHashMap<ExpandableGroup, Boolean>());

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups == null ? Collections.<ExpandableGroup>emptyList() : groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /**
     * Shows the children of {@code group} if it is one of this adapter's groups and collapsed.
     */
    public void expandGroup(ExpandableGroup group) {
        int flatPos = flatPositionOf(group);
        if (flatPos >= 0 && !expanded.contains(group)) {
            toggleGroup(flatPos);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ExpandableGroup group : groups) {
            count += 1 + (expanded.contains(group) ? group.getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this::toggleGroup);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (expanded.contains(group)) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    /**
     * Expands or collapses the group whose row is at {@code flatPos}.
     *
     * @return whether the group is expanded now
     */
    protected boolean toggleGroup(int flatPos) {
        int[] at = locate(flatPos);
        if (at[1] >= 0) {
            return false;
        }
        ExpandableGroup group = groups.get(at[0]);
        int count = group.getItemCount();
        if (expanded.remove(group)) {
            if (count > 0) {
                notifyItemRangeRemoved(flatPos + 1, count);
            }
            return false;
        }
        expanded.add(group);
        if (count > 0) {
            notifyItemRangeInserted(flatPos + 1, count);
        }
        return true;
    }

    /**
     * The row of {@code group}, or -1.
     */
    protected int flatPositionOf(ExpandableGroup group) {
        int pos = 0;
        for (ExpandableGroup g : groups) {
            if (g == group) {
                return pos;
            }
            pos += 1 + (expanded.contains(g) ? g.getItemCount() : 0);
        }
        return -1;
    }

    /**
     * The group index and child index (-1 for the group row) at {@code flatPos}.
     */
    protected int[] locate(int flatPos) {
        int pos = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            ExpandableGroup g = groups.get(i);
            if (pos == 0) {
                return new int[]{i, -1};
            }
            pos--;
            if (expanded.contains(g)) {
                int count = g.getItemCount();
                if (pos < count) {
                    return new int[]{i, pos};
                }
                pos -= count;
            }
        }
        throw new IndexOutOfBoundsException("flat position " + flatPos + " of " + getItemCount());
    }
}
