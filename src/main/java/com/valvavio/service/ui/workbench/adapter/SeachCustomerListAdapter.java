/*
 * Renders ClientBean search results on item_search_client_list through data binding, then
 * overrides the bound name text with a fallback chain so a row still shows something when the
 * client has no customer name.
 */
package com.valvavio.service.ui.workbench.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemSearchClientListBinding;

public class SeachCustomerListAdapter extends BaseQuickAdapter<ClientBean, BaseDataBindingHolder<ItemSearchClientListBinding>> implements LoadMoreModule {

    public SeachCustomerListAdapter(){
        //指定item布局文件
        super(R.layout.item_search_client_list);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchClientListBinding> baseDataBindingHolder, ClientBean clientBean) {
        ItemSearchClientListBinding dataBinding = baseDataBindingHolder.getDataBinding();
        if (dataBinding != null){
            dataBinding.setBean(clientBean);
            dataBinding.executePendingBindings();
            // Fallback order is customer name, then contact name, then cellphone; a null, empty or
            // whitespace-only value counts as missing. For example a customer name of "  " and a
            // contact name of "Ops Desk" shows "Ops Desk". If all three are missing, the cellphone
            // value is set as it is.
            String name = clientBean.getCustomerName();
            if(StringUtils.isTrimEmpty(name)){
                name = clientBean.getContactName();
            }
            if(StringUtils.isTrimEmpty(name)){
                name = clientBean.getCellphone();
            }
            // Written after the pending bindings are applied, so if the layout also binds this
            // view, this later write is the text that remains for this bind.
            dataBinding.name.setText(name);
        }
    }
}
