/*
 * Binds each ClientBean to a row of the client list and pages more rows in through the library's
 * load-more module. The library calls convert once per bound row. The row shows a display name,
 * the phone number and the value of getRealName, and it shows a call button only when the user's
 * permissions allow it.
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
import com.valvavio.service.databinding.ItemClientBindingImpl;

import org.jetbrains.annotations.NotNull;

public class ClientListAdapter extends BaseQuickAdapter<ClientBean, BaseDataBindingHolder<ItemClientBindingImpl>> implements LoadMoreModule {

    public ClientListAdapter(){
        // The layout given to super is inflated for every row, so every view id used in convert
        // must exist in item_client.
        super(R.layout.item_client);
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The load-more module wraps this same adapter, so the library can show a loading footer
        // and report when the end of the list is reached.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemClientBindingImpl> helper, ClientBean item) {
        // Fall back to contact name, then phone number, when the customer name is blank
        String customerName = StringUtils.isTrimEmpty(item.getCustomerName()) ? (StringUtils.isTrimEmpty(item.getContactName()) ? item.getCellphone() : item.getContactName()) : item.getCustomerName();
        // For example, a blank customer name with contact name "A" shows "A". If both names are
        // blank, the phone number is shown, which may itself be empty.
        helper.setText(R.id.comnany_name, customerName);
        helper.setText(R.id.phone, item.getCellphone());
        helper.setText(R.id.own_seat, item.getRealName());
        // The call button needs a non-blank phone, the make-call flag and the menu permission for
        // this list's call button. Because the checks short-circuit, UserManager is not queried
        // when the phone is blank.
        boolean canCall = !StringUtils.isTrimEmpty(item.getCellphone()) && UserManager.getInstance().isMakeCall() && UserManager.getInstance().isMenuShow("customerModule/customerListModule/callUpButton");
        // Both states are set on every bind because rows are recycled. GONE also frees the
        // button's space.
        helper.findView(R.id.to_call).setVisibility(canCall ? View.VISIBLE : View.GONE);

    }

}
