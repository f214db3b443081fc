/*
 * Lists OrganizeBean entries using item_group_call_zuoxi and sets each one as the row's binding
 * bean. Like the other adapters here, it supplies its own load-more module.
 */
package com.valvavio.service.ui.group_call.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemGroupCallZuoxiBinding;

public class GroupCallZuoxiAdapter extends BaseQuickAdapter<OrganizeBean, BaseDataBindingHolder<ItemGroupCallZuoxiBinding>> implements LoadMoreModule {

    public GroupCallZuoxiAdapter() {
        super(R.layout.item_group_call_zuoxi);
    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGroupCallZuoxiBinding> holder, OrganizeBean item) {
        ItemGroupCallZuoxiBinding dataBinding = holder.getDataBinding();
        // The binding is flushed only when the holder has a binding.
        if (dataBinding != null) {
            dataBinding.setBean(item);
            dataBinding.executePendingBindings();
        }
    }
}
