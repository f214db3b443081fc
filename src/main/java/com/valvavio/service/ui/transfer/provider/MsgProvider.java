/*
 * Renders one account row of the transfer list: view type 2 for TransgerMsgBean nodes, showing the
 * account's nick name in item_msg's titleTv.
 */
package com.valvavio.service.ui.transfer.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.TransgerMsgBean;
import com.valvavio.service.R;

public class MsgProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Differs from TitleProvider's type 1 so account rows and group rows use separate layouts.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        holder.setText(R.id.titleTv,((TransgerMsgBean) data).getNickName());
    }

}
