/*
 * Bundles four values, from, websiteId, topic and a GuestInfo, into final public fields set in one
 * constructor call, none checked for null.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.GuestInfo;

public class WelcomMessageEvent {
    public final String from;
    public final String websiteId;
    public final String topic;
    public final GuestInfo guestInfo;

    public WelcomMessageEvent(String from, String websiteId, String topic, GuestInfo guestInfo) {
        this.from = from;
        this.websiteId = websiteId;
        this.topic = topic;
        this.guestInfo = guestInfo;
    }
}
