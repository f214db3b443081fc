/*
 * Binds each ClientBean to a row of the item_gonghai_client layout and pages more rows in through
 * the load-more module. Each row shows a display name and the phone number. It shows a call button
 * when the user may call and holds the public-pool call permission.
 */
package com.valvavio.service.ui.main.adapter;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemGonghaiClientBindingImpl;

import org.jetbrains.annotations.NotNull;

public class GonghaiClientListAdapter extends BaseQuickAdapter<ClientBean, BaseDataBindingHolder<ItemGonghaiClientBindingImpl>> implements LoadMoreModule {

    public GonghaiClientListAdapter(){
        // Every id that convert looks up must exist in item_gonghai_client, since that layout is
        // inflated for each row.
        super(R.layout.item_gonghai_client);
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The load-more module is built around this adapter, so paging state stays with this list.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemGonghaiClientBindingImpl> helper, ClientBean item) {
        // Fall back to contact name, then phone number, when the customer name is blank
        String customerName = StringUtils.isTrimEmpty(item.getCustomerName()) ? (StringUtils.isTrimEmpty(item.getContactName()) ? item.getCellphone() : item.getContactName()) : item.getCustomerName();
            // With a blank customer name and a blank contact name, the title falls back to the
            // phone number.
            helper.setText(R.id.comnany_name, customerName);
        // This layout uses phone_tv for the number, not the phone id used by ClientListAdapter.
        helper.setText(R.id.phone_tv, item.getCellphone());
            // This check uses the permission key under customerPublicModule. A phone that is only
            // whitespace hides the button.
            boolean canCall = !StringUtils.isTrimEmpty(item.getCellphone()) && UserManager.getInstance().isMakeCall() && UserManager.getInstance().isMenuShow("customerModule/customerPublicModule/callUpButton");
        // Setting the visibility on every bind keeps a recycled row from keeping the previous
        // client's state.
        helper.findView(R.id.to_call).setVisibility(canCall ? View.VISIBLE : View.GONE);
    }

}
