/*
 * Renders messages of unknown type as a hint line that holds the message time and a fixed
 * unknown-type label.
 */
package com.valvavio.service.messgae.viewholderl;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.R;
import com.valvavio.service.ui.session.adapter.MessageListAdapter;

/**
 * 未知消息类型提示
 */
public class UnknownItemProvider extends BaseProvider {
    public UnknownItemProvider(MessageListAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getItemViewType() {
        return MsgType.unknown.getValue();
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_hint;
    }

    @Override
    protected void bindContent(BaseViewHolder helper, MessageTable messageBean) {
        // The time comes from mMessageBean as epoch milliseconds and is formatted MM-dd HH:mm:ss;
        // a null or non-numeric time makes parseLong throw NumberFormatException.
        helper.setText(R.id.tv, TimeUtils.millis2String(Long.parseLong(mMessageBean.getTime()), "MM-dd HH:mm:ss") + " 未知消息类型消息");
    }

}
