package com.valvavio.service.ui.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;
import com.github.vipulasri.timelineview.TimelineView;

/**
 * Holds the views of one timeline row. The view type is passed to initLine only once, when the
 * holder is created. RecyclerView reuses a holder only for rows of the same view type, so its line
 * shape stays correct.
 */
class TimeLineViewHolder extends RecyclerView.ViewHolder {

    public final TextView timeTv;
    public final TextView titleTv;
    public final TextView contentTv;
    public final TextView nameTv;
    public TimelineView mTimelineView;
    public final ImageView avator;
    public View lyaoutContent;

    public TimeLineViewHolder(View itemView, int viewType) {
        super(itemView);

        mTimelineView = itemView.findViewById(R.id.timeline);
        mTimelineView.initLine(viewType);
        timeTv = itemView.findViewById(R.id.time);
        nameTv = itemView.findViewById(R.id.name);
        titleTv = itemView.findViewById(R.id.title);
        contentTv = itemView.findViewById(R.id.content);
        avator = itemView.findViewById(R.id.avator);
        lyaoutContent = itemView.findViewById(R.id.lyaout_content);
    }
}
