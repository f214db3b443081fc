/*
 * Shows quick-reply groups as expandable headers with their reply items underneath, and reports
 * child taps to an optional listener. The library asks for group and child holders, then binds
 * each flat position as either a group header or a child. The child binding reads the item from
 * the ExpandQuickReplayParent and fills the holder. It then sets the row's click handler, which
 * calls onChildClickListener if one is set. The listener can be set or changed at any time,
 * because the handler reads the field when the tap happens.
 */
package com.valvavio.service.ui.session.adapter.expandable;

import android.view.View;
import android.view.ViewGroup;

import com.valvavio.init.bean.QuickReplayDto;
import com.valvavio.service.R;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;

public class QuickReplayAdapter extends ExpandableRecyclerViewAdapter<ReplayQuickExpandParentViewHolder, QuickReplayExpandChildViewHolder> {
    /**
     * Can be null. A null listener makes child taps do nothing.
     */
    OnChildClickListener onChildClickListener;

    public OnChildClickListener getOnChildClickListener() {
        return onChildClickListener;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public QuickReplayAdapter(ArrayList<ExpandQuickReplayParent> groups) {
        super(groups);
    }

    @Override
    public ReplayQuickExpandParentViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // The inflated row has no parent, so attributes on the layout's root that need a parent
        // are not applied.
        View inflate = View.inflate(parent.getContext(), R.layout.item_quick_replay_prent, null);
        return new ReplayQuickExpandParentViewHolder(inflate);
    }

    @Override
    public QuickReplayExpandChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext(), R.layout.item_quick_replay_child, null);
        return new QuickReplayExpandChildViewHolder(inflate);
    }

    @Override
    public void onBindChildViewHolder(QuickReplayExpandChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // The cast requires every group given to this adapter to be an ExpandQuickReplayParent, as
        // the constructor's list type enforces.
        QuickReplayDto.GeneralDTO.ReplyContentDtosDTO artist = ((ExpandQuickReplayParent) group).getItems().get(childIndex);
        holder.setData(group, childIndex, artist);
        // This listener replaces the one setData just put on the same itemView, so a tap runs this
        // handler and not the holder's toast. It must stay after setData.
        holder.itemView.setOnClickListener(v -> {
            // Reads the field once, so the null check and the call use the same listener.
            OnChildClickListener listener = onChildClickListener;
            if (listener != null) {
                listener.onChildClick(flatPosition, group, childIndex, artist);
            }
        });
    }

    @Override
    public void onBindGroupViewHolder(ReplayQuickExpandParentViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setGenreTitle(group);
    }


    /**
     * flatPosition is the row's index across all visible headers and children, while childIndex is
     * its index within its group.
     */
    public interface OnChildClickListener {

        void onChildClick(int flatPosition,
                          ExpandableGroup group,
                          int childIndex, QuickReplayDto.GeneralDTO.ReplyContentDtosDTO artist);
    }


}
