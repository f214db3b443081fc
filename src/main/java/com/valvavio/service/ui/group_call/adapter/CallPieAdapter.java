/*
 * Binds each GroupCallStatic row to the item_call_pie layout through data binding, inside a quick
 * adapter that also offers a load-more module. The list library calls convert for each row it
 * shows, and the holder's binding gets the bean and is flushed at once.
 */
package com.valvavio.service.ui.group_call.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.GroupCallStatic;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemCallPieBinding;

public class CallPieAdapter extends BaseQuickAdapter<GroupCallStatic, BaseDataBindingHolder<ItemCallPieBinding>> implements LoadMoreModule {

    public CallPieAdapter() {
        super(R.layout.item_call_pie);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCallPieBinding> holder, GroupCallStatic item) {
        ItemCallPieBinding dataBinding = holder.getDataBinding();
        // The holder's binding can be null, and the row is then left unbound rather than failing.
        if (dataBinding != null) {
            dataBinding.setBean(item);
            dataBinding.executePendingBindings();
        }
    }
}
