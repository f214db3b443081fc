/*
 * Carries one string id, set in the constructor and read through getId.
 */
package com.valvavio.service.event;

public class ReceiveRemoteChehuiEvent {
    private final String id;

    public String getId() {
        return id;
    }

    public ReceiveRemoteChehuiEvent(String id) {
        this.id = id;
    }
}
