/*
 * Builds a workgroup set request that hands a room over to an agent, with function
 * transfer_user_to_agent by default or another function name through the second constructor. It
 * carries the room, the numeric website id, a fixed agentAutoJoin of true and an optional agent
 * id, and each instance gets a fresh stanza id.
 */
package com.valvavio.service.iq;

import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

public class IQTranseZuoxi extends IQ {
    public String mJd;
    private final OrganizeBean organizeBean;
    private final int websiteId;
    private final String function;

    public IQTranseZuoxi(String jd, OrganizeBean organizeBean, int website) {
        this(jd, organizeBean, website, "transfer_user_to_agent");
    }

    /**
     * The same request under another workgroup function, e.g. a supervisor's monitor variant.
     */
    public IQTranseZuoxi(String jd, OrganizeBean organizeBean, int website, String function) {
        super("api", "http://jabber.org/protocol/workgroup");
        this.function = function;
        mJd = jd;
        setType(Type.set);
        setStanzaId(ToolUtils.getUUID());
        this.organizeBean = organizeBean;
        this.websiteId = website;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
        buf.attribute("function", function);
        buf.attribute("room", mJd);
        buf.attribute("webSiteId", websiteId);
        buf.attribute("agentAutoJoin", "true");
        // A null organizeBean leaves out the agent attribute rather than failing.
        if (organizeBean!=null)buf.attribute("agent", organizeBean.getId());
        buf.rightAngleBracket();
        return buf;
    }
}
