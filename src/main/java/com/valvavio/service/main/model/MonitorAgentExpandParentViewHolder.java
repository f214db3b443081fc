/*
 * Header row for one agent group: setGenreTitle stores the group, sets its title and colours the
 * online badge, and expand and collapse swap the arrow icon and refresh the session counter.
 * Because expand and collapse read the stored group, setGenreTitle must run first; the adapter
 * calls it on every group bind.
 */
package com.valvavio.service.main.model;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavio.service.R;
import com.valvavio.service.bean.ExpandMonitorAgentParent;
import com.valvavio.service.bean.MonitorAgent;
import com.lihang.ShadowLayout;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class MonitorAgentExpandParentViewHolder extends GroupViewHolder {
    private final ImageView arrowIv;
    private final View rootView;
    private final ShadowLayout onlineLayout;
    private final TextView onlineTv;
    private final TextView arrwTv;
    private TextView genreTitle;
    private ExpandableGroup group;

    public MonitorAgentExpandParentViewHolder(View itemView) {
        super(itemView);

        genreTitle = itemView.findViewById(R.id.title);
        arrowIv = itemView.findViewById(R.id.arrow_iv);
        arrwTv = itemView.findViewById(R.id.arrw_tv);

        onlineLayout = itemView.findViewById(R.id.online_layout);
        onlineTv = itemView.findViewById(R.id.online_tv);

        rootView = itemView.findViewById(R.id.root_view);
    }

    public void setGenreTitle(ExpandableGroup group) {
        this.group =group;
        genreTitle.setText(group.getTitle());

        // The cast requires each group to be an ExpandMonitorAgentParent, which is the type the
        // adapter is built from.
        MonitorAgent monitorAgent = ((ExpandMonitorAgentParent) group).getAgent();
        // Online only when the flag is the string "true" in any case; a null agent, a null flag or
        // any other value shows the grey offline badge.
        if (monitorAgent!=null && "true".equalsIgnoreCase(monitorAgent.getOnline())){
            onlineLayout.setLayoutBackground(Color.parseColor("#558DFF"));
            onlineTv.setText("在线");
        }else {
            onlineLayout.setLayoutBackground(Color.parseColor("#8995A4"));
            onlineTv.setText("离线");
        }
    }

    @Override
    public void expand() {
        super.expand();
        // The arrow points up while expanded and down while collapsed.
        arrowIv.setImageResource(R.mipmap.monitor_expand_arrow_top);
        // getItemCount counts the group's children, so two conversations show (2).
        arrwTv.setText("正在会话 ("+group.getItemCount()+")");
    }

    @Override
    public void collapse() {
        super.collapse();
        arrowIv.setImageResource(R.mipmap.monitor_expand_arrow_bottom);
        arrwTv.setText("正在会话 ("+group.getItemCount()+")");
    }
}
