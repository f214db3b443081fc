/*
 * Shows operation records as a vertical timeline with time, creator, title, content and avatar.
 * Each row's view type comes from its position and the total count, and TimeLineViewHolder draws
 * its line segment from that type. A null list gives zero rows, and a null record gives blank text
 * with the content block hidden.
 */
package com.valvavio.service.ui.client.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.bean.OpretorRecordBean;
import com.valvavio.init.utils.GlideEngine;
import com.valvavio.service.R;
import com.github.vipulasri.timelineview.TimelineView;

import java.util.ArrayList;

public class OpretorRecordListAdapter extends RecyclerView.Adapter {

    private final ArrayList<OpretorRecordBean> list;

    public OpretorRecordListAdapter(ArrayList<OpretorRecordBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the item count as well as the position, so adding or removing items
        // can change the type of existing rows.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout's own layout parameters are not applied.
        View view = View.inflate(parent.getContext(), R.layout.item_oprator_record, null);
        return new TimeLineViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OpretorRecordBean bean = list.get(position);
        TimeLineViewHolder viewHolder = (TimeLineViewHolder) holder;
        viewHolder.timeTv.setText(bean == null ? "" : bean.getCreateTime());
        viewHolder.nameTv.setText(bean == null ? "" : bean.getCreator());
        viewHolder.titleTv.setText(bean == null ? "" : bean.getTitle());
        viewHolder.contentTv.setText(bean == null ? "" : bean.getContent());
        // Content is hidden when it is null or only whitespace.
        viewHolder.lyaoutContent.setVisibility(bean == null || StringUtils.isTrimEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);

        GlideEngine.createGlideEngine().loadAvatar(viewHolder.avator.getContext(), bean == null ? "" : bean.getHeadImg(), viewHolder.avator);
    }
}
