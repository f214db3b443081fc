package com.valvavio.init.bean;

/**
 * Agent availability, spelled as the names of Smack's Presence.Mode. The chosen mode is cached in
 * UserCache.setUserstate(Presence.Mode.name()) and compared with these ignoring case.
 */
public interface PresenceMode {

    /**
     * Online and taking chats.
     */
    String chat = "chat";

    /**
     * Offline by choice: the XMPP connection is dropped and not restarted.
     */
    String away = "away";

    /**
     * Busy: connected but shown as busy.
     */
    String dnd = "dnd";
}
