/*
 * Carries an agent's jid and conversation list on top of the fields inherited from OrganizeBean.
 */
package com.valvavio.service.bean;

import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.message.Conversion;

import java.util.ArrayList;
import java.util.List;

public class MonitorAgent extends OrganizeBean {


    private String jid;//客服jid
    private List<Conversion> conversions = new ArrayList<>();//客服会话

    public void setJid(String jid) {
        this.jid = jid;
    }
    public String getJid() {
        return jid;
    }



    public List<Conversion> getConversions() {
        return conversions;
    }

    public void setConversions(List<Conversion> conversions) {
        this.conversions = conversions;
    }


    /**
     * Returns 0 when setConversions was given null, since only the initial list is sure to be
     * non-null.
     */
    public int getConversionSize() {
        return conversions == null ? 0 : conversions.size();
    }
}
