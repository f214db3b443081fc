/*
 * Shows GroupCallStatic items with the item_image_statistics layout. CallPieAdapter binds the same
 * bean type to its own layout, so the same data can be shown in either form.
 */
package com.valvavio.service.ui.group_call.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.GroupCallStatic;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemImageStatisticsBinding;

public class ImageStatisticsAdapter extends BaseQuickAdapter<GroupCallStatic, BaseDataBindingHolder<ItemImageStatisticsBinding>> implements LoadMoreModule {

    public ImageStatisticsAdapter() {
        super(R.layout.item_image_statistics);
    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Builds a new module on each call, wrapping the adapter passed in.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemImageStatisticsBinding> holder, GroupCallStatic item) {
        ItemImageStatisticsBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setBean(item);
            // Forces the bound values into the views immediately, before the row is measured and
            // drawn.
            dataBinding.executePendingBindings();
        }
    }
}
