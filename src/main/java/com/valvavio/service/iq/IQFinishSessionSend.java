/*
 * Builds a workgroup set request that acts on the room given in the jid attribute, with function
 * kickoff_room_member by default. The second constructor swaps in another function name and keeps
 * the same attribute layout. Each instance gets a fresh stanza id.
 */
package com.valvavio.service.iq;

import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

public class IQFinishSessionSend extends IQ {
    public String mJd;
    private final String function;

    public IQFinishSessionSend(String jd) {
        this(jd, "kickoff_room_member");
    }

    /**
     * The same request under another workgroup function, e.g. a supervisor's "monitor_chat_close".
     */
    public IQFinishSessionSend(String jd, String function) {
        super("api", "http://jabber.org/protocol/workgroup");
        mJd = jd;
        this.function = function;
        setType(Type.set);
        setStanzaId(ToolUtils.getUUID());
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
        buf.attribute("function", function);
        buf.attribute("jid", mJd);
        buf.rightAngleBracket();
        return buf;
    }
}
