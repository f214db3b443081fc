/*
 * Request IQ whose child is an api element in the workgroup namespace, asking for
 * get_chatting_rooms and tagged with the current user's nickname.
 */
package com.valvavio.service.im;

import com.valvavio.init.utils.UserManager;

import org.jivesoftware.smack.packet.IQ;

public class IQSessionSend extends IQ {

    public IQSessionSend() {
        super("api", "http://jabber.org/protocol/workgroup");
    }
    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("function", "get_chatting_rooms");
        // The nickname is read from UserManager each time the IQ is serialized, not when it is
        // constructed.
        xml.attribute("nickname", UserManager.getInstance().getUserInfo().getNickName());
        xml.rightAngleBracket();
        return xml;
    }
}
