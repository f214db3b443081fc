/*
 * Builds a workgroup set request that asks the server to add an agent to a room, carrying the
 * room, the website id and an optional agent id as attributes of the api element. Each instance
 * gets a fresh stanza id in its constructor, and the attributes are written only when Smack
 * serializes the stanza.
 */
package com.valvavio.service.iq;

import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.utils.ToolUtils;

import org.jivesoftware.smack.packet.IQ;

public class IQAddZuoxi extends IQ {
    public String mJd;
    private final OrganizeBean organizeBean;
    private final int websiteId;
    private final String function;

    public IQAddZuoxi(String jd, OrganizeBean organizeBean, int website) {
        this(jd, organizeBean, website, "invite_agent");
    }

    /**
     * The same request under another workgroup function, e.g. a supervisor's monitor variant.
     */
    public IQAddZuoxi(String jd, OrganizeBean organizeBean, int website, String function) {
        super("api", "http://jabber.org/protocol/workgroup");
        this.function = function;
        mJd = jd;
        setType(Type.set);
        setStanzaId(ToolUtils.getUUID());
        this.organizeBean = organizeBean;
        this.websiteId = website;
    }

    /**
     * The function name chosen at construction is sent unchanged, followed by the room, the
     * numeric website id and a fixed agentAutoJoin of true.
     */
    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
        buf.attribute("function", function);
        buf.attribute("room", mJd);
        buf.attribute("webSiteId", websiteId);
        buf.attribute("agentAutoJoin", "true");
        // A null organizeBean leaves out the agent attribute rather than failing.
        if (organizeBean != null) buf.attribute("agent", organizeBean.getId());
        // Closing the opening tag here leaves the api element with no child content.
        buf.rightAngleBracket();
        return buf;
    }
}
