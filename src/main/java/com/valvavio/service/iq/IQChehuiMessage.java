/*
 * Builds a workgroup set request with function revoke_message that names a room and the id of one
 * message in it; each instance gets a fresh stanza id.
 */
package com.valvavio.service.iq;

import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

public class IQChehuiMessage extends IQ {

    private final String mJd;
    /**
     * The id of the message to revoke, distinct from the stanza id set in the constructor.
     */
    private final String id;

    public IQChehuiMessage(String jd, String id) {
        super("api", "http://jabber.org/protocol/workgroup");
        mJd = jd;
        this.id = id;
        setType(Type.set);
        setStanzaId(ToolUtils.getUUID());
    }


    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
        buf.attribute("function", "revoke_message");
        buf.attribute("room", mJd);
        buf.attribute("id", id);
        buf.rightAngleBracket();
        return buf;
    }
}
