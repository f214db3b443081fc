package com.valvavio.service.event;

/**
 * 电话变化
 */
public class PhoneStatusChanggeEvent {
}
