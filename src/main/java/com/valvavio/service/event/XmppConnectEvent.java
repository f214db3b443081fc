package com.valvavio.service.event;

/**
 * Xmpp连接成功事件
 */
public class XmppConnectEvent {
}
