/*
 * Builds a workgroup set request with function close_chat_room for one room. Unlike the room-based
 * requests here, the room goes in a jid attribute, and each instance gets a fresh stanza id.
 */
package com.valvavio.service.iq;

import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

public class IQCloseChatRoom extends IQ {
    public String mJd;

    public IQCloseChatRoom(String jd) {
        super("api", "http://jabber.org/protocol/workgroup");
        mJd = jd;
        setType(Type.set);
        setStanzaId(ToolUtils.getUUID());
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
        buf.attribute("function", "close_chat_room");
        buf.attribute("jid", mJd);
        buf.rightAngleBracket();
        return buf;
    }
}
