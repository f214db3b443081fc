/*
 * Binds each ClientBean to a row of the "my clients" list and pages more rows in through the
 * load-more module. Each row shows a display name and the phone number. It shows a call button
 * when the user may call and holds the my-customer call permission.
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
import com.valvavio.service.databinding.ItemMyClientBindingImpl;

import org.jetbrains.annotations.NotNull;

public class MyClientListAdapter extends BaseQuickAdapter<ClientBean, BaseDataBindingHolder<ItemMyClientBindingImpl>> implements LoadMoreModule {

    public MyClientListAdapter(){
        // Every row inflates item_my_client, the layout whose ids are set in convert.
        super(R.layout.item_my_client);
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemMyClientBindingImpl> helper, ClientBean item) {
        // Either name is skipped when it is blank or only whitespace, and then the phone number
        // becomes the title.
        String customerName = StringUtils.isTrimEmpty(item.getCustomerName()) ? (StringUtils.isTrimEmpty(item.getContactName()) ? item.getCellphone() : item.getContactName()) : item.getCustomerName();
            helper.setText(R.id.comnany_name, customerName);
        helper.setText(R.id.phone_tv, item.getCellphone());
        // The button needs a non-blank phone, the make-call flag and the myCustomerModule menu
        // key. Each list checks its own key.
        boolean canCall = !StringUtils.isTrimEmpty(item.getCellphone()) && UserManager.getInstance().isMakeCall() && UserManager.getInstance().isMenuShow("customerModule/myCustomerModule/callUpButton");
        // Both branches run on every bind, so recycled rows always reflect the current client.
        helper.findView(R.id.to_call).setVisibility(canCall ? View.VISIBLE : View.GONE);
    }

}
