/*
 * Empty marker event with no fields; its type alone is the signal.
 */
package com.valvavio.service.event;

public class ClientAddSuccessEvent {
}
