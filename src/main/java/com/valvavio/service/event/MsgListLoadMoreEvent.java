package com.valvavio.service.event;

/**
 * 加载更多消息
 */
public class MsgListLoadMoreEvent {
}
