package com.valvavio.init.bean.event;

/**
 * Posted on EventBus when the session ends: the user logs out, or the server reports the token as
 * invalid (401/402). FGApplication clears the session and opens the login screen.
 */
public class LogOutEvent {
}
