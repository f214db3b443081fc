/*
 * Binds each WorkBench item to the item_workbench_list layout through data binding, with no view
 * logic beyond the binding itself, and supplies the library's default load-more module for paging.
 */
package com.valvavio.service.ui.workbench.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.WorkBench;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemWorkbenchListBinding;

public class WorkBenchListAdapter extends BaseQuickAdapter<WorkBench, BaseDataBindingHolder<ItemWorkbenchListBinding>> implements LoadMoreModule {

    public WorkBenchListAdapter(){
        //指定item布局文件
        super(R.layout.item_workbench_list);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWorkbenchListBinding> baseDataBindingHolder, WorkBench bean) {
        ItemWorkbenchListBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding != null){
            dataBinding.setBean(bean);
            // Applies the new bean at once instead of on the next frame, so a recycled row does
            // not briefly show the previous item's values.
            dataBinding.executePendingBindings();
        }
    }
}
