/*
 * Form button of the input panel. While the application reports a connection, a click only posts
 * an empty ChatFormClickEvent on EventBus and leaves the rest to its subscribers. When offline it
 * shows the customer-service-offline toast instead.
 */
package com.valvavio.service.messgae.action;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.service.FGApplication;
import com.valvavio.service.R;
import com.valvavio.service.messgae.panel.MsgListPanel;

import org.greenrobot.eventbus.EventBus;

/**
 * 表单发送点击
 */
public class FormAction extends BaseAction {

    public FormAction(String roomId, MsgListPanel msgListPanel) {
        super(R.mipmap.fg_chat_form, R.string.chat_form, roomId, msgListPanel);
    }

    @Override
    public void onClick(View view) {
        if (FGApplication.getInstance().isConnection()) {
            EventBus.getDefault().post(new ChatFormClickEvent());
        } else {
            BaseToast.showShort(StringUtils.getString(R.string.customer_service_is_currently_offline));
        }

    }
}
