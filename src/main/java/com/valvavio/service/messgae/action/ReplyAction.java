/*
 * Quick-reply button of the input panel. A click while connected posts a QuickReplyClickEvent on
 * EventBus; when offline it shows a toast instead. Separately, onActivityResult accepts a result
 * for request code 1002 and posts its "content" text as a QuickReplayMessageEvent.
 */
package com.valvavio.service.messgae.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.FGApplication;
import com.valvavio.service.R;
import com.valvavio.service.event.QuickReplyClickEvent;
import com.valvavio.service.messgae.event.QuickReplayMessageEvent;
import com.valvavio.service.messgae.panel.MsgListPanel;

import org.greenrobot.eventbus.EventBus;

/**
 * 快捷回复
 */
public class ReplyAction extends BaseAction {

    public ReplyAction(String roomId, MsgListPanel msgListPanel) {
        super(R.mipmap.fg_chat_reply, R.string.quick_reply, roomId, msgListPanel);
    }

    @Override
    public void onClick(View view) {
        if (FGApplication.getInstance().isConnection()) {
            EventBus.getDefault().post(new QuickReplyClickEvent());
        } else {
            BaseToast.showShort(StringUtils.getString(R.string.customer_service_is_currently_offline));
        }
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request code 1002 is handled, and the hosting activity has to pass
        // its results to this method for that to happen.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("content");
                // A null or empty content extra is dropped, so an empty reply is never posted.
                if (!TextUtils.isEmpty(content)) {
                    EventBus.getDefault().post(new QuickReplayMessageEvent(content));
                }
            }
        }
    }
}
