package com.valvavio.service.event;

/**
 * Conversion离开事务事件
 */
public class ConversionLeaveDbEvent {
}
