/*
 * Shows GroupCallCallRcord entries in a paged list: each row inflates
 * item_group_call_call_record_list, and its binding receives the record as its bean.
 */
package com.valvavio.service.ui.group_call.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.GroupCallCallRcord;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemGroupCallCallRecordListBinding;

public class GroupCallCallRecordListAdapter extends BaseQuickAdapter<GroupCallCallRcord, BaseDataBindingHolder<ItemGroupCallCallRecordListBinding>> implements LoadMoreModule {

    public GroupCallCallRecordListAdapter() {
        super(R.layout.item_group_call_call_record_list);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returns a fresh BaseLoadMoreModule for the given adapter, which gives this adapter the
        // library's load-more support.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGroupCallCallRecordListBinding> holder, GroupCallCallRcord item) {
        ItemGroupCallCallRecordListBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setBean(item);
            // executePendingBindings applies the bean now instead of on the next frame, so a
            // recycled row does not briefly show the previous record's values.
            dataBinding.executePendingBindings();
        }
    }
}
