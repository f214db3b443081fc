/*
 * Shows template groups as expandable headers with checkable children, and allows only one checked
 * child in the whole list. The library creates group and child holders, then binds headers with
 * the group title and children with the group's item. When a child's check changes, every choice
 * in every group is cleared before the library records the new one. This goes further than
 * ExpandTemplateParent, which clears only within one group. The constructor takes a list of
 * ExpandTemplateParent, which the header holder relies on.
 */
package com.valvavio.service.ui.session.adapter.expandable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvavio.service.R;
import com.thoughtbot.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;

public class TemplateAdapter extends CheckableChildRecyclerViewAdapter<TemplateExpandParentViewHolder, TemplateExpandChildViewHolder> {
    /**
     * Can be null. Stored with a getter and setter only.
     */
    OnChildClickListener onChildClickListener;

    public OnChildClickListener getOnChildClickListener() {
        return onChildClickListener;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public TemplateAdapter(ArrayList<ExpandTemplateParent> groups) {
        super(groups);
    }

    @Override
    public TemplateExpandParentViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the root's layout parameters without
        // attaching the view. RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_prent, parent, false);
        return new TemplateExpandParentViewHolder(inflate);
    }


    @Override
    public void onChildCheckChanged(View child, boolean isChecked, int flatPosition) {
        // Clears choices in all groups first, so checking a child in one group unchecks the child
        // checked in any other group.
        clearChoices();
        super.onChildCheckChanged(child, isChecked, flatPosition);
    }

    @Override
    public TemplateExpandChildViewHolder onCreateCheckChildViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_child, parent, false);
        return new TemplateExpandChildViewHolder(inflate);
    }

    @Override
    public void onBindCheckChildViewHolder(TemplateExpandChildViewHolder holder, int flatPosition, CheckedExpandableGroup group, int childIndex) {
        // Passes the raw child item. The holder fills the row only if the item is a
        // TempleChildren.
        holder.setData(group, childIndex, group.getItems().get(childIndex));
    }

    @Override
    public void onBindGroupViewHolder(TemplateExpandParentViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The holder casts the group to ExpandTemplateParent, so every group must be of that type.
        holder.setGenreTitle(group);
    }


    public interface OnChildClickListener {

        void onChildClick(int flatPosition,
                          ExpandableGroup group,
                          int childIndex, Object artist);
    }


}
