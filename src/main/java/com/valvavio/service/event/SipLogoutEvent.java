package com.valvavio.service.event;

/**
 * sip登出成功的回调
 */
public class SipLogoutEvent {
}
