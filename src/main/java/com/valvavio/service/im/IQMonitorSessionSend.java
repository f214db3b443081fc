/*
 * Builds a workgroup-namespace api IQ with function get_monitor_chatting_rooms; no type is set, so
 * Smack's default get type applies.
 */
package com.valvavio.service.im;

import com.valvavio.init.utils.UserManager;

import org.jivesoftware.smack.packet.IQ;

public class IQMonitorSessionSend extends IQ {

    public IQMonitorSessionSend() {
        super("api", "http://jabber.org/protocol/workgroup");
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("function", "get_monitor_chatting_rooms");
        // The nickname comes from the UserManager singleton each time the stanza is serialized,
        // not when it is constructed.
        xml.attribute("nickname", UserManager.getInstance().getUserInfo().getNickName());
        xml.rightAngleBracket();
        return xml;
    }
}
