/*
 * Binds each OrganizeBean row of a list from the item_colleague layout through data binding, then
 * fills in the preview and timestamp of the bean's last message and shows or hides a new-message
 * marker. Whether the bean has a last message decides if the preview and time views show.
 * SessionListAdapter.viewContent renders the message body into the content view.
 */
package com.valvavio.service.chat.adapter;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.R;
import com.valvavio.service.adapter.SessionListAdapter;
import com.valvavio.service.databinding.ItemColleagueBinding;
import com.valvavio.service.utils.EaseDateUtils;

public class ColleagueListAdapter extends BaseQuickAdapter<OrganizeBean, BaseDataBindingHolder<ItemColleagueBinding>> {

    public ColleagueListAdapter() {
        super(R.layout.item_colleague);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemColleagueBinding> helper, OrganizeBean organizeBean) {
        ItemColleagueBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setBean(organizeBean);
            // Forces the bound values into the views now rather than on the next frame, so a
            // recycled row does not briefly show the previous bean's values.
            binding.executePendingBindings();
        }

        MessageTable lastMessage = organizeBean.getLastMessage();
        if (lastMessage != null) {
            binding.content.setVisibility(View.VISIBLE);
            binding.time.setVisibility(View.VISIBLE);
            SessionListAdapter.viewContent(organizeBean.getLastMessage(), binding.content);
            // getTime holds epoch milliseconds as a string; Long.parseLong turns it into a long
            // (throwing NumberFormatException on non-numeric text), millis2Date wraps it as a
            // Date, and EaseDateUtils formats it for display.
            binding.time.setText(EaseDateUtils.getTimestampString(getContext(), TimeUtils.millis2Date(Long.parseLong(organizeBean.getLastMessage().getTime()))));
        } else {
            // INVISIBLE rather than GONE keeps the space reserved, so rows with and without a last
            // message stay the same height.
            binding.content.setVisibility(View.INVISIBLE);
            binding.time.setVisibility(View.INVISIBLE);
        }

        // The marker shows only for a positive new-message count; GONE removes it from the layout
        // otherwise.
        binding.newMsgV.setVisibility(organizeBean.getNewMsg() > 0 ? View.VISIBLE : View.GONE);
    }
}
