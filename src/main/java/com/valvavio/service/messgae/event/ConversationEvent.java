/*
 * Event that carries a room id together with a potic string to its subscribers.
 */
package com.valvavio.service.messgae.event;

public class ConversationEvent {

    public String roomId;
    public String potic;

    public ConversationEvent(String roomId, String potic) {
        this.roomId = roomId;
        this.potic = potic;
    }

}
