/*
 * Empty marker event with no fields; posting it is the whole signal.
 */
package com.valvavio.service.event;

public class QuickReplyClickEvent {
}
