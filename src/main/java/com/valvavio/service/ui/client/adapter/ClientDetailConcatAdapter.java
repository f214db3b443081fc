/*
 * Binds customer contacts to data-bound rows with load-more support. The dial button appears only
 * when the current user may make calls and the customer-detail call-button menu entry is shown.
 */
package com.valvavio.service.ui.client.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.ClientConcat;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemClientConcatListBinding;

public class ClientDetailConcatAdapter extends BaseQuickAdapter<ClientConcat, BaseDataBindingHolder<ItemClientConcatListBinding>> implements LoadMoreModule {
    public ClientDetailConcatAdapter() {
        super(R.layout.item_client_concat_list);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemClientConcatListBinding> holder, ClientConcat concat) {
        // The bean is bound and executePendingBindings applies it at once, so the row is correct
        // before the scroll continues.
        ItemClientConcatListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(concat);
            binding.executePendingBindings();
        }

        //是否显示拨号
        binding.detailCallLayout.setVisibility(UserManager.getInstance().isMakeCall() && UserManager.getInstance().isMenuShow("customerModule/customerDetailModule/callUpButton") ? View.VISIBLE : View.GONE);
    }
}
