package com.valvavio.init.bean;

/**
 * State of the XMPP connection as kept by XmppManager.setPresenceType: the names of Smack's
 * Presence.Type for online and offline, plus "connecting" while a connection is being set up.
 */
public interface PresenceType {

    String available = "available";

    String unavailable = "unavailable";

    String connecting = "connecting";
}
