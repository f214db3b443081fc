package com.valvavio.service.event;

/**
 * 成功编辑了联系人
 */
public class UpdateConcatEvent {
}
