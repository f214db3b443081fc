package com.valvavio.service.event;

/**
 * sip登录成功的回调
 */
public class SipLoginEvent {
}
