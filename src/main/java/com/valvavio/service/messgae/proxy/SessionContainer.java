/*
 * Groups what a chat session screen needs into one immutable object: the hosting activity, the
 * session callback, the root view, the room id and the list of actions.
 */
package com.valvavio.service.messgae.proxy;

import android.view.View;

import com.valvavio.init.base.BaseActivity;
import com.valvavio.service.messgae.action.BaseAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 容器，包含Activity上下文，各种UI和行为定制
 */
public class SessionContainer {

    // 聊天房间号
    public final String chatLinkId;
    // 上下文
    public final BaseActivity activity;

    // session交互界面
    public final View rootView;

    // 在Session界面内可以触发的行为集合
    public final List<BaseAction> actions;

    // session交互接口
    public final SessionProxy proxy;

    /**
     * A null actions argument is replaced with an empty ArrayList, so the actions field is never
     * null.
     */
    public SessionContainer(BaseActivity activity, SessionProxy proxy, View rootView,
                            List<BaseAction> actions, String chatLinkId) {
        this.activity = activity;
        this.proxy = proxy;
        this.rootView = rootView;

        if (actions == null) {
            actions = new ArrayList<>();
        }

        this.actions = actions;
        this.chatLinkId = chatLinkId;
    }
}
