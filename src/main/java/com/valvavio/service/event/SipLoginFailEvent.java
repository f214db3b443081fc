/*
 * Carries an int registrationStateCode, fixed at construction and returned unchanged by its
 * getter.
 */
package com.valvavio.service.event;

public class SipLoginFailEvent {

    private final int registrationStateCode;

    public SipLoginFailEvent(int registrationStateCode) {
        this.registrationStateCode = registrationStateCode;
    }

    public int getRegistrationStateCode() {
        return registrationStateCode;
    }
}
