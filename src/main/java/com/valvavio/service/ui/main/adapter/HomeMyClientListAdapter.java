/*
 * Binds each ClientBean to a row of the home screen's client list, showing only a display name and
 * the phone number. Paging goes through the load-more module. It has no call button and checks no
 * permissions.
 */
package com.valvavio.service.ui.main.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemMyClientBindingImpl;

import org.jetbrains.annotations.NotNull;

public class HomeMyClientListAdapter extends BaseQuickAdapter<ClientBean, BaseDataBindingHolder<ItemMyClientBindingImpl>> implements LoadMoreModule {

    public HomeMyClientListAdapter(){
        // The holder is typed with the item_my_client binding, but rows inflate
        // item_home_my_client. That layout must contain both ids set in convert.
        super(R.layout.item_home_my_client);
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // A load-more module wrapping this adapter lets the home list page like the other client
        // lists.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemMyClientBindingImpl> helper, ClientBean item) {
        // The name falls back from customer name to contact name, then to the phone number. A
        // whitespace-only name counts as blank.
        String customerName = StringUtils.isTrimEmpty(item.getCustomerName()) ? (StringUtils.isTrimEmpty(item.getContactName()) ? item.getCellphone() : item.getContactName()) : item.getCustomerName();
            helper.setText(R.id.comnany_name, customerName);
        // The raw phone value is shown even when it is blank.
        helper.setText(R.id.phone_tv, item.getCellphone());
    }

}
