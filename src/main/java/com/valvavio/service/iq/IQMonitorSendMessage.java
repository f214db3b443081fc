/*
 * Set-type workgroup api IQ with function monitor_chat_send, a room attribute and a body child
 * whose text is the caller's message JSON.
 */
package com.valvavio.service.iq;

import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

public class IQMonitorSendMessage extends IQ {
    public String mJd;

    private String messageJson;

    public IQMonitorSendMessage(String jd, String messageJson) {
        super("api", "http://jabber.org/protocol/workgroup");
        mJd = jd;
        this.messageJson = messageJson;
        setType(Type.set);
        String uuid = ToolUtils.getUUID();
        setStanzaId(uuid);

    }


    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("function", "monitor_chat_send");
        xml.attribute("room", mJd);

        xml.rightAngleBracket();
        // Attributes must be written before rightAngleBracket closes the start tag; only after
        // that can the body child element follow.
        xml.element("body", messageJson);


        return xml;
    }


}
