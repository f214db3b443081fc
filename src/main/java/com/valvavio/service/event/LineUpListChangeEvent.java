package com.valvavio.service.event;

/**
 * 排队集合发生变化
 */
public class LineUpListChangeEvent {
}
