package com.valvavio.service.event;

/**
 * 通话状态变化
 */
public class CallStatusChanggeEvent {
}
