/*
 * Shows a list of trajectory beans with the item_trajectory data-binding layout. It sets each
 * row's bean on the binding and applies it at once.
 */
package com.valvavio.service.ui.session.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.TrajectoryListBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemTrajectoryBinding;

public class TrajectoryListAdapter extends BaseQuickAdapter<TrajectoryListBean, BaseDataBindingHolder<ItemTrajectoryBinding>> {


    public TrajectoryListAdapter() {
        super(R.layout.item_trajectory);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTrajectoryBinding> holder, TrajectoryListBean trajectoryListBean) {
        // This is null when the row's view has no data binding attached, which the check below
        // handles by skipping the bind.
        ItemTrajectoryBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(trajectoryListBean);
            // Applies the new bean now rather than on the next frame, so a recycled row does not
            // briefly show the previous bean.
            binding.executePendingBindings();
        }
    }


}
