/*
 * Abstract base for the input panel's action buttons. Each action keeps an icon resource, a title
 * string resource, a room id and the message list panel, and subclasses supply the click handler.
 */
package com.valvavio.service.messgae.action;

import android.view.View;

import com.valvavio.service.messgae.panel.MsgListPanel;

import java.io.Serializable;

/**
 * 输入面板上的各种事件的基类
 */
public abstract class BaseAction implements Serializable {
    public int iconResId;//本Action的图标
    public int titleId;//文字描述
    public String roomId;
    public MsgListPanel msgListPanel;

    public BaseAction(int iconResId, int titleId, String roomId, MsgListPanel msgListPanel) {
        this.iconResId = iconResId;
        this.titleId = titleId;
        this.roomId = roomId;
        this.msgListPanel = msgListPanel;
    }

    /**
     * 点击事件响应函数,具体的Action需要实现此方法
     */
    public abstract void onClick(View view);

    /**
     * Empty by default; subclasses that override it call super.release().
     */
    public void release() {

    }

}
