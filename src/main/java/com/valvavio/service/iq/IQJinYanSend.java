/*
 * Set-type workgroup api IQ sending function monitor_chat_interdict with a room and an integer
 * status; its stanza id comes from ToolUtils.getUUID().
 */
package com.valvavio.service.iq;

import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

public class IQJinYanSend extends IQ {
    /**
     * Public and mutable; whatever value it holds when the stanza is serialized goes into the room
     * attribute.
     */
    public String mJd;
    private final int status;

    public IQJinYanSend(String jd, int status) {
        super("api", "http://jabber.org/protocol/workgroup");
        mJd = jd;
        this.status = status;
        setType(Type.set);
        String uuid = ToolUtils.getUUID();
        setStanzaId(uuid);

    }


    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("function", "monitor_chat_interdict");
        xml.attribute("room", mJd);
        xml.attribute("status", status);

        xml.rightAngleBracket();

        return xml;
    }
}
