package com.valvavio.init.bean.event;

/**
 * Posted on EventBus once a login has completed and the user's info is loaded. FGApplication then
 * starts push, SIP, XMPP and the local database.
 */
public class LoginInEvent {
}
