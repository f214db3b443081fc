package com.valvavio.service.event;

/**
 * Xmpp注销事件
 */
public class XmppLogoutEvent {
}
