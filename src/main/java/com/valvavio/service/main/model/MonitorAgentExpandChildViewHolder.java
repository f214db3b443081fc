/*
 * Holds one conversation row and shows the conversation's name. setData writes the session counter
 * only when a group is set, as the number of that group's items.
 */
package com.valvavio.service.main.model;

import android.view.View;
import android.widget.TextView;

import com.valvavio.init.bean.message.Conversion;
import com.valvavio.service.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class MonitorAgentExpandChildViewHolder extends ChildViewHolder {
    private final TextView arrwTv;
    private TextView titleView;
    private ExpandableGroup group;

    public MonitorAgentExpandChildViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tvMsg);
        arrwTv = itemView.findViewById(R.id.arrw_tv);
    }

    public void setData(Conversion conversion) {
        titleView.setText(conversion.getName());
        if (group != null) {
            // The counter is the group's item count in brackets, e.g. three conversations give
            // (3).
            arrwTv.setText("正在会话 ("+group.getItems().size()+")");
        }
    }
}
