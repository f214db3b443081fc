/*
 * Builds a workgroup set request with function deliver_message that names one room in its room
 * attribute; each instance gets a fresh stanza id from ToolUtils.
 */
package com.valvavio.service.iq;

import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

public class IQAllReadSend extends IQ {
    /**
     * Public and mutable, so whatever value it holds when the stanza is serialized is what gets
     * sent.
     */
    public String mJd;

    public IQAllReadSend(String jd) {
        super("api", "http://jabber.org/protocol/workgroup");
        mJd = jd;
        setType(Type.set);
        setStanzaId(ToolUtils.getUUID());
    }

    /**
     * 都已读
     */
    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
        buf.attribute("function", "deliver_message");
        buf.attribute("room", mJd);
        buf.rightAngleBracket();
        return buf;
    }
}
