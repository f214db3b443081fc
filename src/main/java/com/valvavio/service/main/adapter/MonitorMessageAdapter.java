/*
 * Shows monitored agents as expandable groups whose children are their conversations, using the
 * thoughtbot expandable RecyclerView library. Each group row is inflated from item_monitor_prent
 * and its title and online badge are filled by MonitorAgentExpandParentViewHolder. Each child row
 * is inflated from item_session_list, filled by SessionListAdapter.holderConvert, and its
 * root_view forwards taps and long presses to the optional listeners. The listener fields are read
 * when the tap happens, so setting a listener after rows are bound still takes effect.
 */
package com.valvavio.service.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvavio.init.bean.message.Conversion;
import com.valvavio.service.R;
import com.valvavio.service.adapter.SessionListAdapter;
import com.valvavio.service.bean.ExpandMonitorAgentParent;
import com.valvavio.service.main.model.MonitorAgentExpandChildViewHolder;
import com.valvavio.service.main.model.MonitorAgentExpandParentViewHolder;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

public class MonitorMessageAdapter extends ExpandableRecyclerViewAdapter<MonitorAgentExpandParentViewHolder, MonitorAgentExpandChildViewHolder>{

    /**
     * Tap listener for child rows; while null, taps do nothing.
     */
    OnChildClickListener onChildClickListener;
    OnChildClickListener onChildLongClickListener;

    public OnChildClickListener getOnChildClickListener() {
        return onChildClickListener;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    /**
     * Groups are shown in the order of this list, with each group's items as its children.
     */
    public MonitorMessageAdapter(List<ExpandMonitorAgentParent> monitorAgentParentArrayList) {
        super(monitorAgentParentArrayList);
    }

    @Override
    public MonitorAgentExpandParentViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_prent, parent, false);
        return new MonitorAgentExpandParentViewHolder(view);
    }

    @Override
    public MonitorAgentExpandChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session_list, parent, false);
        return new MonitorAgentExpandChildViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(MonitorAgentExpandChildViewHolder holder, final int flatPosition, final ExpandableGroup group, final int childIndex) {
        // Every child item must be a Conversion, or this cast throws.
        final Conversion conversion = (Conversion) group.getItems().get(childIndex);
        SessionListAdapter.holderConvert(holder, conversion);
        View rootView = holder.findView(R.id.root_view);
        // The lambda keeps the positions from this bind; the next bind of the holder replaces it.
        rootView.setOnClickListener(view -> {
            if (onChildClickListener != null) {
                onChildClickListener.onChildClick(flatPosition,group,childIndex,conversion);
            }
        });
        // Long presses use the same callback interface as taps.
        rootView.setOnLongClickListener(view -> {
            if (onChildLongClickListener != null) {
                onChildLongClickListener.onChildClick(flatPosition,group,childIndex,conversion);
            }
            // Returning false leaves the long press unconsumed, so Android also delivers the
            // normal tap when the finger lifts.
            return false;
        });
    }

    @Override
    public void onBindGroupViewHolder(MonitorAgentExpandParentViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setGenreTitle(group);
    }

    public void setOnChildLongClickListener(OnChildClickListener onChildLongClickListener) {
        this.onChildLongClickListener = onChildLongClickListener;
    }

    /**
     * For child rows, object is the row's Conversion.
     */
    public interface OnChildClickListener{
        void onChildClick(int flatPosition, ExpandableGroup group, int childIndex, Object object);
    }
}
