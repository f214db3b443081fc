package com.valvavio.service.messgae.viewholderl;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.R;
import com.valvavio.service.ui.session.adapter.MessageListAdapter;

/**
 * 通知类消息，显示在中间
 */
public class HintItemProvider extends BaseProvider {

    public HintItemProvider(MessageListAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getItemViewType() {
        return MsgType.hint.getValue();
    }

    @Override
    protected void bindContent(BaseViewHolder holder, MessageTable messageTable) {
        holder.setText(R.id.tv, parseValvavioMessage(messageTable.getContent()));
    }


    /**
     * A null source gives "". The topic marker is checked first, so only one kind of marker is
     * replaced, but every occurrence of that marker is. For example, "valvavioCustomTopic--X" becomes
     * "访客已进入房间，选择主题为：X". Text with neither marker is returned unchanged.
     */
    public static String parseValvavioMessage(String source) {
        String msg = "";
        if (source == null) {
            return msg;
        }
        msg = source;
        if (source.contains("valvavioCustomTopic--")) {
            msg = source.replace("valvavioCustomTopic--", "访客已进入房间，选择主题为：");
        } else if (source.contains("valvavioCustomjoinNotice--")) {
            msg = source.replace("valvavioCustomjoinNotice--", "已进入房间");
        }
        return msg;
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_hint;
    }
}
