/*
 * Binds one reply message node into item_msg: its content is rendered as HTML with remote images,
 * and the action label is fixed text.
 */
package com.valvavio.service.ui.reply.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.ReplyMsgBean;
import com.valvavio.service.R;

import org.jetbrains.annotations.NotNull;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ReplyMsgProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 2 must differ from ReplyTitleProvider's 1 so the node adapter routes message nodes
        // here.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        // The cast assumes only ReplyMsgBean nodes carry view type 2.
        ReplyMsgBean bean = (ReplyMsgBean) data;
        HtmlTextView hv = helper.getView(R.id.titleTv);
        hv.setHtml(bean.getContent(), new HtmlHttpImageGetter(hv));
        helper.setText(R.id.transferTv, "发送");

    }
}
