package com.valvavio.service.messgae.action;

/**
 * 表单发送点击事件
 */
public class ChatFormClickEvent {

}
