/*
 * Builds a workgroup get request with function get_room_subject for the room given in the jid
 * attribute; each instance gets a fresh stanza id.
 */
package com.valvavio.service.iq;

import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

/**
 * 房间主题，处理IQ数据包
 */


public class IQRoomThemeSend extends IQ {
    public String mJd;

    public IQRoomThemeSend(String jd) {
        super("api", "http://jabber.org/protocol/workgroup");
        mJd = jd;
        setType(Type.get);
        setStanzaId(ToolUtils.getUUID());
    }



    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
        buf.attribute("function", "get_room_subject");
        buf.attribute("jid", mJd);
        buf.rightAngleBracket();
        return buf;
    }

}
