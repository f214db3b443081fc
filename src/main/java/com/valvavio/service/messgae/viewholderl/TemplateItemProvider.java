/*
 * Renders template messages in the chat list. It looks up the stored template for the message's
 * website id, parses its JSON data into TempleChildren entries, and inflates the entry picked by
 * the message's template type and template id through ChatTemplateParser. A received
 * form-submitted notice and a sent template message skip parsing and show a plain text bubble
 * instead. Every view produced by the parser also triggers the readIv margin change.
 */
package com.valvavio.service.messgae.viewholderl;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.TempleChildren;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.bean.message.TemplateTable;
import com.valvavio.service.R;
import com.valvavio.service.db.dao.TemplateTableHelper;
import com.valvavio.service.ui.session.adapter.MessageListAdapter;
import com.valvavio.service.ui.template.ChatTemplateParser;

import java.util.List;

public class TemplateItemProvider extends BaseProvider {

    public TemplateItemProvider(MessageListAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getItemViewType() {
        return MsgType.template.getValue();
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_template;
    }

    @Override
    protected void bindContent(BaseViewHolder helper, MessageTable messageBean) {
        ViewGroup container = helper.getView(R.id.container);
        // Rows are recycled, so views left from a previous message must be removed before any
        // branch below adds new ones or returns early.
        container.removeAllViews();
        FrameLayout content = helper.getView(R.id.message_item_content);
        // A received template message whose content equals the fixed form-submitted text (compared
        // ignoring case) is shown as an ordinary left-side bubble in the receiver color, and the
        // template store is never read.
        if (MsgType.template.getValue() == messageBean.getMsgType() && !messageBean.isSend()
                && "表单已提交".equalsIgnoreCase(messageBean.getContent())) {
            content.setBackgroundResource(R.mipmap.chat_left_bg);
            View view = LayoutInflater.from(context).inflate(R.layout.msg_item_text, container, false);
            TextView tv = view.findViewById(R.id.tv);
            tv.setTextColor(TextItemProvider.colorReceiver);
            tv.setText(messageBean.getContent());
            container.addView(view);
            return;
        }

        Integer webisteId = messageBean == null ? null : messageBean.getWebsiteId();
        if (webisteId == null) {
            return;
        }
        // Templates are stored under the website id as a string; a missing id, a missing template
        // or blank data leaves the container empty.
        TemplateTable templateTable = TemplateTableHelper.getInstance().queryTemplateById(String.valueOf(webisteId));
        if (templateTable == null) {
            return;
        }
        String data = templateTable.getData();
        if (StringUtils.isTrimEmpty(data)) {
            return;
        }
        ChatTemplateParser parser = new ChatTemplateParser();
        // The data is a JSON array of entries; a null result ends the bind with an empty
        // container.
        List<TempleChildren> templateChildren = JSON.parseArray(data, TempleChildren.class);
        if (templateChildren == null) {
            return;
        }
        for (int i = 0; i < templateChildren.size(); i++) {
            TempleChildren tChildren = templateChildren.get(i);
            Integer ty = tChildren.getType();
            tChildren.getId();
            // Only entries whose type equals the message's template type are considered; all
            // others are skipped.
            if (ty == messageBean.getTempType()) {
                // Because && binds tighter than ||, this reads as type 1, type 2, or (template
                // type and received), so a sent template falls through to the last branch; the
                // first matching entry is rendered and the scan stops.
                if (1 == ty || 2 == ty || MsgType.template.getValue() == ty && !messageBean.isSend()) {
                    View view = parser.parseTemplate(getContext(), tChildren);
                    if (view != null) {
                        container.addView(view);
                        layoutReadIv();
                    }
                    break;
                } else if (3 == ty || 4 == ty) {
                    // Types 3 and 4 are groups whose child is picked by the message's template id;
                    // for example tempType 3 with tempId 7 finds the type-3 entry, walks its
                    // children to the one with id 7, renders it and returns.
                    List<TempleChildren> children = tChildren.getChildren();
                    // A group without children stops the whole scan.
                    if (children == null) {
                        break;
                    }
                    for (int j = 0; j < children.size(); j++) {
                        TempleChildren tempChildren2 = children.get(j);
                        if (messageBean.getTempId() == tempChildren2.getId()) {
                            View view = parser.parseTemplate(getContext(), tempChildren2);
                            if (view != null) {
                                container.addView(view);
                                layoutReadIv();
                            }
                            return;
                        }
                    }
                    // no matching child: keep looking in the next template entries
                } else if (MsgType.template.getValue() == ty && messageBean.isSend()) {
                    // A sent template message shows a fixed right-side bubble in white text saying
                    // a collection form was sent to the visitor; the loop keeps running after it.
                    content.setBackgroundResource(R.mipmap.chat_right_bg);
                    View view = LayoutInflater.from(context).inflate(R.layout.msg_item_text, container, false);
                    TextView tv = view.findViewById(R.id.tv);
                    tv.setTextColor(Color.WHITE);
                    tv.setText("已向访客发送信息收集的表单");
                    container.addView(view);
                }
            }
        }
    }
    /**
     * Sets readIv's margins to 20dp at the bottom and -20dp on the right, so it overlaps past the
     * right edge, and clears the left and top margins; the existing params are edited in place,
     * and the cast throws unless readIv's parent is a LinearLayout.
     */
    private void layoutReadIv(){
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) readIv.getLayoutParams();
        params.bottomMargin= SizeUtils.dp2px(20);
        params.rightMargin=SizeUtils.dp2px(-20);
        params.leftMargin=0;
        params.topMargin=0;
    }
    @Override
    public void onClick(BaseViewHolder helper, View view, MessageTable data, int position) {

    }
}
