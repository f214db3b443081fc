/*
 * Builds a workgroup set request with function transfer_user_to_agent. It takes the room, agent
 * and website id all as strings, where IQTranseZuoxi takes an int website id and an optional
 * agent. Each instance gets a fresh stanza id.
 */
package com.valvavio.service.iq;

import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

public class IQTransferSessionSend extends IQ {
    public String mRoom;
    public String mAgent;
    public String mWebSiteid;

    public IQTransferSessionSend(String room, String agent,String webSiteid) {
        super("api", "http://jabber.org/protocol/workgroup");
        mRoom = room;
        mAgent=agent;
        mWebSiteid=webSiteid;
        setType(Type.set);
        setStanzaId(ToolUtils.getUUID());
    }


    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder bu) {
        bu.attribute("function", "transfer_user_to_agent");
        bu.attribute("room", mRoom);
        // Unlike IQTranseZuoxi, the agent attribute is always written, and no agentAutoJoin is
        // sent.
        bu.attribute("agent", mAgent);
        bu.attribute("webSiteId", mWebSiteid);
        bu.rightAngleBracket();
        return bu;
    }
}
