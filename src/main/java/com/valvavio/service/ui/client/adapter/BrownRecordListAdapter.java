/*
 * Binds one browsing-history record per row, filling in its creation time, page title and page
 * URL.
 */
package com.valvavio.service.ui.client.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.BrownRecord;
import com.valvavio.service.R;

public class BrownRecordListAdapter extends BaseQuickAdapter<BrownRecord, BaseViewHolder> {

    public BrownRecordListAdapter() {
        super(R.layout.item_brown_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrownRecord record) {
        holder.setText(R.id.time, record.getCreateTime());
        holder.setText(R.id.content, record.getPageTitle());
        holder.setText(R.id.web_site, record.getPageUrl());
    }
}
