package com.valvavio.init.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valvavio.init.bean.message.MessageTable;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the organization: a department (blank accountName, with children) or an agent
 * (an account). The same bean carries colleagues in the chat lists, where agentStatus, newMsg and
 * lastMessage hold their chat state.
 */
public class OrganizeBean implements MultiItemEntity, Serializable {

    /**
     * Item type of an agent in the organization list.
     */
    public static final int TYPE_PERSON = 1;
    /**
     * Item type of a department in the organization list.
     */
    public static final int TYPE_DEPARTMENT = 2;

    private String id;
    /**
     * Department name, or the agent's display name.
     */
    private String name;
    private String realName;
    /**
     * Login account of an agent; blank for a department.
     */
    private String accountName;
    private String headImg;
    /**
     * SIP extension of the agent.
     */
    private String extensionUserName;
    /**
     * Online state of the agent as the server reports it.
     */
    private String online;
    private String parentName;
    private List<OrganizeBean> children;
    /**
     * Number of agents in a department and its sub-departments (1 for an agent), counted by the
     * organization list.
     */
    private int personCount;
    private AgentStatus agentStatus;
    /**
     * Unread chat messages from this colleague.
     */
    private int newMsg;
    /**
     * Last chat message with this colleague; kept in memory only (transient), never sent.
     */
    private transient MessageTable lastMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getExtensionUserName() {
        return extensionUserName;
    }

    public void setExtensionUserName(String extensionUserName) {
        this.extensionUserName = extensionUserName;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public List<OrganizeBean> getChildren() {
        return children;
    }

    public void setChildren(List<OrganizeBean> children) {
        this.children = children;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public AgentStatus getAgentStatus() {
        return agentStatus;
    }

    public void setAgentStatus(AgentStatus agentStatus) {
        this.agentStatus = agentStatus;
    }

    public int getNewMsg() {
        return newMsg;
    }

    public void setNewMsg(int newMsg) {
        this.newMsg = newMsg;
    }

    public MessageTable getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageTable lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * TYPE_DEPARTMENT for a node without an account name, TYPE_PERSON otherwise.
     */
    @Override
    public int getItemType() {
        return TextUtils.isEmpty(accountName) || accountName.trim().isEmpty() ? TYPE_DEPARTMENT : TYPE_PERSON;
    }

    /**
     * Two nodes are equal when they have the same id, so a selection kept from an earlier load
     * (or passed in an Intent, or an entry that carries only the id) still matches the nodes of a
     * fresh load. Nodes without an id equal only themselves.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrganizeBean) || id == null) {
            return false;
        }
        OrganizeBean other = (OrganizeBean) o;
        return id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id == null ? System.identityHashCode(this) : id.hashCode();
    }
}
