/*
 * Callback contract for a view that shows a list of MessageTable items: it takes a full list or a
 * refresh, adds sent messages, updates single items, scrolls to the bottom and reports upload
 * outcomes.
 */
package com.valvavio.service.messgae.proxy;

import com.valvavio.init.bean.message.MessageTable;

import java.util.List;

public interface MsgListProxy {
    Long getRefreshTime();

    void setMsgList(List<MessageTable> msgList, boolean force, long checkItemTime, int suggestScrollTo);

    void setMsgListAll();

    void sendMsg(MessageTable chatMsg);

    void clearList();

    void UpItem(MessageTable byId);

    void scrollToBottomDelayed();

    void scrollToBottom();

    void sendUploadError(String s);

    void sendUploadSuccess(MessageTable byMsgId);
}
