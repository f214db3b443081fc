package com.valvavio.service.messgae.event;

/**
 * 访客上线下线
 */
public class OnlineStatusEvent {

}
