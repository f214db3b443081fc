/*
 * Binds contacts to editable data-bound rows with load-more support. The checkedMode flag is fixed
 * when the adapter is built and is handed to every row's binding, so one adapter instance serves
 * either selection mode or plain mode, never both.
 */
package com.valvavio.service.ui.client.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.ClientConcat;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemEditClientConcatListBinding;

public class EditClientConcatAdapter extends BaseQuickAdapter<ClientConcat, BaseDataBindingHolder<ItemEditClientConcatListBinding>> implements LoadMoreModule {

    private boolean checkedMode;

    public EditClientConcatAdapter(boolean checkedMode) {
        super(R.layout.item_edit_client_concat_list);
        this.checkedMode = checkedMode;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemEditClientConcatListBinding> holder, ClientConcat concat) {
        ItemEditClientConcatListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(concat);
            binding.setCheckedMode(checkedMode);
            binding.executePendingBindings();
        }
    }
}
