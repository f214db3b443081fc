/*
 * Binds LeaveMessage items into item_leave_message rows through data binding and shows each
 * message's creation time formatted by EaseDateUtils. Implementing LoadMoreModule, together with
 * addLoadMoreModule, gives the adapter the library's paging support, so further pages can be
 * appended at the bottom.
 */
package com.valvavio.service.chat.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valvavio.init.bean.LeaveMessage;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ItemLeaveMessageBinding;
import com.valvavio.service.utils.EaseDateUtils;

public class LeaveMessageListAdapter extends BaseQuickAdapter<LeaveMessage, BaseDataBindingHolder<ItemLeaveMessageBinding>> implements LoadMoreModule{

    public LeaveMessageListAdapter(Context context) {
        super(R.layout.item_leave_message);
    }

    @Override
    protected void convert(BaseDataBindingHolder helper, LeaveMessage message) {
        ItemLeaveMessageBinding binding = (ItemLeaveMessageBinding) helper.getDataBinding();
        if (binding != null) {
            binding.setMessage(message);
            binding.executePendingBindings();
        }

        // createTime arrives as text; TimeUtils.string2Date parses it with its default pattern
        // before EaseDateUtils formats the resulting Date.
        binding.createTime.setText(EaseDateUtils.getTimestampString(getContext(), TimeUtils.string2Date(message.getCreateTime())));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
