/*
 * Builds a workgroup get request whose api element carries only the function get_agent_status,
 * asking the server for agent status; each instance gets a fresh stanza id.
 */
package com.valvavio.service.iq;

import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

public class IQAgentStatusList extends IQ {

    public IQAgentStatusList() {
        super("api", "http://jabber.org/protocol/workgroup");
        setType(Type.get);
        setStanzaId(ToolUtils.getUUID());
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
        buf.attribute("function", "get_agent_status");
        buf.rightAngleBracket();
        return buf;
    }
}
