/*
 * Result IQ carrying what IQSessionListProvider parsed: conversations, history messages and agent
 * presences, set by the provider and read back through the getters.
 */
package com.valvavio.service.im;

import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;

public class IQSessionReceive extends IQ {


    protected IQSessionReceive() {
        super("query", "jabber:client");
    }

    private List<Conversion> sessionList;

    private List<MessageTable> historyMessages;

    private List<OrganizeBean>organizeBeanList;

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Serializes with no child content; the parsed lists are never written back out.
        xml.rightAngleBracket();

        return xml;
    }

    public List<Conversion> getSessionList() {
        // A missing list is replaced on each call by a new empty list that is not stored, so
        // adding to it changes nothing here.
        if(sessionList == null){
            return  new ArrayList<>();
        }
        return sessionList;
    }

    public void setSessionList(List<Conversion> sessionList) {
        this.sessionList = sessionList;
    }

    public List<MessageTable> getHistoryMessages() {
        if(historyMessages == null){
            return  new ArrayList<>();
        }
        return historyMessages;
    }

    public void setHistoryMessages(List<MessageTable> historyMessages) {
        this.historyMessages = historyMessages;
    }

    public List<OrganizeBean> getOrganizeBeanList() {
        // Unlike the other two getters, this one can return null, which happens when the reply had
        // no presence children.
        return organizeBeanList;
    }

    public void setOrganizeBeanList(List<OrganizeBean> organizeBeanList) {
        this.organizeBeanList = organizeBeanList;
    }
}
