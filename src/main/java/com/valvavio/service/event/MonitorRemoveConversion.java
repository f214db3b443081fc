/*
 * Immutable event carrying only the room string given to its constructor.
 */
package com.valvavio.service.event;

public class MonitorRemoveConversion {

    private final String room;

    public MonitorRemoveConversion(String room) {
        this.room = room;
    }

    public String getRoom() {
        return room;
    }
}
