package com.valvavio.service.iq;

import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

public class IQFinishSessionSend extends IQ {
    public String mJd;

    public IQFinishSessionSend(String jd) {
        super("api", "http://jabber.org/protocol/workgroup");
        mJd = jd;
        setType(Type.set);
        setStanzaId(ToolUtils.getUUID());
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
        // The kickoff_room_member function takes its target address in a jid attribute rather than
        // room.
        buf.attribute("function", "kickoff_room_member");
        buf.attribute("jid", mJd);
        buf.rightAngleBracket();
        return buf;
    }
}
