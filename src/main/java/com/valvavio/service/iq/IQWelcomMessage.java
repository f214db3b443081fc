/*
 * Builds a workgroup get request with function get_room_member for the room given in the room
 * attribute; each instance gets a fresh stanza id.
 */
package com.valvavio.service.iq;

import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

public class IQWelcomMessage extends IQ {
    public String mJd;

    public IQWelcomMessage(String jd) {
        super("api", "http://jabber.org/protocol/workgroup");
        mJd = jd;
        setType(Type.get);
        setStanzaId(ToolUtils.getUUID());
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
        buf.attribute("function", "get_room_member");
        buf.attribute("room", mJd);
        buf.rightAngleBracket();
        return buf;
    }
}
