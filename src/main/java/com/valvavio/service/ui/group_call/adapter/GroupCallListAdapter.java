/*
 * Renders GroupCall tasks as list rows, binding each one into item_group_call_list. The adapter
 * implements LoadMoreModule so the screen can append further pages to it.
 */
package com.valvavio.service.ui.group_call.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.GroupCall;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemGroupCallListBinding;

public class GroupCallListAdapter extends BaseQuickAdapter<GroupCall, BaseDataBindingHolder<ItemGroupCallListBinding>> implements LoadMoreModule {

    public GroupCallListAdapter() {
        // Only the layout id is passed; the library inflates it for each new holder and builds the
        // matching data binding.
        super(R.layout.item_group_call_list);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGroupCallListBinding> holder, GroupCall item) {
        ItemGroupCallListBinding dataBinding = holder.getDataBinding();
        // A null binding skips the row.
        if (dataBinding != null) {
            dataBinding.setBean(item);
            dataBinding.executePendingBindings();
        }
    }
}
