package com.valvavio.service.event;

/**
 * 通话计时开始或者结束
 */
public class CallTimeChangeEvent {
}
